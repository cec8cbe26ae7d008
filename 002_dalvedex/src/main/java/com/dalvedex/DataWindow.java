package com.dalvedex;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import javax.swing.JPanel;

/**
 * Data area geometry taken from CORNERS[GCONF][6]. Y0 is the lower edge and YMAX the upper, so the
 * height is Y0 - YMAX. For example, YMAX=500 and Y0=800 give a panel 300 pixels high.
 */
public class DataWindow {
	static int X0;
	static int XMAX;
	static int Y0;
	static int YMAX;

	public DataWindow() {
		X0 = InitScreens.CORNERS[InitScreens.GCONF][6][1];
		XMAX = InitScreens.CORNERS[InitScreens.GCONF][6][2];
		Y0 = InitScreens.CORNERS[InitScreens.GCONF][6][4];
		YMAX = InitScreens.CORNERS[InitScreens.GCONF][6][3];
	}

	/**
	 * Needs Class9.inst to exist. Each call adds another GridPanel to it.
	 */
	public static void Init(){
		X0 = InitScreens.CORNERS[InitScreens.GCONF][6][1];
		XMAX = InitScreens.CORNERS[InitScreens.GCONF][6][2];
		Y0 = InitScreens.CORNERS[InitScreens.GCONF][6][4];
		YMAX = InitScreens.CORNERS[InitScreens.GCONF][6][3];

		System.out.println("GCONF: " + InitScreens.GCONF);
		System.out.println("Data X0: " + X0);
		System.out.println("Data XMAX: " + XMAX);
		System.out.println("Data Y0: " + Y0);
		System.out.println("Data YMAX: " + YMAX);

		JPanel pnl = new GridPanel();
		Class9.inst.setLayout(null);
		Class9.inst.add(pnl);
		pnl.setBounds(X0, YMAX, (XMAX-X0), (Y0-YMAX));
		Point pt = new Point(X0, YMAX);
		pnl.setLocation(pt);
	}

	public static void PlotDataWindow (Graphics g) {
		Graphics2D comp2D = (Graphics2D) g;
		comp2D.setColor (Class9.LtxCol);
		BasicStroke pen=new BasicStroke (2, BasicStroke.CAP_BUTT,BasicStroke.JOIN_ROUND);
		comp2D.setStroke (pen);
		// The background colour affects only clearRect calls. drawRect draws just the outline in
		// LtxCol.
		comp2D.setBackground (Color.BLUE);
		g.drawRect (X0,YMAX,XMAX-X0,Y0-YMAX);
	}
}
