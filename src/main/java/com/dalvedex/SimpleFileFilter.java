package com.dalvedex;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * Chooser filter that shows folders and the files ending in "." plus one of the extensions, in any
 * letter case.
 */
public class SimpleFileFilter extends FileFilter {
    String[] extensions;
    String description;

    public SimpleFileFilter(String[] extensions, String description) {
        this.extensions = extensions;
        this.description = description;
    }

    @Override
    public boolean accept(File f) {
        if (f.isDirectory()) {
            return true;
        }
        String name = f.getName().toLowerCase();
        for (int i = 0; i < extensions.length; i++) {
            if (name.endsWith("." + extensions[i].toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
