/*
 * Opens the graph editors, changes the setup through them and checks both the stored values and
 * the drawn image. One program start serves every test, so edits left by one test stay in the
 * shared setup for the others.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.BeforeClass;
import org.junit.Test;

public class EditGraphTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        start();
    }

    static GEditPanel editor(String item) throws Exception {
        click(item);
        return window(TryGraphPanel.class).GPanel;
    }

    /**
     * Maps one data value to the screen, using 0 for the other axis and keeping only the
     * coordinate asked for.
     */
    static int screenY(int n, float y) throws Exception {
        return screen(n, 0f, y).y;
    }

    static int screenX(int n, float x) throws Exception {
        return screen(n, x, 0f).x;
    }

    /**
     * YREFL3 is stored as refLins[1][3] and XREFL2 as refLins[2][2]. The lines are sampled at 9
     * points each, x from 100 to 900 along y 120 and y from 10 to 130 along x 800, and at least 8
     * must be dark gray exactly there.
     */
    @Test
    public void editorShowsTheReferenceLinesAndApplyDrawsYOnesAcrossAndXOnesUpright() throws Exception {
        final GEditPanel ed = editor("Edit graph 1");
        assertEquals("50", ed.RLBox.YREFL1.getText());
        assertEquals("100", ed.RLBox.YREFL2.getText());
        assertEquals("500", ed.RLBox.XREFL1.getText());
        onEdt(new Runnable() {
            public void run() {
                ed.RLBox.YREFL3.setText("120");
                ed.RLBox.XREFL2.setText("800");
            }
        });
        click(ed.ApplyBtn);
        assertEquals("120", SetupReader.pic.Gf[0].refLins[1][3]);
        assertEquals("800", SetupReader.pic.Gf[0].refLins[2][2]);

        BufferedImage img = render(1);
        int y = screenY(1, 120f);
        int x = screenX(1, 800f);
        int across = 0;
        int upright = 0;
        for (int k = 0; k < 9; k++) {
            across += near(img, screenX(1, 100f + 100 * k), y, 0, Color.DARK_GRAY);
            upright += near(img, x, screenY(1, 10f + 15 * k), 0, Color.DARK_GRAY);
        }
        assertTrue("Y line at 120 runs across", across >= 8);
        assertTrue("X line at 800 stands upright", upright >= 8);
    }

    /**
     * List index 6, Visits, goes to Y and 5, Area, to the comparison X; Clear then resets the
     * title to its default from the Y and X names, and Apply stores 6 and 5 in xyptStuff[2] and
     * [3].
     */
    @Test
    public void insertComparisonDefaultLabelsAndApplyChangeTheGraph() throws Exception {
        final GEditPanel ed = editor("Edit graph 1");
        onEdt(new Runnable() {
            public void run() {
                GEditPanel.VListBox.setSelectedIndex(6);
                ed.InsertYBtn.doClick();
                GEditPanel.VListBox.setSelectedIndex(5);
                ed.CompVarBox.CInsertXBtn.doClick();
                ed.ClearBtn.doClick();
                ed.MaxYEdit.setText("50000");
            }
        });
        assertEquals("6", ed.YNbr.getText());
        assertEquals("Visits", ed.YName.getText());
        assertEquals("Area", ed.CompVarBox.xCompVar.getText());
        assertEquals("Visits  v  Sales23", ed.GTitleText.getText());
        click(ed.ApplyBtn);

        assertEquals(6, SetupReader.pic.Gf[0].xyptStuff[2]);
        assertEquals(5, SetupReader.pic.Gf[0].xyptStuff[3]);
        assertEquals("Visits", SetupReader.pic.Gf[0].ylbl);
        assertEquals(50000f, SetupReader.pic.Gf[0].maxy, 0f);
        BufferedImage img = render(1);
        Point p = point(1, 0);
        // Row 0's point now sits at the height of its Visits value.
        assertEquals(screenY(1, value(0, 6)), p.y);
        assertTrue(near(img, p.x, p.y, 3, Color.GREEN) > 0);
    }

    /**
     * A blank MaxY makes Apply store nothing, not even the new title, and the editor stays open
     * until Cancel.
     */
    @Test
    public void applyWithABlankScaleStoresNothingAndKeepsTheEditorOpen() throws Exception {
        final GEditPanel ed = editor("Edit graph 3");
        String title = SetupReader.pic.Gf[2].ptitle;
        onEdt(new Runnable() {
            public void run() {
                ed.GTitleText.setText("Half done");
                ed.MaxYEdit.setText("");
            }
        });
        click(ed.ApplyBtn);
        assertEquals(title, SetupReader.pic.Gf[2].ptitle);
        assertTrue(ed.isShowing());
        click(ed.CancelBtn);
    }

    /**
     * The earlier editors were closed by Apply or Cancel, so only this one shows; its changes go
     * to Gf[3] while graph 5's Gf[4] keeps its title.
     */
    @Test
    public void applyInTheGraph4EditorChangesGraph4() throws Exception {
        final GEditPanel ed = editor("Edit graph 4");
        int editors = 0;
        for (java.awt.Window w : java.awt.Window.getWindows()) {
            if (w instanceof TryGraphPanel && w.isShowing()) {
                editors++;
            }
        }
        assertEquals(1, editors);
        assertEquals("4", ed.ScreenArea.getText());
        onEdt(new Runnable() {
            public void run() {
                ed.GTitleText.setText("Graph four");
            }
        });
        click(ed.ApplyBtn);
        assertEquals("Graph four", SetupReader.pic.Gf[3].ptitle);
        assertEquals("Ticket v Rating", SetupReader.pic.Gf[4].ptitle);
    }
}
