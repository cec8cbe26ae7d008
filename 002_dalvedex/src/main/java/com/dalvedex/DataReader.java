package com.dalvedex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/**
 * Loads a tab-separated table into static vectors. V holds all values row after row, NVs per row,
 * so value (r, c) is at r*NVs + c.
 */
public class DataReader{
    static BufferedReader readbuffer;
    static public int NVs;
    static public int NRs;
    static public Vector ID;
    static public Vector Name;
    static public Vector V;
    static public Vector VARNAMS;
    static public Vector Z1;

	public static class nameObj {
		public int index;
	    public String namex;
	}

	public static void readDataFromResource(String aDataFileResourceName) {
		System.out.println("*** mark 925");
		System.out.println(aDataFileResourceName);
		
		InputStream _is = null;
		InputStreamReader _isr = null;
		try {
			System.out.println("aDataFileResourceName");
			System.out.println(aDataFileResourceName);

			// The resource path is resolved relative to MainApplet2. Any failure here is only
			// printed, and reading goes on.
			_is = MainApplet2.class.getResourceAsStream(aDataFileResourceName);
			System.out.println("_is");
			System.out.println(_is);

			_isr = new InputStreamReader(_is, "UTF-8");
		} catch (Exception ex) {
			System.err.println(ex);
		}

        // Create reader
		BufferedReader br = new BufferedReader(_isr);
        
        // Read the data from file
        readDataWithBufferedReader(br);
	}
    
	public static void readDataWithBufferedReader(BufferedReader readbuffer) {
		SBMenu.menu3.setEnabled(false);

        // Each read starts with new vectors, which drops earlier data.
        ID = new Vector(1000, 1000);
        Name = new Vector(1000, 1000);
        V = new Vector(1000, 1000);
        Z1 = new Vector(1000, 1000);
        VARNAMS = new Vector(100, 100);

        int i_count = 0;
		try {
			String strRead;
			int i, j;
			String[] row;

			// header row: ID, Name, then the variable names
			strRead = readbuffer.readLine();
			row = strRead.split("\t");
			// For a header of "ID\tName\tA\tB", NVs = 2 and every data row needs 4 fields.
			NVs  = row.length - 2;

			for (i = 0; i < NVs; i++){
				VARNAMS.add (row[i + 2]);
			}

			int nrows = 0;
			// Begin reading actual Data
			while ((strRead = readbuffer.readLine()) != null) {
				row = strRead.split("\t");
				i_count++;
				
				// rows with an empty field are rejected
				boolean anySpaces = true;
				// anySpaces ends false if any field is empty. String.split drops trailing empty
				// fields, so a row ending in tabs fails the length test instead.
				for (i = 0; i < row.length; i++) {
					if (row[i].length() == 0)
						anySpaces = false;
				}
				
				if (row.length != (NVs + 2) || !anySpaces) {
					System.out.println("error row " + i_count);
				}
				else {
                    ID.add (row[0]);              //first entry
                    Name.add(row[1]);              //second on row
                    j = 2;
                    try {
						for (; j < NVs + 2; j++)
							V.add (row[j]);

						nrows++;
						// NRs counts accepted rows only, while i_count counts every data line
						// read.
						NRs = nrows;
						} catch (java.lang.ArrayIndexOutOfBoundsException e) {
							System.out.println ("nth row " + i_count + "  " + row);
							continue;
							}    
						}
				}
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
						}

		try {
			readbuffer.close();
			} catch (IOException e) {
				e.printStackTrace();
				}

		ID.trimToSize();
		Name.trimToSize();
		V.trimToSize();
		VARNAMS.trimToSize();

		System.out.println ("Read Finished");
		System.out.println (
			"NVs = " + NVs + 
			"   NRs = " + NRs + "  " + "i_count" + 
			"  " + i_count
		);
		// Index 5 is row 0, column 5. This throws if fewer than six values were read.
		System.out.println ("r=0,c=5 :"+V.get(NVs*0+5));

		// one Z1 entry per data row
		Z1.clear();
		// Z1 gets one entry, set to 1, per accepted row. Z1.get(NRs - 1) below throws when NRs is
		// 0.
		for (int i = 0; i < NRs; i++) {
			setZ1(1);
		}

		System.out.println ("Z1[x] = " + Z1.get(NRs - 1));
	}
    
	public static void readData(File indata) {
		SBMenu.menu3.setEnabled(false);

        ID = new Vector(1000, 1000);
        Name = new Vector(1000, 1000);
        V = new Vector(1000, 1000);
        Z1 = new Vector(1000, 1000);
        VARNAMS = new Vector(100, 100);

        try {
            readbuffer = new BufferedReader(new FileReader(indata));
        } catch (FileNotFoundException ex) {
        }
        
        // Read the data from file
        readDataWithBufferedReader(readbuffer);
	}

	/**
	 * Appends only. Callers clear Z1 first to keep one entry per row.
	 */
	public static void setZ1(int iPlot) {
		Z1.addElement(new Integer (iPlot));
	}

    public static void main(String[] arg) {
		DataReader dr = new DataReader();
    }
}                                           // end public class
