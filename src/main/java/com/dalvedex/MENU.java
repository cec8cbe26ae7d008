/*
 * Holds serializable program settings: directories, screen configuration, display indices, limits,
 * and nested records for graphs, data fields and map files. Inner classes are non-static, so each
 * nested record carries a reference to its enclosing MENU and is written out along with it.
 * Defaults come only from the nested constructors; the MENU constructor itself sets nothing.
 */
package com.dalvedex;

import java.io.Serializable;

public class MENU implements Serializable
{

    /**
     * Gf and MAPFILE are allocated with every element null and must be filled before use, while DT
     * is fully built by its constructor.
     */
    Graph[] Gf = new Graph[5];
    DTAPARMS_C DT = new DTAPARMS_C();
    MAP_REC_C[] MAPFILE = new MAP_REC_C[10];
    String DIRDTA;
    String DIRSETUP;
    String DIRMAP;
    short NBR_MAPFILES;
    /**
     * Screen configuration number; InitScreens reads a SCRCNFG value through SetupReader.pic to
     * choose layouts 1 to 7.
     */
    short SCRCNFG;
    short INIT_MODE;
    short INIT_CURSLOC;
    short SEL_VNBFR;
    short WT_VNBR;
    char SEL_FYN;
    char SEL_VAR;
    String SEL_FNAME;
    float LSLIM;
    float USLIM;
    short AXES_COL;
    short LABELS_COL;
    short REGR_COL;
    short REFLINE_COL;
    short SEE_COL;
    short SMPIX_COL;
    short BIGPIX_COL;

    class FLDPIC_C implements Serializable
    {

        int VarNbr;
        int FW;
        int DECS;
        String HDNG;
        char T_OR_AVG;
        char S_0R_WTD;
        int WTNBR;
    }

    class DTAPARMS_C implements Serializable
    {

        FLDPIC_C[] FLD = new FLDPIC_C[15];
        int NDFLDS;
        int NTROWS;
        int NDTAROWS;

        /**
         * Fills all 15 field entries so none is null: VarNbr runs 0 to 14, headings run "1" to
         * "15", width is 8, decimals are 0 and weight number is 1.
         */
        DTAPARMS_C()
        {

            for (int i = 0; i < 15; i++)
            {
                FLD[i] = new FLDPIC_C();
                FLD[i].VarNbr = i;
                FLD[i].FW = 8;
                FLD[i].DECS = 0;
                FLD[i].HDNG = "" + (i + 1);
                FLD[i].T_OR_AVG = 'T';
                FLD[i].S_0R_WTD = 'S';
                FLD[i].WTNBR = 1;
            }//**END FOR**
        }//**END CONSTRUCTOR**

    }//**END CLASS DTAPARMS_C**

    class MAP_REC_C implements Serializable
    {

        /**
         * Each map record starts with the name "dummy" and all three line settings at 1.
         */
        String MAPNAM = "dummy";
        int LIN_COL = 1;
        int LIN_STY = 1;
        int LIN_TH = 1;

    }//**END CLASS MAP_REC_C**

    class Graph implements Serializable
    {

        String gname;
        int gmisc[] = new int[4];
        float miny, maxy, ysf, minx, maxx, xsf;
        int lft, rt, tp, btm, wx, dx, wy, dy;
        String xlbl, ylbl, ptitle;
        boolean penbl = true;
        short[] xyptStuff = new short[7];
        String[] refLines = new String[5];
        String[][] refLins = new String[3][5];

        /**
         * Sets both axis ranges to 0 to 100 with scale factors of 1 and widths of 8 with no
         * decimals; refLines and the remaining gmisc and xyptStuff entries stay null or 0.
         */
        Graph()
        {
            xlbl = "X Axis";
            ylbl = "Y Axis";
            miny = 0.0f;
            maxy = 100.0f;
            minx = 0.0f;
            maxx = 100.0f;
            ysf = 1.0f;
            xsf = 1.0f;
            wx = 8;
            dx = 0;
            wy = 8;
            dy = 0;
            refLins[1][4] = "1000";
            xyptStuff[1] = 20;
            xyptStuff[2] = 17;
            gmisc[0] = 3;
        }//**END CONSTRUCTOR**
    }//**END CLASS GRAPH**

    MENU()
    {
    }
}
