/*
 * Writes a small tab-separated file, reads it on the event thread and checks how its columns
 * split, then loads the default setup through the chooser and checks that each read row is drawn
 * on graph 1.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;

/** Reading a data file, behind Get Data File's file-read code. */
public class DataFileTest {

    @Test
    public void readDataTakesTheCategoricalColumnsSkipsAShortRowAndTheSetupThatFollowsDrawsIt() throws Exception {
        start();
        File data = File.createTempFile("shops", ".csj");
        FileWriter w = new FileWriter(data);
        w.write("ID\tName\tRegion\tType\tSales22\tSales23\tProfit22\tProfit23\tStaff\tArea\tVisits\tTicket\tRating\tReturns\n");
        w.write("1\tOne\tNorth\tMall\t300\t350\t20\t25\t10\t2000\t15000\t23.3\t4.1\t5\n");
        w.write("2\tTwo\tSouth\tStreet\t500\t450\t40\t30\t20\t3000\t20000\t22.5\t3.2\t9\n");
        w.write("3\tShort\tEast\t700\t800\n");
        w.write("4\tFour\tEast\tOutlet\t800\t900\t90\t120\t30\t5000\t30000\t30\t4.5\t12\n");
        w.close();
        onEdt(new Runnable() {
            public void run() {
                DataReader.readData(data);
            }
        });
        // Of 14 headings, ID and Name come first, then Region and Type as the two categoricals and
        // the other ten as numbers; row 3 has only 5 fields and is skipped, so 3 rows remain and
        // Four becomes row 2.
        assertEquals(3, DataReader.NRs);
        assertEquals(2, DataReader.NA);
        assertEquals(10, DataReader.NVs);
        assertEquals("Type", DataReader.CATNAMS.get(1));
        assertEquals("Sales22", DataReader.VARNAMS.get(0));
        assertEquals("Four", DataReader.Name.get(2));
        // CAT holds NA entries per row, so row 2's Type sits at 2 * 2 + 1 = 5; Profit23 is numeric
        // variable 3, and row Four holds 120 there.
        assertEquals("Outlet", DataReader.CAT.get(2 * DataReader.NA + 1));
        assertEquals(120f, value(2, 3), 0f);
        // Data alone does not enable the menu; the setup read below does.
        assertFalse(SBMenu.menu3.isEnabled());

        File setup = File.createTempFile("setup", ".sbj");
        InputStream in = MainApplet2.class.getResourceAsStream("DATA/default.sbj");
        Files.copy(in, setup.toPath(), StandardCopyOption.REPLACE_EXISTING);
        answerChooser(setup);
        click("Get Setup File");

        assertTrue(SBMenu.menu3.isEnabled());
        BufferedImage img = render(1);
        for (int i = 0; i < 3; i++) {
            Point p = point(1, i);
            // Each of the 3 rows must show green within 3 pixels of its point.
            assertTrue(near(img, p.x, p.y, 3, Color.GREEN) > 0);
        }
    }
}
