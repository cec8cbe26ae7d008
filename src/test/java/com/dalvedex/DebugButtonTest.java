/*
 * With the debug_ property set, the menu bar carries a "test" button that reads the data and setup
 * files named by the DataFile and SetupFile properties again. The test checks that the click
 * builds new data and setup objects and installs the setup in Class9.suf, then that
 * findMainWindowInstByType reaches both the frame and its root pane by class name.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.awt.Component;
import java.util.Vector;

import javax.swing.JButton;

import org.junit.Test;

public class DebugButtonTest {

    @Test
    public void testButtonFindsTheFrameAndReadsTheNamedResourcesAgain() throws Exception {
        // The properties are read as the program starts, so they are set before start().
        System.setProperty("debug_", "true");
        System.setProperty("DataFile", "DATA/default.csj");
        System.setProperty("SetupFile", "DATA/default.sbj");
        Class9Frame frame = start();
        JButton test = null;
        for (Component k : SBMenu.menubar.getComponents()) {
            if (k instanceof JButton && "test".equals(((JButton) k).getText())) {
                test = (JButton) k;
            }
        }
        assertNotNull(test);
        Vector oldData = DataReader.V;
        MENU oldSetup = SetupReader.pic;

        click(test);

        // A fresh vector holding equal values shows the same file was read again, not kept.
        assertNotSame(oldData, DataReader.V);
        assertEquals(oldData, DataReader.V);
        assertNotSame(oldSetup, SetupReader.pic);
        assertSame(SetupReader.pic, Class9.suf);
        assertSame(frame, TGlobal1.findMainWindowInstByType(Class9.c, "com.dalvedex.Class9Frame"));
        // below the root the search runs through the JavaScript engine
        assertSame(frame.getRootPane(), TGlobal1.findMainWindowInstByType(Class9.c, "javax.swing.JRootPane"));
    }
}
