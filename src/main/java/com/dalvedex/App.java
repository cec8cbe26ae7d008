/*
 * Keeps one shared application object that holds a string-keyed map and a list of log messages,
 * and turns the loaded setup's field descriptors into simple maps. Construction records a creation
 * message, then runs a do-nothing task on the Swing event thread, waiting for it when called from
 * another thread.
 */
package com.dalvedex;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.swing.SwingUtilities;

public class App {

    private static final App inst_ = new App();
    public static App inst() {
        return inst_;
    }
    public HashMap<String,Object> infod = new HashMap<String,Object>();
    public ArrayList<String> infol = new ArrayList<String>();
    public void log(String msg) {
        infol.add(msg);
    }
    /**
     * Requires SetupReader.pic to be loaded; returns one map per FLD entry in index order, each
     * with the keys HDNG and VarNbr, and an empty list when FLD is empty.
     */
    public ArrayList<Map> calcSbColObjects() {
        ArrayList<Map> al = new ArrayList<Map>();
        int l = SetupReader.pic.DT.FLD.length;
        for (int i = 0; i < l; i += 1) {
            MENU.FLDPIC_C o = SetupReader.pic.DT.FLD[i];
            Map m = new HashMap<String,Object>();
            m.put("HDNG", o.HDNG);
            m.put("VarNbr", o.VarNbr);
            al.add(m);
        }
        return al; 
    }
    public App() {
        try {
            infol.add("app created");
            System.out.println("app created");
            boolean isEdt = SwingUtilities.isEventDispatchThread();
            Runnable r1 = new Runnable() {
                @Override
                public void run() {
                }
            };

            // invokeAndWait cannot be called from the event thread itself, so there the task runs
            // directly.
            if (!isEdt) {
                SwingUtilities.invokeAndWait(r1);
            } else {
                r1.run();
            }

        } catch (Exception ex) {
            System.err.println(ex);
        }

    }

    public void run() {
    }

    
    
}
