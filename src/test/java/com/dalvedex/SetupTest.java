/*
 * Saves and reloads setups through the menu and checks the screen layouts and Reset. Setup files
 * are answered through ProgramDriver.answerChooser, and a saved file is read back with Java object
 * deserialization as a MENU to compare with the setup in use.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;

import org.junit.BeforeClass;
import org.junit.Test;

public class SetupTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        start();
    }

    @Test
    public void savedSetupHoldsTheSetupInUseAndGetSetupRedrawsFromIt() throws Exception {
        File saved = File.createTempFile("saved", ".sbj");
        // Changed before saving so the written file can be told apart from the default.
        SetupReader.pic.SCRCNFG = 2;
        SetupReader.pic.Gf[0].ptitle = "Saved title";
        answerChooser(saved);
        click("Save Setup File");

        ObjectInputStream in = new ObjectInputStream(new FileInputStream(saved));
        MENU written = (MENU) in.readObject();
        in.close();
        assertEquals("Saved title", written.Gf[0].ptitle);
        assertEquals(2, written.SCRCNFG);
        assertEquals(SetupReader.pic.DT.FLD[2].WTNBR, written.DT.FLD[2].WTNBR);

        // Loading the bundled default first sets four graphs, so the checks after Get Setup File
        // show the saved values coming back.
        SetupReader.readSetupFromResource("DATA/default.sbj");
        assertEquals(4, Class9.nbrBox);
        AtomicReference<JFileChooser> chooser = answerChooser(saved);
        click("Get Setup File");

        assertEquals("Saved title", SetupReader.pic.Gf[0].ptitle);
        // The loaded setup is expected to be the same object in SetupReader.pic and Class9.suf.
        assertSame(SetupReader.pic, Class9.suf);
        assertEquals(2, Class9.nbrBox);
        assertEquals(1, Class9.plotMode);
        assertTrue(SBMenu.menu3.isEnabled());
        // the chooser lists setup files and folders only
        boolean listsSetups = false;
        for (FileFilter f : chooser.get().getChoosableFileFilters()) {
            // A filter passes when it takes the upper-case name a.SBJ and a folder and refuses
            // a.csj.
            if (f.accept(new File("a.SBJ")) && f.accept(saved.getParentFile()) && !f.accept(new File("a.csj"))) {
                listsSetups = true;
            }
        }
        assertTrue(listsSetups);
    }

    @Test
    public void screenConfigLaysOutItsNumberOfGraphs() throws Exception {
        String[] items = {"Config 1, 1 graph", "Config 2, 2 graphs", "Config 3, 2 graphs", "Config 4, 2 graphs",
            "Config 5, 2 graphs", "Config 6, 3 graphs", "Config 7, 4 graphs"};
        int[] graphs = {1, 2, 2, 2, 2, 3, 4};
        for (int k = 0; k < items.length; k++) {
            click(items[k]);
            // Item k sets GCONF to k + 1; e.g. "Config 6, 3 graphs" gives GCONF 6 and three JPlot2
            // children of the canvas.
            assertEquals(k + 1, InitScreens.GCONF);
            assertEquals(graphs[k], Class9.nbrBox);
            int boxes = 0;
            for (java.awt.Component c : Class9.c.getComponents()) {
                if (c instanceof JPlot2) {
                    boxes++;
                }
            }
            assertEquals(graphs[k], boxes);
            assertTrue(GridPanel.inst.isShowing());
        }
    }

    @Test
    public void resetKeepsTheMode() throws Exception {
        click("Avgs/Totals");
        // Reset in Avgs/Totals keeps mode 3 with its own table showing and the points table
        // hidden.
        click("Reset");
        assertEquals(3, Class9.plotMode);
        assertTrue(GridPanelX.inst().isShowing());
        assertFalse(GridPanel.inst.isVisible());
        click("Mouse ID");
        click("Reset");
        assertEquals(1, Class9.plotMode);
        assertTrue(GridPanel.inst.isShowing());
    }
}
