/*
 * Opens a 400×350 frame that holds an AboutPanel linked back to the frame; closing the window
 * hides it rather than disposing of it.
 */
package com.dalvedex;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class TryAbout extends JFrame {

    public AboutPanel aboutPanel = null;

    public TryAbout() {
        super("About ScatterBrain");
        setSize(400, 350);
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        aboutPanel = new AboutPanel();
        aboutPanel.parent_ = this;
        add(aboutPanel);

        setVisible(true);

    }
}  // end class TryAbout
