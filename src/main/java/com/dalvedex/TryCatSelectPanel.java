/*
 * Opens a 1000×700 frame that holds a SelectCategoricalsPanel linked back to the frame; closing
 * the window only hides it.
 */
package com.dalvedex;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class TryCatSelectPanel extends JFrame {

    public SelectCategoricalsPanel catPanel = null;

    public TryCatSelectPanel() {
        super("Select Categorical Vars Panel");
        setSize(1000, 700);
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        catPanel = new SelectCategoricalsPanel();
        catPanel.parent_ = this;
        add(catPanel);
        setVisible(true);
    }  // ctor TryCatSelectPanel()

}
