/*
 * Holds the main plot canvas and nearly all shared program state as static fields, and routes
 * input to numbered plot boxes. init_ creates the canvas and the menu, and the constructor makes
 * the canvas the content pane and installs an application-wide AWT listener. finishSetupClass9
 * must run after that: it rebuilds boxes 1 to InitScreens.NGR as children of the canvas, clears
 * the find and flash state, and only then turns listening on. From then on the listener finds the
 * box under each press with locateCursor and, depending on the button, a held key and plotMode,
 * passes press, drag and release to that box.
 */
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
import java.io.File;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Class9 extends JPanel implements MouseListener {

    public static Class9 inst = null;
    /**
     * The left-button handler runs only in modes 1 and 3; a release sets a trap in mode 1 and runs
     * the averages in mode 3.
     */
    public static int plotMode = 1; // 1, 2 or 3

    /**
     * 0 means no box; locateCursor sets it on each press, and the drags and releases that follow
     * go to this same box.
     */
    public static int nbox = 0; // box under the cursor
    /**
     * While FoundOne is true, presses, drags and mode-1 releases act only when nbox equals this
     * box.
     */
    public static int hotbox = 0; // the current box being manipulated
    public static Color CColX = Color.CYAN;
    public static Color dotColor = Color.GREEN;
    /**
     * These record which button the listener saw last, set from the button code 1 or 3 read from
     * each mouse event; mbL is also cleared by a left release.
     */
    public boolean mbL = false, mbR = false;
    public static Class9 c; // main canvas

    public static DataWindow dw;
    public static MENU suf;
    /**
     * Index 0 is never filled; boxes sit at 1 to nbrBox, so at most seven fit in the eight slots.
     */
    public static JPlot2 [] box;
    public static int GNbr;
    public static Container contentPane;
    static SBMenu menu;
    static int w1, h1;// size of the main panel

    static int x, y;
    static Point Pt = new Point();
    public static Point P0 = new Point();
    public static Point P1 = new Point();
    public static Point P2 = new Point();
    public static Point P3 = new Point();
    public static int FlPti = 0;
    static int w, h;
    static int[] mp = new int[7];
    public static Graphics[] g = new Graphics[7];
    public static Graphics gg;
    static String[] subs ={"var 1", "var 2","var 3", "var 4","var 5", "var 6","var 7", "var 8","var 9", "var 10","var 11"};
    public static String[] TableFN = {"F1", "F2", "F3", "F4", "F5", "F6", "F7", "F8", "F9", "F10", "F11", "F12", "F13",
        "F14", "F15"};
    public static int nbrBox;
    public static int Global_i;
    public static int Global_im1;
    public static int vR1Col1;
    public static int vR2Col1;
    public static int pctVarNbrG;
     public static String vR1Col2;
    public static String vR2Col2;
    public static String pctVarNameG;
    public static double vR1Col3;
    public static double vR1Col4;
    public static double vR2Col3;
    public static double vR2Col4;
    public static double pctGrandTotalG;

    public static boolean v1Btn;
    public static boolean v2Btn;

   public static boolean doPct;
    public static boolean doAllPct;
    public static boolean globalRegress = false;

    public static int nHltVar = -1;
    public static int nSelVar = -1;
    public static String valueSelVar = "";
    public static String valueHltVar = "";

    public static boolean bool_Sel_IEX = false;
    public static boolean bool_Sel_Off = true;
    public static boolean bool_Hlt_IEX = false;
    public static boolean bool_Hlt_Off = true;

    public static boolean SelectRBin = false;
    public static boolean SelectRBex = false;
    public static boolean SelectRBoff = true;

    public static boolean highRBin = false;
    public static boolean highRBex = false;
    public static boolean highRBoff = true;
    
    /**
     * col holds seven colours, matching this value; finishSetupClass9 resets GlobCol7 to it and
     * curcol to 0.
     */
    public static final int COLMOD7 = 7;
    public static int GlobCol7 = COLMOD7;
    public static Color[] col = {Color.RED, Color.CYAN, Color.BLUE, Color.YELLOW,
        Color.MAGENTA, Color.PINK, Color.WHITE};  // original Colors
    public static boolean origCols = true;
    public static Color BkgCol = Color.BLACK;
    public static Color LtxCol = Color.WHITE;
    public static Color BlkDisk = Color.BLACK;
    public static int curcol = 0;
    public static boolean startListen;
    public static boolean bool_InTrap;
    public static boolean FoundOne;
    public static boolean Flashing;
    public static boolean Continue;
    public static boolean start_check_trap;
    public static boolean printInfo;
    public static boolean doing_PutName;
    public static boolean stopFind;
    public static boolean nameListBool;
    public static boolean FirstTimeNameID;

      public static AWTEvent e_mouse;
      public static boolean boolKeyDown = false;
     
      public static boolean boolMousePresed = false;
      
      public static boolean boolPath = false;
      public static File globalFilePath;
      String[] VARNAMS = new String[150];
      
    /**
     * Each construction points inst and contentPane at the new panel, gives it a fresh eight-slot
     * box array and adds one more toolkit-wide listener.
     */
    public Class9(String title){
        super();
        
        this.inst = this;
        this.vR1Col1 = 0;
        this.vR1Col2 = "";
        this.vR1Col3 = 0f;
        this.vR1Col4 = 0f;
              
        this.vR2Col1 = 0;
        this.vR2Col2 = "";
        this.vR2Col3 = 0f;
        this.vR2Col4 = 0f;
        
        this.v1Btn = false;
        this.v2Btn = false;
       
        // With no layout manager, each box keeps the bounds it sets for itself.
        this.setLayout(null);
        
        this.box = new JPlot2[8];
       this.contentPane = this;
        this.addMouseListener(this);
        // A toolkit listener receives these events for every component in the application, not
        // only this panel, so events on menus and dialogs pass through it too.
        long eventMask = AWTEvent.MOUSE_MOTION_EVENT_MASK | 
        AWTEvent.MOUSE_EVENT_MASK | AWTEvent.KEY_EVENT_MASK;
        // routes mouse and key events of the whole application to the plot boxes
        Toolkit.getDefaultToolkit().addAWTEventListener(
            new AWTEventListener(){
                @Override
                public void eventDispatched(AWTEvent e) {
                    int id=0;
                    int mb=0;
                    id=e.getID();
                    // Only press, release and drag events are kept in e_mouse, which the
                    // right-button-with-key branch below reads back.
                    boolean boolTest = id == MouseEvent.MOUSE_PRESSED |id == MouseEvent.MOUSE_RELEASED | id==MouseEvent.MOUSE_DRAGGED ;

                    if (boolTest) {
                        Class9.e_mouse = e;
                    }
                    // A key counts as held from its press, in the left-button branch, to its release.
                    if (id == KeyEvent.KEY_RELEASED) {
                        boolKeyDown = false;
                    }

                   // The button code comes from parsing the event's text with box[1].getXY, so box
                   // 1 must exist whenever startListen is true. Key events leave mb at 0, which
                   // keeps mbL and mbR as they were.
                   if (id==MouseEvent.MOUSE_CLICKED | id==MouseEvent.MOUSE_PRESSED | id==MouseEvent.MOUSE_RELEASED
                       | id==MouseEvent.MOUSE_DRAGGED )
                       if(startListen ) {
                           mb = box[1].getXY(e.paramString())[2];
                       }
                    if (mb == 1) {mbL=true; mbR=false;}
                    if (mb == 3) {mbR=true; mbL=false;}
                    // Moved, entered and exited events never reach this switch. Key events pass
                    // only while mbL is set: a left press, drag or click turns it on and a left
                    // release turns it off, so because a click arrives after its release, mbL is
                    // on again after a complete left click.
                    if( id!=MouseEvent.MOUSE_ENTERED &  id!=MouseEvent.MOUSE_EXITED &
                        id!=MouseEvent.MOUSE_MOVED & startListen &
                        mbL &
                        (plotMode == 1 | plotMode == 3)){
                        switch (id) {
                    // Each key press flips printInfo, marks the trap as entered and stops any
                    // running find; Continue is set only when a find has already found something.
                    case KeyEvent.KEY_PRESSED:
                        boolKeyDown = id == KeyEvent.KEY_PRESSED;
                        if (!printInfo) {
                            printInfo = true;
                        } else {
                            printInfo = false;
                        }
                        System.out.println("Key Down");
                        bool_InTrap = true;
                        boolean bool_test = bool_InTrap & FoundOne;
                        if (bool_test) {
                            Continue = true;
                        }
                        stopFind = true;
                        break;

                    case KeyEvent.KEY_RELEASED:
                        System.out.println("Key Up");
                        break;

                    case MouseEvent.MOUSE_EXITED:
                        startListen = true;
                        break;
                    case MouseEvent.MOUSE_ENTERED:
                    case MouseEvent.MOUSE_CLICKED:
                        break;
                    case MouseEvent.MOUSE_MOVED:
                        break;
                    case MouseEvent.MOUSE_PRESSED:
                    Pt.x = box[1].getXY(e.paramString())[0];
                        Pt.y = box[1].getXY(e.paramString())[1];
                     nbox = locateCursor(Pt);

                        // During a find only the hot box reacts: with FoundOne true and hotbox 2,
                        // a press in box 3 just sets nbox to 3, and the drags that follow are
                        // ignored because hotbox and nbox differ.
                        if (!FoundOne | (hotbox == nbox)) {
                            System.out.println("nbox = " + nbox);

                            // The box receives the press only when no find is active; a press on
                            // the hot box during a find only updates nbox.
                            if ((nbox > 0) & !FoundOne) {
                                // a new box starts a new find, which no earlier key press stops
                                stopFind = false;
                                if (nbox>0) {box[nbox].MousePressed(e);}
                            }
                        };  // end handle mouse press


                        break;
                    case MouseEvent.MOUSE_RELEASED:
                        // Clearing mbL keeps key events out of this branch until the next left
                        // press, drag or click.
                        mbL = false;
                        // In mode 1 a release with no find passes the event to the box and then
                        // sets its trap; during a find, a release on the hot box only sets the
                        // trap again.
                        if(plotMode == 1){ 
                        if (!FoundOne | (hotbox == nbox)) {
                            if (!FoundOne) {
                                if (nbox > 0) {
                                    box[nbox].MouseReleased(e);
                                    box[nbox].SetTrap();
                                    }
                                } else if (nbox > 0) {
                                    box[nbox].SetTrap();
                                }
                            
                            }} else
                        if(plotMode == 3 ) {
                            if (nbox>0) {
                            box[nbox].MouseReleased(e); 
                            box[nbox].AvgsFunction();
                            }
                            
                        }else
                        if(plotMode == 2) {
                            if (nbox>0) {
                            DisplayInfo.ShowInfo();
                            JPlot2.blinker.t.stop();
                            Flashing = false;
                            }
                            
                        }
                    break;
                    case MouseEvent.MOUSE_DRAGGED:
                        // Drags reach the box only outside a find or on the hot box, and only
                        // while the blink timer is stopped.
                        if (FoundOne & (hotbox != nbox)) {
                            break;
                        } else
                        if (nbox > 0) {
                            if (!JPlot2.blinker.t.isRunning() &  nbox>0) {
                                box[nbox].MouseDragged(e);
                            }
                        }
                    break;
                    case MouseEvent.MOUSE_WHEEL:
                    break;
                } // End main mouse events block
                
                    }  //end startListen if 
                        // right mouse button events
                        if( id!=MouseEvent.MOUSE_ENTERED &  id!=MouseEvent.MOUSE_EXITED &
                            id!=MouseEvent.MOUSE_MOVED & startListen &
                            mbR & Flashing) {
                    // Right-button naming needs Flashing: a press locates the box and calls
                    // PutName1 with FlPti, drags call PutName2, and the release calls PutName3
                    // with 1, all on the box found by that press.
                    switch (id) {
                    case MouseEvent.MOUSE_PRESSED:
                        System.out.println("Right button Down");
                        Pt.x = box[1].getXY(e.paramString())[0];
                        Pt.y = box[1].getXY(e.paramString())[1];
                     nbox = locateCursor(Pt);
                     if(nbox>0) {
                     System.out.println("nbox = " + nbox);
                     box[nbox].PutName1(FlPti);
                     }
                        break;
                    case MouseEvent.MOUSE_RELEASED:
                    System.out.println("Right button Released");
                        if (nbox > 0)
                            box[nbox].PutName3(e,1);
                        break;

                    case MouseEvent.MOUSE_DRAGGED:
                    if (nbox > 0)
                        box[nbox].PutName2(e);
                        break;

                    default:
                        break;
                    }
                        }
                    // This set runs independently of the one above, for mode 3 with the right
                    // button and a key held; when Flashing is also true, one right release calls
                    // PutName3 twice, first with 1 and then with 2.
                    if ((mbR&& boolKeyDown && plotMode == 3 && id!=MouseEvent.MOUSE_ENTERED &  id!=MouseEvent.MOUSE_EXITED &
                            id!=MouseEvent.MOUSE_MOVED) |
                            (plotMode == 3 && id==MouseEvent.MOUSE_DRAGGED && boolKeyDown && mbR)  ) {
                        System.out.println("id = " + id);
                    switch (id) {
                    case MouseEvent.MOUSE_PRESSED:
                    System.out.println("The rmb and a key are down");
                    // For a press, e_mouse is this same event, stored at the top of the listener;
                    // the button and point are read from it before the box is located.
                    mb = box[1].getXY(e_mouse.paramString())[2];
                    Pt.x = box[1].getXY(e_mouse.paramString())[0];
                    Pt.y = box[1].getXY(e_mouse.paramString())[1];
                    nbox = locateCursor(Pt);
                    id = 0;
                    if (nbox > 0)
                        box[nbox].PutName4(e_mouse);
                    System.out.println("I should only see this once!");
                    break;

                    case MouseEvent.MOUSE_RELEASED:
                    System.out.println("Right button Released");
                    
                    if (nbox > 0)
                        box[nbox].PutName3(e,2);
                    break;

                    case MouseEvent.MOUSE_DRAGGED:
                    System.out.println("The mouse is moving!!!");
                    if (nbox > 0)
                        box[nbox].PutName2(e);
                    break;

                    default:
                    break;
                    } // end custom mouse switch
                }}


            }, eventMask);

    }


    
    /**
     * Needs contentPane from the constructor and suf to be set, and NGR must be at most 7, the
     * last slot of the array. For NGR 4, boxes 1 to 4 are created, each given its own number, and
     * slots 5 to 7 stay null.
     */
    public static void finishSetupClass9() {
                if (null != box) {
                    box = null;
                }
                GlobCol7 = COLMOD7;
                curcol=0;
    
                box = new JPlot2[8];
                for(int j=0; j<5; j++) {if(null != box[j+1]) box[j+1] = null;};

                nbrBox=InitScreens.NGR;

                int nbx = 0;
                // Old boxes are taken off the canvas before the new ones are added, so they no
                // longer get painted or laid out.
                contentPane.removeAll();
                for(int i=0;i<nbrBox;i++){
                    nbx = i+1;
                    GNbr = i+1;
                    box[i+1]=new JPlot2();
                    Class9.box[i+1].init(suf, nbx);
                    contentPane.add(Class9.box[i+1]);
                }

                // Listening starts only once the boxes exist, since while this flag is set the
                // listener reads box[1] for every mouse event.
                startListen=true;

                bool_InTrap = false;
                start_check_trap = true;
                FoundOne = false;
                JPlot2.boxOnScreen = false;
                // Any running blink stops and the find and trap state goes back to idle, so the
                // first press on the new boxes starts a fresh find.
                JPlot2.blinker.t.stop();
                Flashing=false;
                DisplayInfo.ShowInfo();

                DataWindow.Init();
                // Re-applies the current look and feel across the canvas and its new boxes.
                SwingUtilities.updateComponentTreeUI(Class9.c);  

    }

    // returns the number of the box containing p, or 0
    public int locateCursor(Point p)
    {
        int ibox = 0;

        for(int j=1;j<=nbrBox;j++) {
                    // A point is inside when both products are non-negative, which holds exactly
                    // when each coordinate lies between the two edges, inclusive, in either order.
                    // With X0 10 and XMAX 110, x 50 gives 60 × 40 ≥ 0, so it is inside, and x 120
                    // gives -10 × 110 < 0, so it is outside. The loop never stops early, so where
                    // boxes overlap the highest number wins.
                    if((((box[j].XMAX-p.x)*(p.x-box[j].X0)>=0)
                    &((box[j].YMAX-p.y)*(p.y-box[j].Y0)>=0)))ibox=j;
        }
        return ibox;
    }

    public void mouseClicked(MouseEvent e){
        Point mousePoint = e.getLocationOnScreen();
    }
    public void mouseEntered(MouseEvent e){
    }
    @Override
    public void mouseReleased(MouseEvent e){

    }
    /**
     * This is only the panel's own listener, and it just prints the press's screen position; box
     * handling goes through the toolkit listener.
     */
    public void mousePressed(MouseEvent e){
        Point mousePoint = e.getLocationOnScreen();
        System.out.println("mousePressed, mousePoint: " + mousePoint);
    }
    public void mouseExited(MouseEvent e){

    }
      
    public static void init_(){
    w1=1256;
    h1=900;

    // The sizes from InitScreens replace the two values just set, so w1 and h1 always end up as
    // InitScreens' values.
    w1=InitScreens.wGlobal;
    h1=InitScreens.hGlobal;

    // Constructing the canvas also installs the listener and sets contentPane, which
    // finishSetupClass9 relies on.
    c = new Class9("Multi-Pane Experiments");
    menu=new SBMenu();
    menu.setVisible(true);
    c.setSize(w1, h1);
    c.setVisible(true);
    }




    }
