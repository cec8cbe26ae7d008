package com.dalvedex;

import javax.swing.JApplet;

/**
 * The program as an applet: its host calls init(), which builds the same canvas, menu, data and
 * setup as Class9Frame.
 */
public class MainApplet2 extends JApplet {

    public TGlobal1 g1;

    @Override
    public void init() {
        g1 = new TGlobal1(this);
        Class9.init_();
        g1.mainPanel = Class9.c;
        setContentPane(Class9.c);
        setJMenuBar(SBMenu.menubar);
        DataReader.readDataFromResource("DATA/default.csj");
        SetupReader.readSetupFromResource("DATA/default.sbj");
    }
}
