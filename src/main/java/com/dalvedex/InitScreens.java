/*
 * Computes pixel rectangles for the graph panels and the data window from the screen size, for
 * screen configurations 1 to 7, and stores them in the static CORNERS table. ScreenSetup first
 * derives margins and horizontal and vertical guide lines from the screen size. A first switch on
 * GCONF fills the graph groups and NGR, and a second switch fills group 6, the data window,
 * through dataWindowFullWidth or dataWindowLowerRight. All state is static and shared, so CORNERS
 * and NGR hold nothing until ScreenSetup has run.
 */
package com.dalvedex;

import java.awt.Dimension;
import java.awt.Toolkit;

public class InitScreens
{

    /**
     * INDEXED [GCONF][GROUP][SIDE], WITH SIDE 1=LEFT X, 2=RIGHT X, 3=TOP Y, 4=BOTTOM Y. INDEX 0 IS
     * NEVER WRITTEN, AND GROUP 6, THE DATA WINDOW, IS FILLED BY dataWindowFullWidth() OR
     * dataWindowLowerRight().
     */
    public static int CORNERS[][][] = new int[8][8][6];

    /**
     * Active screen configuration, copied from SCRCNFG in ScreenSetup; it is the first index into
     * CORNERS for every write.
     */
    public static short GCONF;
    public static boolean origGCONF = true;
    /**
     * Screen width and height less 20 pixels each, kept public so other code can read the usable
     * area.
     */
    public static int wGlobal;
    public static int hGlobal;



    public static int NGR; //***NUMBER OF GROUPED GRAPHICS ON SCREEN
    static int SM; //SMALL MARGIN
    static int BM; //BIG MARGIN
    static int V1; //VERTICAL 1
    static int V2;
    static int V3;
    static int V4;
    static int V5;

    static int H1; //HORIZONTAL 1
    static int H2; //HORIZONTAL 2
    static int H3;

    static int DELTA_X;
    static int DELTA_Y; //**DISTANCE BETWEEN X AND Y AXIS LABELS


    public static void ScreenSetup()
    {
        Toolkit oTK = Toolkit.getDefaultToolkit();
        Dimension oDim = oTK.getScreenSize();

        // Writing the reduced size back into oDim means the getWidth and getHeight calls below see
        // it; for a 1940 by 1100 screen they return 1920 and 1080.
        wGlobal = oDim.width - 20;
        hGlobal = oDim.height - 20;
        oDim.setSize(wGlobal, hGlobal);

        float MAP_PCT = .02f;
        int MAINW_W = (int) oDim.getWidth();
        // The main window uses eleven twelfths of the height, so a 1080-pixel height gives MAINW_H
        // of 990.
        int MAINW_H = (int) (RoundxPlaces.Round((float) oDim.getHeight() * (11.0f / 12.0f), 0));

        // Drops 2 percent of the width on the right: for 1920, (int) 38.4 is 38, so GETMAXX is
        // 1882.
        int GETMAXX = MAINW_W - (int) (MAINW_W * MAP_PCT);
        int GETMAXY = MAINW_H;

        //SMALL MARGIN
        SM = (int) (GETMAXX * .02f);

        //BIG MARGIN
        BM = (int) (GETMAXY * .02f);

        //VERTICALS
        V4 = GETMAXY / 3 * 2;
        // Y guide lines, with V1 the top margin, V5 one third, V3 one half, V4 two thirds and V2
        // the bottom less three big margins; for GETMAXY 990 with BM 19 they are 19, 330, 495, 660
        // and 933.
        V5 = V4 / 2;
        V2 = (GETMAXY - (3 * BM));
        V1 = BM;
        V3 = GETMAXY / 2;

        //HORIZONTALS
        H1 = SM;
        // X guide lines: H1 the left margin, H2 the right edge less that margin and H3 the
        // midline; for GETMAXX 1882 with SM 37 they are 37, 1845 and 941.
        H2 = GETMAXX - SM;
        H3 = GETMAXX / 2;

        DELTA_X = GETMAXX / 80;
        // GETMAXY / 45 is integer division, so the fraction is already dropped before Round sees
        // it: 990 gives 22.
        DELTA_Y = (int) RoundxPlaces.Round(GETMAXY / 45, 0);



        // Only values 1 to 7 are handled; any other value leaves CORNERS untouched and NGR at its
        // earlier value.
        GCONF = SetupReader.pic.SCRCNFG;
        System.out.println("GCONF:(InitScreens, Line 47) " + GCONF);
        switch(GCONF)
        {
            // One graph across the full width, from the top margin to two thirds of the height
            // less BM, which leaves the lower third for the data window.
            case 1:


                CORNERS[GCONF][1][1] = H1;
                CORNERS[GCONF][1][2] = H2;
                CORNERS[GCONF][1][3] = V1;
                CORNERS[GCONF][1][4] = V4 - BM;
                NGR = 1;
                break;

            // Two side-by-side graphs in the upper two thirds; the left one ends SM short of the
            // midline so the panels do not touch.
            case 2:


                CORNERS[GCONF][1][1] = H1;
                CORNERS[GCONF][1][2] = H3 - SM;
                CORNERS[GCONF][1][3] = V1;
                CORNERS[GCONF][1][4] = V4 - BM;

                CORNERS[GCONF][2][1] = H3;
                CORNERS[GCONF][2][2] = H2;
                CORNERS[GCONF][2][3] = V1;
                CORNERS[GCONF][2][4] = V4 - BM;
                NGR = 2;
                break;

            // Two graphs stacked in the upper two thirds, split at V5, with BM as the gap above
            // each lower edge.
            case 3:


                CORNERS[GCONF][1][1] = H1;
                CORNERS[GCONF][1][2] = H2;
                CORNERS[GCONF][1][3] = V1;
                CORNERS[GCONF][1][4] = V5 - BM;

                CORNERS[GCONF][2][1] = H1;
                CORNERS[GCONF][2][2] = H2;
                CORNERS[GCONF][2][3] = V5;
                CORNERS[GCONF][2][4] = V4 - BM;
                NGR = 2;
                break;

            // A tall left graph down to V2 and a right graph in the upper half, which leaves the
            // lower-right quadrant for the data window.
            case 4:


                CORNERS[GCONF][1][1] = H1;
                CORNERS[GCONF][1][2] = H3 - SM;
                CORNERS[GCONF][1][3] = V1;
                CORNERS[GCONF][1][4] = V2;

                CORNERS[GCONF][2][1] = H3;
                CORNERS[GCONF][2][2] = H2;
                CORNERS[GCONF][2][3] = V1;
                CORNERS[GCONF][2][4] = V3 - BM;
                NGR = 2;
                break;

            // A full-width graph over the top half and a graph in the lower-left quadrant; the
            // lower-right quadrant stays free.
            case 5:


                CORNERS[GCONF][1][1] = H1;
                CORNERS[GCONF][1][2] = H2;
                CORNERS[GCONF][1][3] = V1;
                CORNERS[GCONF][1][4] = V3 - BM;

                CORNERS[GCONF][2][1] = H1;
                CORNERS[GCONF][2][2] = H3 - SM;
                CORNERS[GCONF][2][3] = V3;
                CORNERS[GCONF][2][4] = V2;
                NGR = 2;
                break;

            // Three quadrant graphs; the fourth, lower-right quadrant goes to the data window.
            case 6:


                CORNERS[GCONF][1][1] = H1;
                CORNERS[GCONF][1][2] = H3 - SM;
                CORNERS[GCONF][1][3] = V1;
                CORNERS[GCONF][1][4] = V3 - BM;

                CORNERS[GCONF][2][1] = H3;
                CORNERS[GCONF][2][2] = H2;
                CORNERS[GCONF][2][3] = V1;
                CORNERS[GCONF][2][4] = V3 - BM;

                CORNERS[GCONF][3][1] = H1;
                CORNERS[GCONF][3][2] = H3 - SM;
                CORNERS[GCONF][3][3] = V3;
                CORNERS[GCONF][3][4] = V2 - BM;
                NGR = 3;
                break;

            // A two-by-two grid inside the upper two thirds, split at H3 and V5, which leaves the
            // bottom band for a full-width data window.
            case 7:


                CORNERS[GCONF][1][1] = H1;
                CORNERS[GCONF][1][2] = H3 - SM;
                CORNERS[GCONF][1][3] = V1;
                CORNERS[GCONF][1][4] = V5 - BM;

                CORNERS[GCONF][2][1] = H3;
                CORNERS[GCONF][2][2] = H2;
                CORNERS[GCONF][2][3] = V1;
                CORNERS[GCONF][2][4] = V5 - BM;

                CORNERS[GCONF][3][1] = H1;
                CORNERS[GCONF][3][2] = H3 - SM;
                CORNERS[GCONF][3][3] = V5;
                CORNERS[GCONF][3][4] = V4 - BM;

                CORNERS[GCONF][4][1] = H3;
                CORNERS[GCONF][4][2] = H2;
                CORNERS[GCONF][4][3] = V5;
                CORNERS[GCONF][4][4] = V4 - BM;
                NGR = 4;
                break;
        }

        // MUST RUN AFTER THE FIRST SWITCH, BECAUSE dataWindowFullWidth() AND dataWindowLowerRight()
        // INDEX CORNERS BY THE GCONF SET ABOVE.
        switch (GCONF)
        {

            // Configurations 1, 2, 3 and 7 end their graphs above V4 and get the full-width band;
            // 4, 5 and 6 leave the lower-right quadrant free.
            case 1:
                dataWindowFullWidth();
                System.out.println("In second switch, GCONF= " + GCONF);
                break;
            case 2:
                dataWindowFullWidth();
                System.out.println("In second switch= " + GCONF);
                break;
            case 3:
                dataWindowFullWidth();
                System.out.println("In second switch= " + GCONF);
                break;
            case 4:
                dataWindowLowerRight();
                System.out.println("In second switch= " + GCONF);
                break;
            case 5:
                dataWindowLowerRight();
                System.out.println("In second switch= " + GCONF);
                break;
            case 6:
                dataWindowLowerRight();
                System.out.println("In second switch= " + GCONF);
                break;
            case 7:
                dataWindowFullWidth();
                System.out.println("In second switch= " + GCONF);
                break;

            default:
                break;
        }
        System.out.println("Finished screen setup " +GCONF);

    }
    /**
     * Runs the layout computation by itself, with the printed GCONF lines as its only visible
     * output.
     */
    public static void main(String args[])
    {
        ScreenSetup();
    }
    /**
     * Band from two thirds of the height down to V2, spanning H1 to H2; the guide fields are
     * static ints, so if ScreenSetup has not set them every corner written here is 0.
     */
    public static void dataWindowFullWidth()
    {


        CORNERS[GCONF][6][1] = H1;
        CORNERS[GCONF][6][2] = H2;
        CORNERS[GCONF][6][3] = V4;

        CORNERS[GCONF][6][4] = V2;
    }

    /**
     * Lower-right quadrant from the midlines H3 and V3 to H2 and V2 less BM, matching the bottom
     * edge of the third graph in configuration 6.
     */
    public static void dataWindowLowerRight()
    {


        CORNERS[GCONF][6][1] = H3;
        CORNERS[GCONF][6][2] = H2;
        CORNERS[GCONF][6][3] = V3;

        CORNERS[GCONF][6][4] = V2 - BM;
    }




}//**END INITSCREENS**
