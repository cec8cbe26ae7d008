/*
 * Opens an 800×600 frame that holds a MapEdit panel linked back to the frame; closing the window
 * only hides it.
 */
package com.dalvedex;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class TryMaps extends JFrame {

    public MapEdit mapEditPanel = null;

    public TryMaps() {
        super("Map Editor");
        setSize(800, 600);
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        mapEditPanel = new MapEdit();
        mapEditPanel.parent_ = this;
        add(mapEditPanel);

        setVisible(true);

    }
}  // end class TryMaps
