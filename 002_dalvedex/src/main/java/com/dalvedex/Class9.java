package com.dalvedex;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.AWTEventListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Panel that holds the JPlot2 boxes at fixed positions (null layout) and sends application-wide
 * mouse and key events to the box under the cursor.
 */
public class Class9  extends JPanel implements MouseListener {
    public boolean mbL = false, mbR = false;

    static public  Class9 inst=null;

    public static int GlobCol7 = 7;
    public static final int COLMOD7 = 7;
    public static int curcol = 0;

	static public Class9 c;
    static SBMenu menxx;
    static public DataWindow dw;
	
    static public MENU suf;

    static public int GNbr; 

    static int w1, h1, x, y;
    static public int nbrBox, Global_i, Global_im1;
    static int w, h;
    static int[] mp = new int[7];
    public static int nbox = 0;
    static public JPlot2[] box;
    static public String[] TableFN = {"F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8", "F9", "F10", "F11", "F12", "F13", "F14", "F15"};
    static String[] subs = {"var 1", "var 2", "var 3", "var 4", "var 5", "var 6", "var 7", "var 8", "var 9", "var 10", "var 11"};
    public static int plotMode = 1;
    public static int hotbox = 0;                //active box
    public static Color CColX = Color.CYAN;
    static Point Pt = new Point();
    public static Point P0 = new Point(), P1 = new Point(), P2 = new Point(), P3 = new Point();
    public static Container contentPane;
    public static int FlPti = 0;

    public static int vR1Col1;
    public static String vR1Col2;
    public static double vR1Col3;
    public static double vR1Col4;
    public static int vR2Col1;
    public static String vR2Col2;
    public static double vR2Col3;
    public static double vR2Col4;

    public static int pctVarNbrG;
    public static boolean v1Btn, v2Btn, doPct, doAllPct;
    public static String pctVarNameG;
    public static double pctGrandTotalG;

    public static Color[] col = {Color.RED, Color.CYAN, Color.BLUE, Color.YELLOW, Color.MAGENTA, Color.PINK, Color.WHITE};
    public static Graphics[] g = new Graphics[7];
    public static Graphics gg;
    public static boolean origCols = true;
    public static Color BkgCol = Color.BLACK, LtxCol = Color.WHITE, BlkDisk = Color.BLACK;

    public static boolean startListen, bool_InTrap, FoundOne, Flashing, Continue,
            start_check_trap, printInfo, doing_PutName, stopFind, nameListBool, FirstTimeNameID;

    public static boolean globalRegress = false;

    String[] VARNAMS = new String[150];

    public static void finishSetupClass9() {
        int nbx = 0;
        if (box != null)  box = null;
        GlobCol7  = 7;
        curcol = 0;
        // Boxes use slots 1..nbrBox and slot 0 stays empty, so the eight slots allow at most seven
        // boxes.
        box = new JPlot2 [8];

        for (int j = 0; j < 5; j++) {                   //eliminates any leftover residue of previous # of boxes
            if (box[j + 1] != null)
                box[j + 1] = null;
        }

        // InitScreens.NGR must not exceed 7, or box[i + 1] runs past the array.
        nbrBox = InitScreens.NGR;
        // This clears the old boxes and the old data panel. DataWindow.Init below adds a fresh
        // panel, so it has to run after this call.
        contentPane.removeAll();

        for (int i = 0; i < nbrBox; i++) {
            nbx = i+1;
            // GNbr holds the 1-based number of the box being built while its init runs.
            GNbr = i+1;

            box[i + 1] = new JPlot2();
            box[i + 1].init (suf,nbx);

            contentPane.add(box[i + 1]);
        }

        startListen = true; bool_InTrap = false; start_check_trap = true; FoundOne = false;

        // The blinker timer is stopped before Flashing is cleared so the flag matches the timer.
        JPlot2.blinker.t.stop();
        Flashing = false;

        DisplayInfo.ShowInfo ();
        DataWindow.Init ();

        SwingUtilities.updateComponentTreeUI(c);
	}

     public Class9(String s) {

        // Set first because DataWindow.Init adds its panel through Class9.inst.
        inst = this;

        vR1Col1 = 0;
        vR1Col2 = "";
        vR1Col3 = 0;
        vR1Col4 = 0;
        vR2Col1 = 0;
        vR2Col2 = "";
        vR2Col3 = 0;
        vR2Col4 = 0;
        v1Btn = false;
        v2Btn = false;
        setLayout(null);
        box = new JPlot2 [8];
        contentPane = this;
        addMouseListener(this);
        long eventMask = AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK;
        // The toolkit listener sees events from every component in the application, not only this
        // panel. Each new Class9 registers one more listener.
        Toolkit.getDefaultToolkit().addAWTEventListener(new AWTEventListener() {
            public void eventDispatched(AWTEvent e) {
                // For key events and other mouse ids, mb stays 0, so mbL and mbR keep the button
                // from the last press. That button decides which branch below may run.
                int id = 0, mb = 0;
                id = e.getID();
                if (id == MouseEvent.MOUSE_PRESSED |
                        id == MouseEvent.MOUSE_RELEASED |
                        id == MouseEvent.MOUSE_CLICKED |
                        id == MouseEvent.MOUSE_DRAGGED) {

                    // startListen is false until it is set, so events that arrive before the boxes
                    // exist never touch box[1]. getXY returns x, y and button at indices 0, 1 and
                    // 2.
                    if (startListen)
                        mb = box[1].getXY(e.paramString())[2];
                }
                if (mb == MouseEvent.BUTTON1) {
                    mbL = true;
                    mbR = false;
                }
                if (mb == MouseEvent.BUTTON3) {
                    mbR = true;
                    mbL = false;
                }

                // Key events also need this gate: left button last used and plotMode 1 or 3.
                if (id != MouseEvent.MOUSE_EXITED &&
                        id != MouseEvent.MOUSE_ENTERED &&
                        id != MouseEvent.MOUSE_MOVED &&
                        startListen &&
                        mbL && (plotMode == 1 || plotMode == 3)) {

                    switch (id) {
                        case KeyEvent.KEY_PRESSED:
                            if (!printInfo)  printInfo = true;
                            else  printInfo = false;

                            System.out.println("Key Down");
                            bool_InTrap = true;
                            if (true & FoundOne)  Continue = true;
                            stopFind = true;
                            break;
                        case KeyEvent.KEY_RELEASED:
                            System.out.println("Key Up");
                            break;
                        case MouseEvent.MOUSE_PRESSED:
                            Pt.x = box[1].getXY(e.paramString())[0];
                            Pt.y = box[1].getXY(e.paramString())[1];
                            // nbox stays set after the press, so later release and drag events go
                            // to the box chosen here, even if the cursor has left it.
                            nbox = locateCursor (Class9.Pt);
                            // While FoundOne is set, only the hot box reacts. Presses elsewhere
                            // are ignored.
                            if (FoundOne && hotbox != nbox)
                                break;
                            System.out.println ("nbox = " + nbox);
                            if (nbox > 0 && !FoundOne)
                                if (nbox > 0)
                                    box[nbox].MousePressed(e);
                            break;
                        case MouseEvent.MOUSE_RELEASED:
                            if (plotMode == 1) {
                                if (FoundOne && hotbox != nbox)
                                    break;
                                if (!FoundOne) {
                                    if (nbox > 0) {
                                        box[nbox].MouseReleased(e);
                                        box[nbox].SetTrap ();
                                    }
                                } else  if (nbox > 0)
                                    box[nbox].SetTrap();
                            } else if (plotMode == 3 && nbox > 0) {
                                box[nbox].MouseReleased(e);
                                box[nbox].AvgsFunction ();
                            } else if (plotMode == 2 && nbox > 0) {
                                DisplayInfo.ShowInfo();
                                JPlot2.blinker.t.stop();
                                Flashing = false;
                            }
                            break;
                        case MouseEvent.MOUSE_DRAGGED:
                            if (FoundOne && hotbox != nbox)
                                break;
                            if (nbox > 0) {
                                JPlot2 plot = box[nbox];
                                // if not drawing dash (running)
                                if (!plot.blinker.t.isRunning()) 
                                	if (nbox > 0)                                                            
                                		box[nbox].MouseDragged(e);
                            }
                            break;
                        case MouseEvent.MOUSE_EXITED:
                            startListen = true;
                            break;
                    }
                }

                // Right-button naming works only while Flashing: PutName1 on press, PutName2 on
                // drag, PutName3 on release.
                if (id != MouseEvent.MOUSE_EXITED &&
                        id != MouseEvent.MOUSE_ENTERED &&
                        id != MouseEvent.MOUSE_MOVED &&
                        startListen &&
                        mbR &&
                        Flashing) {

                    switch (id) {
                        case MouseEvent.MOUSE_PRESSED:
                            System.out.println("Right button Down");
                            Pt.x = box[1].getXY(e.paramString())[0];
                            Pt.y = box[1].getXY(e.paramString())[1];
                            nbox = locateCursor (Class9.Pt);
                            if (nbox > 0) {
                                System.out.println ("nbox = " + nbox);
                                box[nbox].PutName1(FlPti);
                            }
                            break;
                        case MouseEvent.MOUSE_RELEASED:
                            System.out.println("Right button Released");
                            if (nbox > 0)
                                box[nbox].PutName3(e);
                            break;
                        case MouseEvent.MOUSE_DRAGGED:
                            if (nbox > 0)
                                box[nbox].PutName2(e);
                            break;
                    }
                }
            }
        }, eventMask);
    }                                   // *** End Constructor ***

    /**
     * Returns the highest-numbered box whose rectangle contains p, edges included, or 0 when none
     * does. The product test works whichever edge is larger. With X0=10 and XMAX=100: x=50 gives
     * 50*40 >= 0, inside; x=5 gives 95*(-5) < 0, outside. Every box[1..nbrBox] must be non-null.
     */
    public int locateCursor (Point p) {                //locates cursor as over which box
        int ibox = 0;
        boolean isOK;
        for (int j = 1; j <= nbrBox; j++) {
            isOK = ((box[j].XMAX - p.x) * (p.x - box[j].X0) >= 0) &
                   ((box[j].YMAX - p.y) * (p.y - box[j].Y0) >= 0);
 
            if (isOK) 
                ibox = j;
        }
        return ibox;
    }

    public void mouseClicked (MouseEvent e) {
        Point mousePoint = e.getLocationOnScreen ();
    }

    public void mouseEntered (MouseEvent e) {
    }

    public void mouseReleased (MouseEvent e) {
    }

    public void mousePressed (MouseEvent e) {
        Point mousePoint = e.getLocationOnScreen ();
        System.out.println("mousePressed, mousePoint: " + mousePoint);
   }

    public void mouseExited (MouseEvent e) {
    }

   public static void init_() {
        w1 = 1256;
        h1 = 900;
        // The fixed sizes above are replaced at once by the screen size from InitScreens.
        w1 = InitScreens.wGlobal;
        h1 = InitScreens.hGlobal;

        // finishSetupClass9 relies on c and contentPane, so it can run only after this.
        c= new Class9("Multi-Pane Experiments");
		menxx = new SBMenu();
		menxx.setVisible(true);

        c.setSize(w1, h1);
        c.setVisible(true);

    }
}
