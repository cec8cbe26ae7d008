/*
 * Plain data holder, with no methods, for one graph's settings: name, title and axis label
 * strings, float axis ranges, integer sizes and decimal counts, and fixed-size arrays whose
 * lengths set the usable indices.
 */
package com.dalvedex;

//========================================
//GraphStores
//========================================
public class GraphStores {
    String gnames;
    byte [] gmisc = new byte[4];
    float miny;
    float maxy;
    float ysf;
    float minx;
    float maxx;
    float xsf;
    int lft;
    int rt;
    int tp;
    int btm;
    int wx;
    int dx;
    int wy;
    int dy;
    String ptitle;
    String xlbl;
    String ylbl;
    boolean penbl = true;
    short[] xyptStuff = new short[7];
    String[] refLines = new String[5];
    String[][] refLins  = new String[3][5];

}   //EOF
