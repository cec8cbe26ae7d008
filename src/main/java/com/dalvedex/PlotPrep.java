package com.dalvedex;

/**
 * Works out where graph nbox plots: its rectangle in InitScreens.CORNERS less room for the axis
 * values and labels that JPlot2.PlotPts draws around it, and the scales that map its data range
 * onto that area.
 */
public class PlotPrep {

    static final int LEFT_ROOM = 70;   // Y axis values and the Y label
    static final int RIGHT_ROOM = 10;
    static final int TOP_ROOM = 20;    // title
    static final int BOTTOM_ROOM = 36; // X axis values and the X label

    /**
     * v[0], v[2]: left and right pixel of the plot area; v[3], v[1]: its top and bottom. v[6] and
     * v[7] are offset and scale for x, v[8] and v[9] for y, so minx maps to v[0] and maxy to v[3].
     */
    public float[] PlotPrepSetup(int nbox) {
        float v[] = new float[10];
        int[] corner = InitScreens.CORNERS[InitScreens.GCONF][nbox];
        MENU.Graph gf = SetupReader.pic.Gf[nbox - 1];
        v[0] = corner[1] + LEFT_ROOM;
        v[2] = corner[2] - RIGHT_ROOM;
        v[3] = corner[3] + TOP_ROOM;
        v[1] = corner[4] - BOTTOM_ROOM;
        v[7] = (v[2] - v[0]) / (gf.maxx - gf.minx);
        v[6] = v[0] - v[7] * gf.minx;
        // Screen y grows downward, so the y scale is negative.
        v[9] = (v[3] - v[1]) / (gf.maxy - gf.miny);
        v[8] = v[1] - v[9] * gf.miny;
        return v;
    }
}
