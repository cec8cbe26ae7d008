/*
 * Builds and shows the main window, then loads a data file and a setup file into it, with main
 * running the constructor on the Swing event thread. The constructor first looks inside the
 * running jar for default files, then picks file names from jar defaults, system properties or
 * fixed fallbacks. It sizes the window, creates the canvas and menu through Class9.init_, and once
 * the window is visible reads the data file and then the setup file. The nested helper keeps the
 * names found in the jar and can turn a URL's text into a path under DATA/.
 */
package com.dalvedex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class Class9Frame extends JFrame{
    
    public TGlobal1 g1 = new TGlobal1(this);
    public static String fileReadCode = "123";

    public class Helper1 {
        public String zipDataName = "";
        public String zipSetupName = "";
        /**
         * True only when both names are non-empty; an empty name makes the product 0, so lengths
         * 12 and 0 give false.
         */
        public boolean hasDefaults() {
            return zipDataName.length() * zipSetupName.length() > 0;
        }
        public void execute () {
            System.out.println("### BEG Helper1.execute");
            // When running from a jar, scans its entries under com/dalvedex/DATA/default/. The
            // last .csj and the last .sbj found, in entry order, are kept, with paths made
            // relative to com/dalvedex/. When running from plain class files, both names stay
            // empty.
            try {
                // The class file's URL starts with jar:file: when it is loaded from a jar and with
                // file: when it is loaded from a directory.
                String defaultDirUrl = Class9.class.getResource("Class9.class").toString();
                if (defaultDirUrl.startsWith("jar:file:")) {
                    System.out.println("### jar:file:");
                    System.out.print("### defaultDirUrl: ");
                    System.out.println(defaultDirUrl);
                    // The part before "!" is the jar location, and decoding turns escapes back
                    // into characters. Example: "jar:file:/x%20y.jar!/…" gives "/x y.jar". A plus
                    // sign is part of the path, so it is kept from turning into a space.
                    String jarFilePath = defaultDirUrl.split("!")[0].toString().replaceFirst("jar:file:", "");
                    jarFilePath = URLDecoder.decode( jarFilePath.replace("+", "%2B"), "UTF-8" );
                    System.out.print("### jarFilePath: ");
                    System.out.println(jarFilePath);
                    File f = new File(jarFilePath);
                    ZipFile zf = new ZipFile(f);
                    Enumeration<? extends ZipEntry> itEntry = zf.entries();
                    while (itEntry.hasMoreElements()) {
                        ZipEntry ze = itEntry.nextElement();
                        String zeName = ze.getName();
                        // Directory entries and anything outside that folder are skipped, and each
                        // later match overwrites the name found earlier.
                        if (zeName.startsWith("com/dalvedex/DATA/default/") && ! ze.isDirectory()) {
                            if ( zeName.toLowerCase().endsWith(".csj") ) {
                                zipDataName = zeName;
                                // Example: com/dalvedex/DATA/default/a.csj becomes
                                // DATA/default/a.csj, the same form as the fallback names in the
                                // constructor.
                                zipDataName = zipDataName.replaceFirst("com/dalvedex/", "");
                            }
                            if ( zeName.toLowerCase().endsWith(".sbj") ) {
                                zipSetupName = zeName;
                                zipSetupName = zipSetupName.replaceFirst("com/dalvedex/", "");
                            }

                        }
                    }
                    zf.close();
                } else if (defaultDirUrl.startsWith("file:")) {
                    System.out.print("file: ");
                    System.out.println(defaultDirUrl);
                }
                System.out.println("***************************************************");
                System.out.println(zipDataName);
                System.out.println(zipSetupName);
                System.out.println("");

            } catch (Exception ex) {
                System.err.println(ex);
            }
            System.out.println("### END Helper1.execute");
        }
        /**
         * Reads the whole stream and decodes it with the platform default charset; any failure is
         * printed and gives an empty string.
         */
        public String urlContentToString(URL aUrl) {
            String result = "";
            try {
                InputStream inputStream = aUrl.openStream();
                byte[] bytes = inputStream.readAllBytes();
                inputStream.close();
                result = new String( bytes );
            } catch (Exception ex) {
                System.err.println(ex);
            }
            return result;
        }
        /**
         * Example: the text " a.sbj" followed by a newline trims to a.sbj and becomes DATA/a.sbj,
         * while empty or all-whitespace text returns an empty string without the prefix.
         */
        public String urlDefaultDataOrSetupPath(URL aUrl) {
            String result = urlContentToString(aUrl).trim();
            if (result.length() == 0) {
                return result;
            }
            result = "DATA/" + result;
            return result;
        }
    }

    public Helper1 helper1 = null;

    public Class9Frame ()
    {
        helper1 = new Helper1();
        this.setLayout(null);

        // The jar scan must run before the names are chosen, because hasDefaults reads what it
        // found.
        this.helper1.execute();

        // Concatenating an unset property gives the text null, which the checks below turn into
        // the fallback names; a property set to the literal word null is treated the same way.
        String sdf = ( System.getProperty("DataFile") + " ").trim();
        String ssf = ( System.getProperty("SetupFile") + " ").trim();
        String sDebug = ( System.getProperty("debug_") + " ").trim();
        if (sdf.equals("null")) {
            sdf = "DATA/default.csj";
        }
        if (ssf.equals("null")) {
            ssf = "DATA/default.sbj";
        }
        // Names found in the jar take precedence over both the properties and the fallbacks.
        if (helper1.hasDefaults()) {
            sdf = helper1.zipDataName ;
            ssf = helper1.zipSetupName;
        }
        this.setTitle("ScatterBrain      Data file: " + sdf);
        Toolkit toolkit =  Toolkit.getDefaultToolkit ();
        Dimension screenSize = toolkit.getScreenSize();
        // The window size defaults to the screen minus 20 pixels each way, and w_ and h_ replace
        // it; if w_ parses but h_ does not, the width is replaced and the height keeps its
        // default.
        int w = screenSize.width - 20;
        int h = screenSize.height - 20;
        try {
            String sw = ( System.getProperty("w_") + " ").trim();
            String sh = ( System.getProperty("h_") + " ").trim();
            w = Integer.parseInt(sw);
            h = Integer.parseInt(sh);
        } catch (Exception ex) {
            System.err.println(ex);
        }
        boolean sbDebug = sDebug.equalsIgnoreCase("true");
        // Class9.c exists only after init_, which also creates the menu.
        Class9.init_();
        g1.mainPanel = Class9.c;
        Class9.c.setVisible(true);

        if (Class9.origCols) Class9.c.setBackground(Color.BLACK);
        else Class9.c.setBackground(Color.WHITE);

        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        setContentPane(Class9.c);
        setJMenuBar(SBMenu.menubar);
        JButton btn1 = new JButton("test");
        if (sbDebug) {
            getJMenuBar().add(btn1);
        }

        // The test button rereads the raw DataFile and SetupFile properties rather than the names
        // resolved above.
        btn1.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                try {
                    TGlobal1.findMainWindowInstByType(Class9Frame.this, "com.dalvedex.Class9Frame");
                    String sdf = System.getProperty("DataFile");
                    String ssf = System.getProperty("SetupFile");
                    DataReader.readDataFromResource(sdf);
                    SetupReader.readSetupFromResource(ssf);
                } catch (Exception ex) {
                    System.err.println(ex);
                }
            }
        });
        setSize(w, h);
        setVisible(true);

        // Files are read only after the window is visible, data before setup; an empty name, such
        // as a property set to an empty string, skips that read.
        if (null != sdf && (sdf.trim().length() > 0) ) {
            DataReader.readDataFromResource(sdf);
        }
        if (null != ssf && (ssf.trim().length() > 0) ) {
            SetupReader.readSetupFromResource(ssf);
        }

    }

     /**
      * invokeAndWait blocks the main thread until the whole constructor, file reads included, has
      * finished on the event thread.
      */
     public static void main(String[] args) throws Exception {
        Runnable r1 = new Runnable() {
            @Override
            public void run() {
                new Class9Frame();
            }
        };

        boolean isEdt = SwingUtilities.isEventDispatchThread();
        System.out.println(String.format("isEdt: %s", isEdt));

        if (!isEdt) {
            SwingUtilities.invokeAndWait(r1);
        } else {
            r1.run();
        }

    }




}
