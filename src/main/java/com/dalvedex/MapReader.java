package com.dalvedex;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/*************************************************************************
*
* Static method to read one plain text map file and draw it on a graph
* format is one point "x y" a line, in data coordinates; each point is
* joined to the one before it, and a blank line starts a new line
*
************************************************************************/

public class MapReader {

	public static void
	readMaps(File mapFile, Color colour, int thickness, int graphNumber) {
		String strRead;
		String[] pt;
		boolean newLine = true;
		float x0 = 0f, y0 = 0f;
		try {
			BufferedReader readbuffer = new BufferedReader(new FileReader(mapFile));
			while ((strRead = readbuffer.readLine()) != null) {
				strRead = strRead.trim();
				if (strRead.length() == 0) {
					newLine = true;
					continue;
				}
				pt = strRead.split("\\s+");
				float x = Float.parseFloat(pt[0]);
				float y = Float.parseFloat(pt[1]);
				if (!newLine) {
					Class9.box[graphNumber].newSegment(x0, y0, x, y, colour, thickness);
				}
				x0 = x;
				y0 = y;
				newLine = false;
			}
			readbuffer.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
