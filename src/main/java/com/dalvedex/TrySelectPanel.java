/*
 * Opens a 1000×700 frame that holds a SelectSubsets panel linked back to the frame; closing the
 * window only hides it.
 */
package com.dalvedex;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class TrySelectPanel extends JFrame {

    public SelectSubsets selectPanel = null;

    public TrySelectPanel() {
        super("Select Subsets Panel");
        setSize(1000, 700);
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        selectPanel = new SelectSubsets();
        selectPanel.parent_ = this;
        add(selectPanel);
        setVisible(true);

    }

}
