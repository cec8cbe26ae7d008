/*
 * Starts the program and checks the window it builds. It checks the frame's content pane and menu
 * bar, the data and setup sizes read in, and each of the four graph boxes with a mark at every
 * row's point. It also checks that the points table sits below the fourth box and that the grid
 * harness shows numbered columns.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class StartTest {

    @Test
    public void startDrawsEveryGraphOfTheShippedSetupWithThePointsTableBelow() throws Exception {
        Class9Frame frame = start();
        assertTrue(frame.isShowing());
        assertSame(Class9.c, frame.getContentPane());
        assertSame(SBMenu.menubar, frame.getJMenuBar());
        assertTrue(SBMenu.menu3.isEnabled());

        // These counts tie the test to the shipped data and setup files, so changing either file
        // changes these numbers.
        assertEquals(32, DataReader.NRs);
        assertEquals(2, DataReader.NA);
        assertEquals(7, SetupReader.pic.SCRCNFG);
        assertEquals(4, Class9.nbrBox);
        for (int n = 1; n <= 4; n++) {
            assertTrue(Class9.box[n].isShowing());
            BufferedImage img = render(n);
            for (int i = 0; i < DataReader.NRs; i++) {
                Point p = point(n, i);
                JPlot2 box = Class9.box[n];
                // Y0 is the box's bottom edge and YMAX its top, since screen y grows downward, so
                // the point must lie strictly inside on both axes.
                assertTrue("graph " + n + " row " + i + " inside its box",
                        p.x > box.X0 && p.x < box.XMAX && p.y > box.YMAX && p.y < box.Y0);
                // graph 2 draws gain-loss arrows, the others dots
                int drawn = n == 2 ? near(img, p.x, p.y, 1, Color.GREEN) + near(img, p.x, p.y, 1, Color.RED)
                        : near(img, p.x, p.y, 3, Color.GREEN);
                assertTrue("graph " + n + " row " + i, drawn > 0);
            }
        }
        assertTrue(GridPanel.inst.isShowing());
        // The table has two columns beyond the NDFLDS data fields of the setup.
        assertEquals(SetupReader.pic.DT.NDFLDS + 2, GridPanel.inst.getTable().getColumnCount());
        assertTrue(GridPanel.inst.getY() > Class9.box[4].Y0);

        // the grid harness shows its own numbered columns
        javax.swing.JTable grid = (javax.swing.JTable) field(new com.dalvedex.grid.TestFrame1(), "jTable1");
        assertEquals(DataReader.NVs + 2, grid.getColumnCount());
        assertEquals("0", grid.getColumnModel().getColumn(0).getHeaderValue());
    }
}
