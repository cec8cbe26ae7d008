package com.dalvedex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

/**
 * Timer listener that calls Blinkem on the currently selected
 * plot box every 250 ms.
 */
public class Blinker implements ActionListener{

    public Timer t = new Timer(250, this);
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Box number 0 means no box is under the cursor, so nothing blinks then.
        if(Class9.nbox > 0)
        Class9.box[Class9.nbox].Blinkem();
    }
}
