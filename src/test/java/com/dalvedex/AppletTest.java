/*
 * Plays the host's part for the applet, calling init and start inside a plain Frame, then checks
 * that the applet carries Class9's content pane and the menu bar, shows four graph boxes and the
 * grid, and that findAppletInst climbs from graph box 1 back to this applet.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.awt.Frame;

import org.junit.Test;

public class AppletTest {

    @Test
    public void theAppletStartedByItsHostHoldsTheProgram() throws Exception {
        // the host's part, as README shows it
        Frame host = new Frame("applet");
        MainApplet2 applet = new MainApplet2();
        host.add(applet);
        applet.init();
        applet.start();
        host.setSize(1380, 980);
        host.setVisible(true);
        idle();

        // The program's shared Class9.c must be the very pane the applet holds, not a copy.
        assertSame(Class9.c, applet.getContentPane());
        assertSame(SBMenu.menubar, applet.getJMenuBar());
        assertTrue(Class9.c.isShowing());
        assertEquals(4, Class9.nbrBox);
        assertTrue(Class9.box[4].isShowing());
        assertTrue(GridPanel.inst.isShowing());
        assertSame(applet, TGlobal1.findAppletInst(Class9.box[1]));
    }
}
