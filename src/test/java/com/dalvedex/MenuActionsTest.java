/*
 * Clicks menu items on a started program and checks the windows, colours and loaded data that
 * follow.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.io.File;

import org.junit.BeforeClass;
import org.junit.Test;

public class MenuActionsTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        start();
    }

    @Test
    public void aboutOpensItsWindow() throws Exception {
        click(SBMenu.About);
        TryAbout about = window(TryAbout.class);
        assertNotNull(about);
        assertTrue(about.aboutPanel.isShowing());
    }

    @Test
    public void switchColorsTurnsToTheLightSchemeAndBack() throws Exception {
        // The first click is expected to give the light scheme on the canvas, graph box 1 and the
        // points table; the second restores the black background and col[3] as yellow.
        click("Switch Colors");
        assertEquals(Color.WHITE, Class9.BkgCol);
        assertEquals(Color.BLACK, Class9.LtxCol);
        assertEquals(Color.WHITE, Class9.c.getBackground());
        assertEquals(Color.WHITE, Class9.box[1].getBackground());
        assertEquals(Color.WHITE, GridPanel.inst.getTable().getBackground());
        click("Switch Colors");
        assertEquals(Color.BLACK, Class9.BkgCol);
        assertEquals(Color.BLACK, Class9.c.getBackground());
        assertEquals(Color.BLACK, Class9.box[1].getBackground());
        assertEquals(Color.YELLOW, Class9.col[3]);
    }

    @Test
    public void getDataFileStaysBehindTheFileReadCode() throws Exception {
        MENU setup = SetupReader.pic;
        java.util.concurrent.atomic.AtomicReference<javax.swing.JFileChooser> chooser =
                answerChooser(new File("none.csj"));
        click("Get Data File");
        Thread.sleep(1000);
        assertNull(chooser.get());
        assertSame(setup, SetupReader.pic);
        assertEquals(32, DataReader.NRs);
    }
}
