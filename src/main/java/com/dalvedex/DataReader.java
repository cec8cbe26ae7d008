package com.dalvedex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/*************************************************************************
*
* Static methods to read one tab-separated data file
* format is order ID  Name
*  then categorical variables (>=0)
*  then quantitative variables
*
************************************************************************/

public class DataReader {
	static BufferedReader readbuffer;
	public static int NVs;
	public static int NRs, NC, NA, NX;// NX is index of first quantitative column
	public static Vector ID = null;
	public static Vector Name = null;
	public static Vector V = null;
	public static Vector VARNAMS = null;
	public static Vector CATNAMS = null;

	public static Vector Z1 = null;
	public static Vector CAT = null;
	public static Vector dumNAMS = null;
	
	// returns true when the string is NOT a number
	public static boolean isFloat(String string){
		try{
			Float.parseFloat(string);
		} catch (NumberFormatException nfe) {
			return true;
		}
		return false;
	}
	// counts the non-numeric (categorical) columns following ID and Name
	public static int getNA(String[] row) {
		
		int NA = 0;
		int i = 2;
		// This scans from column 2 while values don't parse as floats. An empty field also counts
		// as non-numeric. For "7 Ann M North 3.5" it gives NA=2 and NX=4. A row needs at least one
		// numeric column after Name. If column 2 is numeric, NA is 0 and NX keeps its earlier
		// value.
		while (isFloat(row[i])) {
			i = i + 1;
		    NA = i-2;
		    NX = i;
		}
		return(NA);
	}
	
	public static void
	readDataFromResource(String aDataFileResourceName) {
		System.out.println("*** mark 925");
		System.out.println(aDataFileResourceName);
		InputStream _is = null;
		InputStreamReader _isr = null;
		try {
			System.out.println("aDataFileResourceName");
			System.out.println(aDataFileResourceName);
			_is = MainApplet2.class.getResourceAsStream(aDataFileResourceName);
			System.out.println("_is");
			System.out.println(_is);
			_isr = new InputStreamReader(_is, "UTF-8");
		} catch (Exception ex) {
			System.err.println(ex);
			return;                         // no such resource: the data in use stays
		}
		BufferedReader br = new BufferedReader(_isr);
		readDataWithBufferedReader(br);
	}

	public static void
	readDataWithBufferedReader(BufferedReader readbuffer){
		SBMenu.menu3.setEnabled(false);         // disable until data is read
		ID = new Vector<Object>(1000, 1000);
		Name = new Vector<Object>(1000, 1000);
		V = new Vector<Object>(1000, 1000);
		Z1 = new Vector<Object>(1000, 1000);
		VARNAMS = new Vector<Object>(100, 100);
		CATNAMS = new Vector<Object>(100, 100);
		dumNAMS = new Vector<Object>(100, 100);
		CAT = new Vector<Object>(1000, 1000);
		String strRead;
		String[] row; 
		boolean findCATs = true;
		int i_count = 0;
		try {
			// The header fixes NC. Data rows with a different field count are skipped.
			strRead = readbuffer.readLine();// first line has names and first
			// two columns (0, 1) are for ID and Name
			row = strRead.split("\t");
			NC = row.length;                // max number of columns
			for (int i = 0; i < NC; i++) {
				dumNAMS.add(row[i]);

			}

			int nrows = 0;
			while ((strRead = readbuffer.readLine()) != null) {
				row = strRead.split("\t");
				// The categorical count comes from the first data row only. Later rows are read
				// with the same layout.
				if (findCATs) {   // this just needs to be done once  
					NA = getNA(row);
					findCATs = false;
				}
				i_count = i_count + 1;

				// anySpaces ends false when any field is empty. split drops trailing empty fields,
				// so a row ending in tabs also falls short of NC.
				boolean anySpaces = true;                    // check for blanks as well as missing columns
				for (int i = 0; i < row.length; i++) {       // 
					if (row[i].length() == 0)  anySpaces = false;
				}
				if (row.length == NC &&  anySpaces ) {       // check for full row 
					ID.add(row[0]);
					Name.add(row[1]);
					if (NA > 0) {
						for (int j = 2; j < (NA + 2); j++) {
							CAT.add(row[j]);
						}
					}
					try {
						// V holds values row by row, NVs per row, so row r, column c is
						// V.get(r*NVs+c), as printed below. CAT holds NA values per row the same
						// way.
						for (int j = NA + 2; j < (NC); j++)  V.add(row[j]);
						nrows = nrows + 1;
						NRs = nrows;
					} catch( ArrayIndexOutOfBoundsException e){
						System.out.println("nth row " + i_count + "  " + row);
					}
				}
				else{// incomplete row
					System.out.println("error row " + i_count);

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
		// collect the names of the quantitative and categorical variables
		NVs = NC - NA - 2;
		System.out.println("NA = " + NA + "   *****************");
		System.out.println (dumNAMS);
		for (int i = 0; i < NVs; i++) VARNAMS.add(dumNAMS.get(NA + 2 + i));
		for (int i = 0; i < NA; i++) CATNAMS.add(dumNAMS.get(2 + i));
		ID.trimToSize();
		Name.trimToSize();
		V.trimToSize();
		VARNAMS.trimToSize();
		CATNAMS.trimToSize();

		System.out.println("Read Finished");
		System.out.println("NVs = " + NVs + "   NRs = " + NRs + "  " + "i_count"
				+ "  " + i_count);
		if (V.size() > 5) System.out.println("r=0,c=5 :" + V.get(NVs*0+5));

		Z1.clear();
		// This adds one Integer 1 per kept row, so every row starts plotted.
		for (int i = 0; i < NRs; i++) {
			setZ1(1);// initially plot all
		}
		System.out.println("Z1[x] = " + Z1.get(NRs-1));
	}


	public static void
	readData(File indata){
		// The file is opened first, so one that cannot be opened leaves the data in use as it was.
		try {
			readbuffer = new BufferedReader(new FileReader(indata));
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			return;
		}
		SBMenu.menu3.setEnabled(false);         // disable until data is read
		ID = new Vector<Object>(1000, 1000);
		Name = new Vector<Object>(1000, 1000);
		V = new Vector<Object>(1000, 1000);
		Z1 = new Vector<Object>(1000, 1000);
		VARNAMS = new Vector<Object>(100, 100);
		readDataWithBufferedReader(readbuffer);
	}


	public static class nameObj{
		public int index;
		public String namex;

	}
	public static void setZ1(int iPlot) {
		Z1.addElement(new Integer(iPlot));	   
	}
	public static void main(String[] args){
		DataReader mydata = new DataReader();
	}
}
