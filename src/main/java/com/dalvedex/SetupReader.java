package com.dalvedex;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;

/*************************************************************************
*
* Static methods to read one setup (.sbj) file: a MENU written with Java
* serialization, the form that Save Setup File writes
*
************************************************************************/

public class SetupReader {
	public static MENU pic;

	public static void
	readSetupFromResource(String aSetupFileResourceName) {
		System.out.println(aSetupFileResourceName);
		readSetupWithStream(MainApplet2.class.getResourceAsStream(aSetupFileResourceName));
	}

	public static void
	readSetup(File insetup) {
		try {
			readSetupWithStream(new FileInputStream(insetup));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void
	readSetupWithStream(InputStream _is) {
		try {
			ObjectInputStream ois = new ObjectInputStream(_is);
			pic = (MENU) ois.readObject();
			ois.close();
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		System.out.println("Setup Read Finished, screen config " + pic.SCRCNFG);
		InitScreens.ScreenSetup();
		resetPartial();
		SBMenu.menu3.setEnabled(true);          // data and setup are both read
	}

	// redraws every graph and the points table from the setup in use, in Mouse ID (mode 1)
	public static void resetPartial() {
		Class9.plotMode = 1;
		Class9.suf = pic;
		Class9.c.setBackground(Class9.BkgCol);
		Class9.finishSetupClass9();
	}
}
