/*
 * Draws scatter-plot panels and lets the user pick points on them with a mouse-dragged rectangle.
 * paint asks panels 1 to InitScreens.NGR in Class9.box to run PlotPts, which loads the scaling
 * array v and then draws dots or arrows, axes, labels, regression and band lines, grid lines, map
 * files or a diagonal. Mouse handlers parse each event's paramString with getXY, store the
 * rectangle corners and draw the outline in XOR mode, so drawing it twice erases it. SetTrap,
 * findPoints and AvgsFunction test rows against that rectangle (or a category value in CatTrap)
 * and highlight hits on every graph through plotOnce, while PctCalculator turns the hits into a
 * percentage. Much of the selection state, such as the current row, color index and flags, lives
 * in static fields of Class9 that all panels share.
 */
package com.dalvedex;

import java.awt.AWTEvent;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.GeneralPath;
import java.io.File;
import java.util.HashMap;
import java.util.StringTokenizer;

@SuppressWarnings({
    "rawtypes", "unchecked"
})
class JPlot2 extends Panel {

    // Results of AvgsFunction, static so every panel sees the same array: slot 0 counts selections
    // that found rows, slot 1 holds the latest hit count, and slot j + 2 holds the result for data
    // field j.
    public static float[] AVG = new float[17];
    // Raised by AvgsFunction only when a selection has at least one hit.
    public static int AvgSeq = 0;
    GeneralPath map;
    public int GraphNumber;
    GraphStores GS = new GraphStores();
    String msg = "";
    int mouseX = 0, mouseY = 0;
    String MouseMovedEvent = null;
    String MouseDraggedEvent = null;
    String MousePressedEvent = null;
    String MouseReleasedEvent = null;
    String MouseClickedEvent = null;
    String MouseExitedEvent = null;
    // Rectangle corners in panel pixels, set by MousePressed and MouseReleased, and EndRect also
    // by MouseDragged in percentage mode; TRAP and findPoints accept the corners in either order.
    private int BeginRect_x, BeginRect_y, EndRect_x, EndRect_y;
    private int XWmin, YWmin, XWmax, YWmax;
    private int xPct_offset = 0;
    // Indexed as [configuration][graph number][1..4] in init to give this panel's pixel limits.
    private int crnrs[][][] = InitScreens.CORNERS;
    // Press point and last drag point of the outline now on screen, kept so the same XOR outline
    // can be drawn again to remove it.
    public int old_x, old_y, old_x_drag, old_y_drag;
    private boolean oldline_bool = false;
    // Static, so shared by all panels: true while an XOR outline is visible and must be erased
    // before a new one is drawn.
    public static boolean boxOnScreen = false;
    // Copied from DataReader.NRs once, when the class is initialized; later changes to NRs do not
    // reach NUMBER, npts or the size of nline.
    static int NUMBER = DataReader.NRs;	// No. of rows in the data.
    private int nline[] = new int[NUMBER];
    private float x_min, x_max, y_min, y_max;
    // PlotPts draws plain dots 2 * ptrad = 4 pixels wide, while highlighted dots use radius
    // ptradMult * ptrad = 6, so a highlight covers the plain dot.
    public static int ptrad = 2;	// radius of point to plot.
    public static int ptradMult = 3;	// multiplier of point to plot.
    // xs and ys are fields, so every mapping call overwrites them; TRAP and CatRow test the values
    // they have just stored.
    int xs, ys, rad2, xs2, ys2, X0, Y0, XMAX, YMAX;
    
    // Filled by PlotPrep.PlotPrepSetup in PlotPts: v[0] and v[2] are the left and right pixel
    // limits, v[3] and v[1] the top and bottom, v[6] and v[7] the x offset and scale, v[8] and
    // v[9] the y offset and scale. Until PlotPts runs, v is all zeros and every value maps to
    // pixel 0.
    public float v[] = new float[10];
    public float xvals[] = new float[15000];
    public float yvals[] = new float[15000];
    static int npts = NUMBER;
    // Static and shared; SetTrap starts its timer on each hit and stops it when the scan reaches
    // the last row.
    public static Blinker blinker = new Blinker();
    String sxw, sxd, syw, syd, fmtx, fmty;
    int XW, YW, XD, YD;
    // Text of the percentage now shown and of the one shown before, kept so PutPercent can XOR the
    // old text away.
    public static String Percent, oldPercent;
    public int old_ddxx;
    // True until the first percentage of a selection is drawn; AvgsFunction sets it back to true.
    public boolean pctFirst = true;
    float xv, yv;

    public JPlot2() {
        // A null layout means any child component must be placed by explicit bounds.
        setLayout(null);
        map = new GeneralPath(GeneralPath.WIND_EVEN_ODD);
    }

    // gn is 1-based: the corner table is read with gn as given, then gn is lowered by one to index
    // m.Gf. The panel is sized XMAX wide and Y0 tall, with Y0 from corner slot 4 and YMAX from
    // slot 3.
    public void init(MENU m, int gn) {	// provides Layout details to the Panel.
        GraphNumber = gn;
        X0 = crnrs[InitScreens.GCONF][gn][1];
        XMAX = crnrs[InitScreens.GCONF][gn][2];
        Y0 = crnrs[InitScreens.GCONF][gn][4];
        YMAX = crnrs[InitScreens.GCONF][gn][3];
        gn--;
        x_min = m.Gf[gn].minx;
        x_max = m.Gf[gn].maxx;
        y_min = m.Gf[gn].miny;
        y_max = m.Gf[gn].maxy;
        setBounds(0, 0, XMAX, Y0);
        setBackground(Class9.BkgCol);
        for (int i = 0; i < DataReader.NRs; i++) {
        }
    }

    public void putTitle(Graphics g, String title) {
        g.drawString(title, 60, 15);
    }

    public void mouseClicked(MouseEvent me) {
    }

    public void mouseEntered(MouseEvent me) {
        mouseX = 0;
        mouseY = 10;
        msg = "Mouse entered.";
    }

    public void mouseExited(MouseEvent me) {
        mouseX = 0;
        mouseY = 10;
        msg = "Mouse exited.";
    }

    // Draws the message directly in a fixed strip at (200, 560), 400 by 20 pixels, with the
    // background color used for the text; paint does not redraw it, so a repaint removes it.
    public void trouble(String st) {
        Graphics g = getGraphics();
        g.setColor(Class9.LtxCol);
        g.fillRect(200, 560, 400, 20);
        g.setColor(Class9.BkgCol);
        g.drawString(st, 200, 575);		//this is the loc for text to be put
    }

    // parses x, y and the third numeric field out of an event's paramString
    public int[] getXY(String s) {
        // For "MOUSE_PRESSED,(120,45),absolute(300,200),button=1,..." the tokens are
        // MOUSE_PRESSED, 120, 45, absolute, 300, 200, button, 1, giving x 120, y 45 and button 1.
        int xys[] = new int[100];
        int i = 0;
        // Splits on parentheses, commas and equals signs. The first token is skipped and the next
        // two are x and y. Four more are skipped and the one after them is the button. Drag and
        // move events have no "button=" field, so their button is taken as 0. Only slots 0 to 2 of
        // the returned array are filled. Fewer tokens throw NoSuchElementException.
        StringTokenizer st2 = new StringTokenizer(s, "(,)=");
        st2.nextToken();
        xys[0] = Integer.valueOf(st2.nextToken());
        xys[1] = Integer.valueOf(st2.nextToken());
        st2.nextToken();
        st2.nextToken();
        st2.nextToken();
        st2.nextToken();
        xys[2] = s.contains("button=") ? Integer.valueOf(st2.nextToken()) : 0;
        return xys;
    }

    // If Class9.startListen is false, xyPts stays a new zero array and the corner becomes (0, 0).
    // The press point is both the rectangle's start corner and the anchor (old_x, old_y) that
    // MouseDragged draws from.
    public void MousePressed(AWTEvent event) {
        int[] xyPts = new int[2];
        String ev = event.paramString();
        if (Class9.startListen) {
            xyPts = getXY(ev);
        }
        BeginRect_x = xyPts[0];
        BeginRect_y = xyPts[1];
        old_x = xyPts[0];
        old_y = xyPts[1];
    }

    // Stores only the end corner; the rows inside are found later by SetTrap, findPoints,
    // AvgsFunction or PctCalculator.
    public void MouseReleased(AWTEvent event) {
        int[] xyPts = new int[2];

        String ev = event.paramString();
        if (Class9.startListen) {
            xyPts = getXY(ev);
        }
        EndRect_x = xyPts[0];
        EndRect_y = xyPts[1];
    }

    //====================================Blinker 
    public void Blinkem() {
        Color col1 = Class9.col[Class9.curcol];
        Color col0 = Class9.BkgCol;
        if (Class9.CColX == col1) {
            Class9.CColX = col0;
        } else {
            Class9.CColX = col1;
        }
        plotOnce(Class9.nbrBox, Class9.Global_i, Class9.CColX);
    }

    // DataReader.V is read as a flat list with NVs entries per row: row i and column xyptStuff[k]
    // of this graph give index i * NVs + column, so with NVs = 8, row 3 and column 5 read entry
    // 29. Callers pass k = 1 for x and k = 3 for an arrow's end x. A non-numeric entry throws
    // NumberFormatException.
    public Float getXv(int i, int k) {
        Float xv = Float.valueOf((String) DataReader.V.get(i * DataReader.NVs	//V[i][k]
                + Class9.suf.Gf[GraphNumber - 1].xyptStuff[k]));
        return xv;
    }

    // Same lookup as getXv; callers pass k = 2 for y and k = 4 for an arrow's end y.
    public Float getYv(int i, int k) {
        Float yv = Float.valueOf((String) DataReader.V.get(i * DataReader.NVs	//V[i][k]
                + Class9.suf.Gf[GraphNumber - 1].xyptStuff[k]));
        return yv;
    }

    // Paints row i as a filled circle of radius ptradMult * ptrad centered on its screen position
    // under this panel's current v.
    public void showDot(int i, Color colx) {

        Graphics gz = getGraphics();
        xs = (int) GetScreenX(v[6], v[7], getXv(i, 1));
        ys = (int) GetScreenY(v[8], v[9], getYv(i, 2));
        int xss = xs - ptradMult * ptrad;
        int yss = ys - ptradMult * ptrad;
        gz.setColor(colx);
        gz.fillOval(xss, yss, 2 * ptradMult * ptrad, 2 * ptradMult * ptrad);
        gz.dispose();
    }

    // Maps both data end points to pixels with the current v and draws the segment lth pixels
    // wide.
    public void newSegment(float x1, float y1, float x2, float y2, Color mc, int lth) {
        Graphics gz = getGraphics();
        int x1i = (int) GetScreenX(v[6], v[7], x1);
        int y1i = (int) GetScreenY(v[8], v[9], y1);
        int x2i = (int) GetScreenX(v[6], v[7], x2);
        int y2i = (int) GetScreenY(v[8], v[9], y2);
        gz.setColor(mc);
        ((Graphics2D) gz).setStroke(new BasicStroke(lth));
        gz.drawLine(x1i, y1i, x2i, y2i);
    }

    public void mapLabel(float x1, float y1, String label, Color mc) {
        Graphics gz = getGraphics();
        int x1i = (int) GetScreenX(v[6], v[7], x1);
        int y1i = (int) GetScreenY(v[8], v[9], y1);
        gz.setColor(mc);
        gz.drawString(label, x1i, y1i);
    }

    // Same as showDot but for a data position given directly, with radius ptradMult * rad.
    public void mapDot(float x, float y, int rad, Color color) {
        Graphics gz = getGraphics();
        xs = (int) GetScreenX(v[6], v[7], x);
        ys = (int) GetScreenY(v[8], v[9], y);
        int xss = xs - ptradMult * rad;
        int yss = ys - ptradMult * rad;
        gz.setColor(color);
        gz.fillOval(xss, yss, 2 * ptradMult * rad, 2 * ptradMult * rad);
    }

    // Calls showDot on panels 1 to nbrPics of Class9.box, so one row is highlighted on every graph
    // at once; slot 0 of box is skipped.
    public void plotOnce(int nbrPics, int rownumber, Color coly) {

        for (int jj = 1; jj <= nbrPics; jj++) {
            Class9.box[jj].showDot(rownumber, coly);
        }
    }

    //CATTRAP
    public boolean CatTrap(int i) {
        int nv = Class9.nHltVar;
        String nf = Class9.valueHltVar;
        String catVal = (String) DataReader.CAT.get((i * DataReader.NA) + nv);
        if ((Class9.highRBin & catVal.equals(nf))
                | (Class9.highRBex & ((catVal.equals(nf)) == false))) {
            Class9.FoundOne = true;
            Class9.hotbox = Class9.nbox;
            return true;
        } else {
            Class9.FoundOne = false;
            return false;
        }
    }

    //TRAP
    public boolean TRAP(int i) {
        try {
            xs = (int) GetScreenX(v[6], v[7], getXv(i, 1));
            ys = (int) GetScreenY(v[8], v[9], getYv(i, 2));
        } catch (ArrayIndexOutOfBoundsException e) {
            System.out.println("nth row " + i);
        }

        if ((EndRect_x - xs) * (xs - BeginRect_x) >= 0
                & (EndRect_y - ys) * (ys - BeginRect_y) >= 0
                & !Class9.stopFind) {
            Class9.FoundOne = true;
            Class9.hotbox = Class9.nbox;
            return true;
        } else {
            Class9.FoundOne = false;
            return false;
        }

    }

    //SetTrap From FindButton
    public void SetTrap() {
        int i;
        if (Class9.start_check_trap) {
            Class9.Global_i = -1;
            Class9.Global_im1 = -1;
        }
        boolean FUR = false; //FoundOne Flag
        do {
            i = ++Class9.Global_i;
            if (i < DataReader.NRs) {
                int k = (Integer) DataReader.Z1.get(i);	//Z[i]
                if (k == 1) {
                    FUR = TRAP(i);
                }
            }
        } while (i < DataReader.NRs & !FUR);

        if (FUR) {

            if (!Class9.start_check_trap) {
                // Fixes the previous hit in the current color before the color advances, so
                // consecutive hits get successive colors. GlobCol7 % COLMOD7 cycles through indices
                // 0 to 6 of Class9.col.
                plotOnce(Class9.nbrBox, Class9.Global_im1, Class9.col[Class9.curcol]);					// plot points

                Class9.GlobCol7++;
                Class9.curcol = Class9.GlobCol7 % Class9.COLMOD7;
            }
            // Global_im1 remembers this hit so the next call, or the end of the scan, can repaint
            // it in a steady color; FlPti is the row that PutName3 labels by name when isw is 1.
            Class9.Global_im1 = Class9.Global_i;									// i-1 update
            Class9.FlPti = Class9.Global_i;

            if (Class9.Global_i < DataReader.NRs) {

                plotOnce(Class9.nbrBox, Class9.Global_i, Class9.col[Class9.curcol]);					// plot points
                HashMap pointInfo = new HashMap();
                pointInfo.put("index", Class9.Global_i);
                pointInfo.put("color", Class9.col[Class9.curcol]);
                GridPanel.inst.addPoint(pointInfo);
                blinker.t.start();
                Class9.Flashing = true;
                if (Class9.start_check_trap) {
                    Class9.start_check_trap = false;
                }
            }
        }							// FoundOne TRUE
        if (!(Class9.Global_i < DataReader.NRs)) {
            blinker.t.stop();
            Class9.Flashing = false;
            if (Class9.Global_im1 >= 0) {
                plotOnce(Class9.nbrBox, Class9.Global_im1, Class9.col[Class9.curcol]);					// plot points

                Class9.GlobCol7++;
                Class9.curcol = Class9.GlobCol7 % Class9.COLMOD7;
            }
            if (boxOnScreen) {							//If Old box erase Old 
                Graphics gz = getGraphics();
                plottrap(gz, old_x, old_y, old_x_drag, old_y_drag);
            }

            Class9.stopFind = false;
            Class9.FoundOne = false;
            Class9.hotbox = 0;
            boxOnScreen = false;
            Class9.start_check_trap = true;
        }
    }

    // Highlights every row inside the rectangle on all graphs in one pass, all in the current
    // color, where SetTrap takes one hit per call. It loops to NUMBER, maps each row before
    // checking its Z1 entry, and does not advance the color index. bool_InTrap is true only while
    // the loop runs, and boxOnScreen is cleared without the outline being drawn again.
    public void findPoints() {

        int nbrFound = 0;
        Class9.bool_InTrap = true;
        getGraphics();

        for (int i = 0; i < NUMBER; i++) {

            xs = (int) GetScreenX(v[6], v[7], getXv(i, 1));
            ys = (int) GetScreenY(v[8], v[9], getYv(i, 2));
            boolean checker1 = (EndRect_x - xs) * (xs - BeginRect_x) >= 0 ? true : false;
            boolean checker2 = (EndRect_y - ys) * (ys - BeginRect_y) >= 0 ? true : false;

            if (checker1 & checker2) {
                int k = (Integer) DataReader.Z1.get(i);	//Z[i]

                if (k == 1) {

                    Class9.FoundOne = true;
                    nbrFound += 1;
                    plotOnce(Class9.nbrBox, i, Class9.col[Class9.curcol]);		// plot points in box nbox
                }							//Z-IF
            }								//Trap-IF
        }			// FOR i--- loop

        Class9.FoundOne = false;
        Class9.bool_InTrap = false;
        boxOnScreen = false;
    }

    public void mouseMoved(MouseEvent event) {

    }

    // draws (or, in XOR mode, erases) the trap rectangle
    void plottrap(Graphics g, int X0, int Y0, int X1, int Y1) {
        // In XOR mode with red, drawing the same four edges a second time restores the pixels
        // beneath, which is how MouseDragged and SetTrap remove an old outline.
        g.setXORMode(Color.red);
        g.drawLine(X0, Y0, X1, Y0);
        g.drawLine(X1, Y0, X1, Y1);
        g.drawLine(X1, Y1, X0, Y1);
        g.drawLine(X0, Y1, X0, Y0);
    }

    // Rubber-bands the rectangle: the previous outline, from the press point to the last drag
    // point, is XOR-drawn again to erase it, then the outline to the mouse is drawn. In percentage
    // mode (doPct with plotMode 3) the mouse point also becomes the end corner and the percentage
    // inside is recomputed while dragging. The drag point is saved last so the next event erases
    // exactly this outline.
    public void MouseDragged(AWTEvent event) {
        int xm, ym;	//m = "mouse"
        int[] xyPts = new int[2];


        String ev = event.paramString();
        if (Class9.startListen) {
            xyPts = getXY(ev);
        }
        MouseDraggedEvent = "mouseDragged: " + xyPts[0] + "," + xyPts[1];

        Graphics g = getGraphics();
        if (boxOnScreen) {
            plottrap(g, old_x, old_y, old_x_drag, old_y_drag);
        }
        xm = xyPts[0];
        ym = xyPts[1];
        plottrap(g, old_x, old_y, xm, ym);

        if (Class9.doPct & Class9.plotMode == 3) {
            EndRect_x = xm;
            EndRect_y = ym;
            PctCalculator();
        }
        old_x_drag = xm;
        old_y_drag = ym;
        boxOnScreen = true;
        g.dispose();

    }

    // Linear map from data to pixels: with offset v[6] = 50 and scale v[7] = 4, x = 10 maps to
    // pixel 90. GetScreenY applies the same formula with v[8] and v[9].
    public float GetScreenX(float offset, float scale, float xi) {
        return offset + scale * xi;
    }

    public float GetScreenY(float offset, float scale, float yi) {
        return offset + scale * yi;
    }

    public void seeline(Graphics g) {
        g.setXORMode(Color.red);
        g.drawLine(50, 50, 550, 550);
    }

    // Reads map files 1 to NBR_MAPFILES from the configured map directory, each with its own
    // palette color index and line thickness, and passes the graph number on to
    // MapReader.readMaps; slot 0 of MAPFILE is not read.
    public void DisplayMaps(int Gnbr) {
        int mc;	// map color #
        Color mapColor;
        int mapLineThickness;
        File xmap = null;
        for (int j = 1; j < SetupReader.pic.NBR_MAPFILES + 1; j++) {
            xmap = new File(SetupReader.pic.DIRMAP, SetupReader.pic.MAPFILE[j].MAPNAM.toString());
            mc = SetupReader.pic.MAPFILE[j].LIN_COL;			//Line Color
            mapColor = Class9.col[mc];
            mapLineThickness = SetupReader.pic.MAPFILE[j].LIN_TH;		//Line Thickness
            MapReader.readMaps(xmap, mapColor, mapLineThickness, Gnbr);
        }
    }

    // Draws graph nbox in full: the axis formats and v for nbox come first, then each row whose Z1
    // entry is 1 as a dot or arrow, then axes and labels, regression and band lines, up to four
    // grid lines per axis, and map or diagonal overlays.
    public void PlotPts(Graphics g, int nptsx, int nbox) {	// Plot the points wanted, at their corresponding Screen X,Y.
        Graphics2D comp2D = (Graphics2D) g;
        comp2D.setColor(Class9.LtxCol);
        BasicStroke pen = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, 1);
        comp2D.setStroke(pen);
        rad2 = ptrad * 2;
        String PlotTitle = SetupReader.pic.Gf[nbox - 1].ptitle;
        String Ylabel = SetupReader.pic.Gf[nbox - 1].ylbl;
        String Xlabel = SetupReader.pic.Gf[nbox - 1].xlbl;
        float ds_right = SetupReader.pic.Gf[nbox - 1].maxx;
        float ds_left = SetupReader.pic.Gf[nbox - 1].minx;
        float ds_top = SetupReader.pic.Gf[nbox - 1].maxy;
        float ds_bottom = SetupReader.pic.Gf[nbox - 1].miny;
        XW = SetupReader.pic.Gf[nbox - 1].wx;
        XD = SetupReader.pic.Gf[nbox - 1].dx;
        YW = SetupReader.pic.Gf[nbox - 1].wy;
        YD = SetupReader.pic.Gf[nbox - 1].dy;

        syw = String.valueOf(YW);
        syd = String.valueOf(YD);
        sxw = String.valueOf(XW);
        sxd = String.valueOf(XD);

        // Builds a printf pattern from width and decimals: width 8 and 2 decimals give "%8.2f", so
        // 3.14159 prints as "    3.14".
        fmty = "%" + syw + "." + syd + "f";
        fmtx = "%" + sxw + "." + sxd + "f";

        String s_top = String.format(fmty, ds_top);
        String s_bottom = String.format(fmty, ds_bottom);
        String s_left = String.format(fmtx, ds_left);
        String s_right = String.format(fmtx, ds_right);

        PlotPrep PP = new PlotPrep();
        // v must be set before any mapping below; showDot, TRAP and the other mapping methods
        // reuse this v until the next PlotPts call.
        v = PP.PlotPrepSetup(nbox);
        for (int i = 0; i < nptsx; i++) {
            int k = (Integer) DataReader.Z1.get(i);	//Z[i];
            if (k == 1) { // active (filtered) categories only
                // gmisc[0] picks the graph kind as the code below uses it: 1 to 3 add a regression
                // line, 2 and 3 also add bands, 4 adds maps, 5 draws arrows and 6 adds a diagonal.
                int nbrMisc = SetupReader.pic.Gf[nbox - 1].gmisc[0];
                // IF NOT "ARROW" KIND
                if (nbrMisc != 5) {
                    // Subtracting ptrad centers the 2 * ptrad circle on the point; the test then
                    // skips dots more than 2 pixels outside the plot area.
                    xs = (int) (GetScreenX(v[6], v[7], getXv(i, 1)) - ptrad);
                    ys = (int) (GetScreenY(v[8], v[9], getYv(i, 2)) - ptrad);
                    if (xs >= v[0] - 2 & xs <= v[2] + 2 & ys <= v[1] + 2 & ys >= v[3] - 2) {
                        comp2D.setColor(Class9.dotColor);
                        comp2D.fillOval(xs, ys, rad2, rad2);
                    }
                }

                // this is the "ARROW" KIND
                if (nbrMisc == 5) {
                    xs = (int) GetScreenX(v[6], v[7], getXv(i, 1));
                    ys = (int) GetScreenY(v[8], v[9], getYv(i, 2));
                    xs2 = (int) GetScreenX(v[6], v[7], getXv(i, 3));
                    // (Math.random() - 0.5) * 0.15 lies in [-0.075, 0.075), so the end x is scaled
                    // by a factor between 0.925 and about 1.075.
                    if (SBMenu.simChgX_bool) {
                        xs2 = (int) (xs2 * (1. + (Math.random() - 0.5) * 0.15));
                    }
                    ys2 = (int) GetScreenY(v[8], v[9], getYv(i, 4));
                    if (SBMenu.simChgY_bool) {
                        ys2 = (int) (ys2 * (1. + (Math.random() - 0.5) * 0.15));
                    }
                    // Screen y grows downward, so ys2 <= ys means the end is at or above the
                    // start; that is green unless revChgs_bool swaps the colors.
                    if (!SBMenu.revChgs_bool) {
                        if (ys2 <= ys) {
                            comp2D.setColor(Color.GREEN);
                        } else {
                            comp2D.setColor(Color.RED);
                        }
                    } else {
                        if (ys2 > ys) {
                            comp2D.setColor(Color.GREEN);
                        } else {
                            comp2D.setColor(Color.RED);
                        }
                    }
                    comp2D.drawLine(xs, ys, xs2, ys2);
                    // A second line one pixel to the right makes each arrow two pixels wide.
                    comp2D.drawLine(xs + 1, ys, xs2 + 1, ys2);
                }
            }
        }
        // Offsets allow about 8 pixels per decimal digit: with XD = 2 the Xmin label starts 14
        // pixels left of the axis and the Xmax label 46 pixels left of the right edge.
        int shift_left1 = 30 - XD * 8;
        int shift_left3 = 30 + XD * 8;
        int shift_left2 = 60 - YD * 8;

        // SHOW GRID AND SCALES etc....
        if (Xlabel.length() > 1) {
            comp2D.setColor(Class9.LtxCol);

            comp2D.drawLine((int) v[0] - 2, (int) v[3], (int) v[0] - 2, (int) v[1] + 2);	//draw Y	
            comp2D.drawLine((int) v[0], (int) v[1] + 2, (int) v[2], (int) v[1] + 2);	//draw X

            comp2D.drawString(s_right, (int) v[2] - shift_left3, (int) v[1] + 15);	//Xmax
            comp2D.drawString(s_left, (int) v[0] - shift_left1, (int) v[1] + 15);		//Xmin
            comp2D.drawString(s_top, (int) v[0] - shift_left2, (int) v[3]);			//Ymax
            comp2D.drawString(s_bottom, (int) v[0] - shift_left2, (int) v[1]);		//Ymin

            // Centers text at about 6 pixels per character: a 10-character label starts 30 pixels
            // left of the middle.
            int xaxis1 = ((int) v[2] + (int) v[0]) / 2 - 6 * Xlabel.length() / 2;
            comp2D.drawString(Xlabel, xaxis1, (int) v[1] + 15 + 15);						//Xlabel  from SetupReader.java

            int title1 = ((int) v[2] + (int) v[0]) / 2 - 6 * PlotTitle.length() / 2;
            comp2D.drawString(PlotTitle, title1, (int) v[3]);				//title
            int title2 = ((int) v[3] + (int) v[1]) / 2;
            //=======================================		
            int XTranslate = (int) v[0] - 20;
            int YTranslate = (int) ((v[3] + v[1] + 6 * Ylabel.length()) / 2.);
            comp2D.translate(XTranslate, YTranslate);
            comp2D.rotate(-Math.PI / 2.);
            comp2D.drawString(Ylabel, 0, 0);					// drawn at the translated origin
            comp2D.rotate(Math.PI / 2.);
            comp2D.translate(-XTranslate, -YTranslate);
            //=======================================

        }						// GRID AND SCALES etc....
        float SlopeConst[] = new float[3];
        Point p1 = new Point();
        Point p2 = new Point();
        float A, B;
        float xmin, xmax, ymin, ymax;

        /** we need to know the number of observations that will be used by the regression before we use it. Use 2 as the minimum. */
        int nobs = 0;
        int kk = 0;
        for (int i = 0; i < DataReader.NRs; i++) {
            kk = (Integer) DataReader.Z1.get(i);	//Z[i];			
            if (kk == 1) {
                nobs++;
            }
        }
        // Regression lines need kinds 1 to 3 and at least two counted rows. Stats.REGRESS returns
        // the intercept A, slope B and, in slot 2, the band spacing seest, for the line y = A + B
        // * x.
        if (
        		SetupReader.pic.Gf[GraphNumber - 1].gmisc[0] >0	&
				SetupReader.pic.Gf[GraphNumber - 1].gmisc[0] <4 &
				nobs > 1
        ) {
            SlopeConst = Stats.REGRESS(GraphNumber);
            A = SlopeConst[0];
            B = SlopeConst[1];

            float seest = SlopeConst[2];
            xmin = SetupReader.pic.Gf[GraphNumber - 1].minx;
            xmax = SetupReader.pic.Gf[GraphNumber - 1].maxx;
            ymin = SetupReader.pic.Gf[GraphNumber - 1].miny;
            ymax = SetupReader.pic.Gf[GraphNumber - 1].maxy;
            p1 = getP1(A, B, xmin, xmax, ymin, ymax); // returns p1
            p2 = getP2(A, B, xmin, xmax, ymin, ymax); // returns p2

            comp2D.setColor(Color.ORANGE);
            BasicStroke pen3 = new BasicStroke(2.0f, BasicStroke.CAP_BUTT, 1);
            comp2D.setStroke(pen3);
            comp2D.drawLine(p1.x, p1.y, p2.x, p2.y);

            int misc_0 = SetupReader.pic.Gf[GraphNumber - 1].gmisc[0];

            if (misc_0 > 1) { 	//==============	SHOW MISC FIELD
                // parallel lines (misc_0 - 1) standard errors above and below the regression line
                pen3 = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, 1);
                comp2D.setStroke(pen3);

                // With misc_0 = 3 and seest = 0.5, the intercept first rises by 1.0, then drops by
                // 2.0, so the bands lie 1.0 above and below the fitted line.
                A += seest * (misc_0 - 1.0f);
                p1 = getP1(A, B, xmin, xmax, ymin, ymax); // returns p1
                p2 = getP2(A, B, xmin, xmax, ymin, ymax); // returns p2
                comp2D.drawLine(p1.x, p1.y, p2.x, p2.y);  // draw the new A line

                A -= 2.0f * seest * (misc_0 - 1.0f);
                p1 = getP1(A, B, xmin, xmax, ymin, ymax); // returns p1
                p2 = getP2(A, B, xmin, xmax, ymin, ymax); // returns p2
                comp2D.drawLine(p1.x, p1.y, p2.x, p2.y);  // draw the new A line
            }  //ENd MISC FIELD
        }																//SLOPE CONST TEST
        float xLabel = 0;
        // up to 4 grid lines on each Graph
        for (int i = 1; i < 5; i++) {
            // refLins[2] holds x grid values and refLins[1] holds y values, in slots 1 to 4, as
            // the graph editor keeps them. Empty entries are skipped.
            String refLine_X = SetupReader.pic.Gf[GraphNumber - 1].refLins[2][i];
            if (refLine_X.length() > 0) {

                try {
                    // If the text fails to parse, no line is drawn for it.
                    xLabel = Float.valueOf(refLine_X).floatValue();
                } catch (NumberFormatException nfe) {
                    System.out.println("NumberFormatException: " + nfe.getMessage());
                    continue;
                }
                // Line and label each check their own range, so a value mapping outside the plot
                // area draws neither.
                DrawVGridLine(g, xLabel);
                PlaceXAxisValue(g, xLabel);
            }
        }
        float yLabel = 0;
        // up to 4 grid lines on each Graph
        for (int i = 1; i < 5; i++) {
            String refLine_Y = SetupReader.pic.Gf[GraphNumber - 1].refLins[1][i];
            if (refLine_Y.length() > 0) {

                try {
                    yLabel = Float.valueOf(refLine_Y).floatValue();
                } catch (NumberFormatException nfe) {
                    System.out.println("NumberFormatException: " + nfe.getMessage());
                    continue;
                }
                DrawHGridLine(g, yLabel);
                PlaceYAxisValue(g, yLabel);
            }
        }
        if (SetupReader.pic.Gf[GraphNumber - 1].gmisc[0] == 4) {
            DisplayMaps(GraphNumber);
        }

        if (SetupReader.pic.Gf[GraphNumber - 1].gmisc[0] == 6) {
            Draw45DegreeLine(g, GraphNumber);
        }
    }						// PLOT TIME

    // Solves A + B * x = y for x, the point where the line reaches a given y; a zero slope returns
    // 0, which getP1 and getP2 then pass through Math.max or Math.min with the x limit.
    private float truncY(float intercept, float slope, float y) {
        float xd = 0;
        if (slope != 0.0f) {
            xd = (y - intercept) / slope;
        }
        return xd;
    }

    // Left end of the drawn line: if the line at xmin lies below ymin or above ymax, the end moves
    // right to where it crosses that limit, never left of xmin. With A = -4, B = 2 and xmin = ymin
    // = 0, the line at 0 is -4, so x = max(0, 2) = 2 and the end is (2, 0) in pixels.
    private Point getP1(float A, float B, float xmin, float xmax, float ymin, float ymax) {
        Point p1 = new Point();
        float x;
        if (A + B * xmin < ymin) {
            x = Math.max(xmin, truncY(A, B, ymin));
        } else if (A + B * xmin > ymax) {
            x = Math.max(xmin, truncY(A, B, ymax));
        } else {
            x = xmin;
        }
        int x1 = (int) GetScreenX(v[6], v[7], x);
        float dum = A + B * x;
        int y1 = (int) GetScreenY(v[8], v[9], dum);

        p1.x = x1;
        p1.y = y1;
        return p1;
    }

    // Right end, by the mirror rule: with A = 0, B = 2, xmax = 10 and ymax = 10, the line at 10 is
    // 20, so x = min(10, 5) = 5 and the end is (5, 10) in pixels.
    private Point getP2(float A, float B, float xmin, float xmax, float ymin, float ymax) {
        Point p1 = new Point();
        float x;
        if (A + B * xmax > ymax) {
            x = Math.min(xmax, truncY(A, B, ymax));
        } else if (A + B * xmax < ymin) {
            x = Math.min(xmax, truncY(A, B, ymin));
        } else {
            x = xmax;
        }
        int x1 = (int) GetScreenX(v[6], v[7], x);
        float dum = A + B * x;
        int y1 = (int) GetScreenY(v[8], v[9], dum);

        p1.x = x1;
        p1.y = y1;
        return p1;
    }

    private void DrawVGridLine(Graphics g, float x) {
        Graphics2D comp2D = (Graphics2D) g;
        comp2D.setColor(Color.DARK_GRAY);
        int xi = (int) GetScreenX(v[6], v[7], x);
        if (xi >= v[0] & xi <= v[2]) { //Plot it only if it is within the plot area
            comp2D.drawLine(xi, (int) v[1], xi, (int) v[3]);	//draw Y
        }
    }

    private void DrawHGridLine(Graphics g, float y) {
        Graphics2D comp2D = (Graphics2D) g;
        comp2D.setColor(Color.DARK_GRAY);
        int yi = (int) GetScreenY(v[8], v[9], y);
        if (yi <= v[1] & yi >= v[3]) { //Plot it only if it is within the plot area
            comp2D.drawLine((int) v[0], yi, (int) v[2], yi);
        }
    }

    // Joins the data corners (minx, miny) and (maxx, maxy), so it follows y = x only when the x
    // and y ranges are the same.
    private void Draw45DegreeLine(Graphics g, int grphNbr) {
        Graphics2D comp2D = (Graphics2D) g;
        comp2D.setColor(Color.LIGHT_GRAY);
        float x1 = SetupReader.pic.Gf[grphNbr - 1].minx;
        float y1 = SetupReader.pic.Gf[grphNbr - 1].miny;
        float x2 = SetupReader.pic.Gf[grphNbr - 1].maxx;
        float y2 = SetupReader.pic.Gf[grphNbr - 1].maxy;
        int xx1 = (int) GetScreenX(v[6], v[7], x1);
        int yy1 = (int) GetScreenY(v[8], v[9], y1);
        int xx2 = (int) GetScreenX(v[6], v[7], x2);
        int yy2 = (int) GetScreenY(v[8], v[9], y2);
        comp2D.drawLine(xx1, yy1, xx2, yy2);
    }
    
    // Uses fmtx, which PlotPts sets before its grid loops, and centers at about 6 pixels per
    // character with integer division: an 8-character label starts 24 pixels left of the line, a
    // 7-character one 18.
    private void PlaceXAxisValue(Graphics g, float x) {
        Graphics2D comp2D = (Graphics2D) g;
        comp2D.setColor(Color.LIGHT_GRAY);
        int px = (int)GetScreenX(v[6], v[7], x);
        if ( px >= v[0] & px <= v[2]) { //Place it only if it is within the plot area
        	String label = String.format( fmtx, x ); 
        	int xaxis = px - label.length()/2*6;
            comp2D.drawString(label, xaxis, (int) v[1] + 15);
        }
     }
    
    // Uses fmty and puts the text at the left plot edge, 4 pixels above the grid line.
    private void PlaceYAxisValue(Graphics g, float y) {
        Graphics2D comp2D = (Graphics2D) g;
        comp2D.setColor(Color.LIGHT_GRAY);
        int py = (int)GetScreenY(v[8], v[9], y);
        if ( py <= v[1] & py >= v[3]) { //Place it only if it is within the plot area
        	String label = String.format( fmty, y ); 
            comp2D.drawString(label, (int)v[0], py - 4);
        }
     }
    
    // Toggles nline[0] between 0 and 1; no other slot is touched.
    public void ChangeLine() {
        if (nline[0] == 0) {
            nline[0] = (1);
        } else {
            nline[0] = (0);
        }
    }

    // Pixel position of row i under the current v; PutName1 uses it to anchor the label line.
    public Point getP(int i) {
        Point p = new Point();
        p.x = (int) GetScreenX(v[6], v[7], getXv(i, 1));
        p.y = (int) GetScreenY(v[8], v[9], getYv(i, 2));
        return p;
    }

    public int CatRow(int[] Pt) {
        // Finds the active row with minimum distance from the point.

        int cx = Pt[0];
        int cy = Pt[1];
        // dMin starts at 300000 pixels, so any counted row nearer than that replaces it; ties keep
        // the earlier row because the test is strict, and iMin stays -1 when no row has a Z1 entry
        // of 1.
        float dMin = 300000f;
        int k = -1;
        int iMin = -1;
        float d = 0f;				// make sure this matches with dMin type!
        float z = 0;

        for (int i = 0; i < DataReader.NRs; i++) {
            k = (Integer) DataReader.Z1.get(i);	//Z[i];	
            if (k == 1) {
                xs = (int) GetScreenX(v[6], v[7], getXv(i, 1));
                ys = (int) GetScreenY(v[8], v[9], getYv(i, 2));
                z = (xs - cx) * (xs - cx) + (ys - cy) * (ys - cy);
                d = (float) Math.sqrt(z);
                if (d < dMin) {
                    dMin = d;
                    iMin = i;
                }
            }
        }
        return iMin;
    }

    // Records the click as both ends of the label line in Class9.P0 and P1, which PutName2 and
    // PutName3 later move; the paired XOR draws cancel and leave the screen unchanged.
    public void PutName4(AWTEvent event) {
        Graphics gz = getGraphics();
        int[] xyPts = new int[2];
        String ev = event.paramString();
        xyPts = getXY(ev);
        Class9.P0.x = xyPts[0];
        Class9.P0.y = xyPts[1];
        Class9.P1.x = xyPts[0];
        Class9.P1.y = xyPts[1];
        gz.setXORMode(Color.red);										// Draw the first line
        gz.drawLine(Class9.P0.x, Class9.P0.y, Class9.P1.x, Class9.P1.y);
        gz.drawLine(Class9.P0.x, Class9.P0.y, Class9.P1.x, Class9.P1.y);
        System.out.println("Finished PutName4");
    }

    // P0, P1 and P2 are separate Point objects from getP, so later changes to P1 leave P0 at row
    // i's point.
    public void PutName1(int i) {
        Graphics gz = getGraphics();
        Class9.doing_PutName = true;
        Class9.P0 = getP(i);
        Class9.P1 = getP(i);
        Class9.P2 = getP(i);
        gz.setXORMode(Color.red); 										// Draw the first line
        gz.drawLine(Class9.P0.x, Class9.P0.y, Class9.P1.x, Class9.P1.y);
        gz.drawLine(Class9.P0.x, Class9.P0.y, Class9.P1.x, Class9.P1.y);
    }

    // Rubber-bands the label line: the XOR redraw of P0 to P1 removes the old line, P1 moves to
    // the mouse and the new line is drawn, with P0 held fixed.
    public void PutName2(AWTEvent event) {
        int[] xyPts = new int[2];
        String ev = event.paramString();
        xyPts = getXY(ev);
        Graphics gz = getGraphics();
        gz.setXORMode(Color.red); 										// first erase old line on the screen
        gz.drawLine(Class9.P0.x, Class9.P0.y, Class9.P1.x, Class9.P1.y);
        Class9.P1.x = xyPts[0];
        Class9.P1.y = xyPts[1];
        System.out.println("P0 = " + Class9.P0 + "  P1 = " + Class9.P1);  			// Draw the new line
        gz.drawLine(Class9.P0.x, Class9.P0.y, Class9.P1.x, Class9.P1.y);
        gz.dispose();
    }

    // Finishes a label: erases the rubber line, then draws it for good in light gray from P0 to
    // the mouse with an 8-pixel tick, and writes the text 10 pixels right of the end. With isw 1
    // the text is DataReader.Name for row FlPti; with isw 2 the anchor snaps to the row nearest
    // the old P0 and the text is that row's nHltVar category. Any other isw keeps the anchor and
    // writes an empty string.
    public void PutName3(AWTEvent event, int isw) {
        int[] xyPts = new int[2];
        int[] xyPts2 = new int[2];
        int irow = 0;
        int nv = 0;
        String name = "";
        String ev = event.paramString();
        xyPts2 = getXY(ev);
        xyPts[0] = Class9.P0.x;
        xyPts[1] = Class9.P0.y;
        if (isw == 2) {
            irow = CatRow(xyPts);
            System.out.println("irow =n = " + irow);
            nv = Class9.nHltVar;
        }
        Graphics gz = getGraphics();
        gz.setXORMode(Color.red); 										// Erase the line from old point
        gz.drawLine(Class9.P0.x, Class9.P0.y, Class9.P1.x, Class9.P1.y);
        // Leaving XOR mode makes the final line and text permanent; a second draw would not remove
        // them.
        gz.setPaintMode();
        gz.setColor(Color.LIGHT_GRAY);
        Class9.P1.x = xyPts2[0];
        Class9.P1.y = xyPts2[1];
        if (isw == 2) {
            Class9.P0.x = (int) GetScreenX(v[6], v[7], getXv(irow, 1));
            Class9.P0.y = (int) GetScreenY(v[8], v[9], getYv(irow, 2));
        }
        gz.drawLine(Class9.P0.x, Class9.P0.y, Class9.P1.x, Class9.P1.y);
        gz.drawLine(Class9.P1.x, Class9.P1.y, Class9.P1.x + 8, Class9.P1.y);
        if (isw == 1) {
            name = (String) DataReader.Name.get(Class9.FlPti);
        }
        if (isw == 2) {
            name = (String) DataReader.CAT.get((irow * DataReader.NA) + nv);
        }
        gz.setColor(Class9.LtxCol);
        gz.drawString(name, Class9.P1.x + 10, Class9.P1.y + 4);
    }

    // Summarizes the rows picked by the rectangle (highRBoff set) or by category (CatTrap
    // otherwise) into AVG and paints each hit in the current color. Per field, T_OR_AVG 'T' gives
    // a total, 'P' a percent of the grand total over all rows, otherwise S_0R_WTD 'S' gives a
    // simple average over hits and 'W' a weighted average with column WTNBR as weight.
    // Precondition: NDFlds is at most 15, the size of SUM, SUMWTS and TOTS.
    public void AvgsFunction() {
        // SETUP VARIABLES
        float SUM[] = new float[15];
        float SUMWTS[] = new float[15];
        float TOTS[] = new float[15];
        int NRs = DataReader.NRs;
        int NDFlds = SetupReader.pic.DT.NDFLDS;
        Class9.FoundOne = false;
        Class9.Global_i = 0;
        int k = -1;
        boolean T = false;

        for (int j = 0; j < NDFlds; j++) {
            SUM[j] = 0f;
            SUMWTS[j] = 0f;
            TOTS[j] = 0f;
            AVG[j] = 0f;
        }

        // grand totals for the percentage fields
        for (int i = 0; i < NRs; i++) {
            // This loop counts every row, whatever its Z1 entry, so 'P' fields are percentages of
            // the full data: hits summing 25 against a grand total of 200 give 12.5.
            for (int j = 0; j < NDFlds; j++) {
                if (SetupReader.pic.DT.FLD[j].T_OR_AVG == 'P') {
                    TOTS[j] += Float.valueOf((String) DataReader.V.get((i * DataReader.NVs) + (SetupReader.pic.DT.FLD[j].VarNbr)));
                }
            }
        }

        int NBRX = 0;
        for (int i = 0; i < NRs; i++) {
            k = (Integer) DataReader.Z1.get(i);	//Z[i];
            if (k == 1) {
                Class9.FoundOne = true;
                if (Class9.highRBoff) {
                    T = TRAP(i);
                } else {
                    T = CatTrap(i);
                }

                if (T) {
                    NBRX++;
                    plotOnce(Class9.nbrBox, i, Class9.col[Class9.curcol]);					// plot points

                    for (int j = 0; j < NDFlds; j++) {
                        char A = SetupReader.pic.DT.FLD[j].S_0R_WTD;
                        char B = SetupReader.pic.DT.FLD[j].T_OR_AVG;

                        // Weighted fields keep the value-times-weight sum and the weight sum
                        // apart: values 10 and 20 with weights 1 and 3 give 70 and 4, so the
                        // average is 17.5.
                        if ((A == 'S') || B == 'T' || B == 'P') {
                            SUM[j] += Float.valueOf((String) DataReader.V.get((i * DataReader.NVs) + (SetupReader.pic.DT.FLD[j].VarNbr)));
                        } else {
                            SUM[j] += Float.valueOf((String) DataReader.V.get((i * DataReader.NVs) + (SetupReader.pic.DT.FLD[j].VarNbr)))
                                    * Float.valueOf((String) DataReader.V.get((i * DataReader.NVs) + (SetupReader.pic.DT.FLD[j].WTNBR)));

                            SUMWTS[j] += Float.valueOf((String) DataReader.V.get((i * DataReader.NVs) + (SetupReader.pic.DT.FLD[j].WTNBR)));
                        }
                    }

                }
                T = false;
            }
        }

        if (NBRX > 0) {
            AvgSeq += 1;
        }	//count for print
        JPlot2.AVG[0] = AvgSeq;
        JPlot2.AVG[1] = NBRX;

        for (int j = 0; j < NDFlds; j++) {
            char A = SetupReader.pic.DT.FLD[j].S_0R_WTD;
            char B = SetupReader.pic.DT.FLD[j].T_OR_AVG;

            if (B == 'T') {
                AVG[j + 2] = SUM[j];						// Total
            } else if (B == 'P') {
                AVG[j + 2] = (SUM[j] / TOTS[j]) * 100.f;						// Percent of grand total
            } else if (A == 'S') {
                AVG[j + 2] = SUM[j] / NBRX;					// Simple Average
            } else if (A == 'W') {
                AVG[j + 2] = SUM[j] / SUMWTS[j];					// Weighted Average
            }
        }

        // A summary entry in the current color goes to GridPanelX.inst_ only when something was
        // selected; the reset and color step below then prepare the next selection.
        if (NBRX > 0) {
            HashMap pointInfo = new HashMap();
            pointInfo.put("index", Class9.Global_i);
            pointInfo.put("color", Class9.col[Class9.curcol]);
            GridPanelX.inst_.addPoint(pointInfo);
        }
        System.out.println("NBRX = " + NBRX);
        Class9.stopFind = false;
        Class9.FoundOne = false;
        Class9.hotbox = 0;
        boxOnScreen = false;
        Class9.start_check_trap = true;

        Class9.GlobCol7++;
        Class9.curcol = Class9.GlobCol7 % Class9.COLMOD7;

        pctFirst = true;
    }

    // Sums column Class9.pctVarNbrG over rows inside the rectangle whose Z1 entry is 1 and
    // expresses it against Class9.pctGrandTotalG; a sum of 37 against 400 gives 9.25 before
    // RoundxPlaces.Round with 1. A zero grand total gives 0.0. Each TRAP call also sets FoundOne
    // and hotbox.
    public void PctCalculator() {
        double pctSum = 0.0;
        int k = -1;
        boolean T = false;

        for (int i = 0; i < DataReader.NRs; i++) {
            k = (Integer) DataReader.Z1.get(i);	//Z[i];
            if (k == 1) {
                T = TRAP(i);
                if (T) {
                    pctSum += Float.valueOf((String) DataReader.V.get(i * DataReader.NVs + Class9.pctVarNbrG));
                }
            }
        }
        float percent;
        if (Class9.pctGrandTotalG != 0d) {
            percent = (float) (pctSum / Class9.pctGrandTotalG) * 100f;
        } else {
            percent = 0.0f;
        }
        percent = RoundxPlaces.Round(percent, 1);
        Percent = "" + percent + " %";
        PutPercent();
    }

    // Draws the percentage in XOR mode 4 pixels above the press corner, 10 pixels right of it, or
    // 40 pixels left when the end corner is left of the start. After the first draw, each call
    // erases oldPercent at old_ddxx before drawing the new text, so those two must always match
    // what is on screen.
    public void PutPercent() {

        Graphics gz = getGraphics();

        gz.setXORMode(Color.red);
        int ddxx;

        if (BeginRect_x > EndRect_x) {
            ddxx = -40;
        } else {
            ddxx = 10;
        }
        if (pctFirst) {
            pctFirst = false;
            gz.drawString(Percent, BeginRect_x + ddxx, BeginRect_y - 4);
            oldPercent = Percent;
            old_ddxx = ddxx;
        } else {
            // erase the previous text (XOR) and draw the new one
            gz.drawString(oldPercent, BeginRect_x + old_ddxx, BeginRect_y - 4);
            gz.drawString(Percent, BeginRect_x + ddxx, BeginRect_y - 4);
            oldPercent = Percent;
            old_ddxx = ddxx;
        }
        gz.dispose();
    }

    //===================================
    @Override
    public void paint(Graphics g) {
        // Class9.nbrBox is refreshed from InitScreens.NGR here, so plotOnce uses the graph count
        // from the latest paint; each graph draws with its own v and settings on the Graphics this
        // panel received.
        if (Class9.startListen) {
        	Class9.nbrBox = InitScreens.NGR;
            for (int i = 1; i <= (Class9.nbrBox); i++) {
                Class9.box[i].PlotPts(g, DataReader.NRs, i);
            }
            System.out.println("Just finished paint routine!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!");
        }

    }
//===================================
}
