/*
 * Holds the data window's pixel bounds, taken from slot 6 of InitScreens.CORNERS for the current
 * configuration InitScreens.GCONF. The bounds sit in static fields shared by the constructor, Init
 * and PlotDataWindow. Init or the constructor must run before PlotDataWindow, or the outline is
 * drawn from zero bounds.
 */
package com.dalvedex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JPanel;

public class DataWindow
{
	static int X0, XMAX, Y0, YMAX;

	public DataWindow(){
		X0 = InitScreens.CORNERS[InitScreens.GCONF][6][1];
	    XMAX = InitScreens.CORNERS[InitScreens.GCONF][6][2];
	    Y0 = InitScreens.CORNERS[InitScreens.GCONF][6][4];
	    YMAX = InitScreens.CORNERS[InitScreens.GCONF][6][3];
	}
	public static void Init(){// sets data window bounds and adds its grid panel
		DataWindow.X0 = InitScreens.CORNERS[InitScreens.GCONF][6][1];
		DataWindow.XMAX = InitScreens.CORNERS[InitScreens.GCONF][6][2];
		DataWindow.Y0 = InitScreens.CORNERS[InitScreens.GCONF][6][4];
		DataWindow.YMAX = InitScreens.CORNERS[InitScreens.GCONF][6][3];
		System.out.println("GCONF: " + InitScreens.GCONF);
		System.out.println("Data X0: " + X0);
		System.out.println("Data XMAX: " + XMAX); 
		System.out.println("Data Y0: " + Y0);
		System.out.println("Data YMAX: " + YMAX);
		JPanel pnl = new GridPanel();
		 Class9.inst.setLayout(null);
		 Class9.inst.add(pnl);
		 // YMAX is the top edge and Y0 the bottom, so Y0 must exceed YMAX for a positive height.
		 // For example, X0=50, XMAX=450, Y0=400 and YMAX=100 give a 400 by 300 panel at (50, 100).
		 pnl.setBounds(X0, YMAX, (XMAX-X0), (Y0-YMAX) );
         Point pt = new Point((X0), (YMAX));
		 pnl.setLocation(pt);
	}
    public static void PlotDataWindow(Graphics g) {
    	 Graphics2D comp2D = (Graphics2D) g;
		 comp2D.setColor(Class9.LtxCol);
		 BasicStroke pen = new BasicStroke(2f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_ROUND);
		 comp2D.setStroke(pen );
		 comp2D.setBackground(Color.BLUE);
		 g.drawRect(X0, YMAX, XMAX - X0, Y0 - YMAX);
    }

    
} // class end
