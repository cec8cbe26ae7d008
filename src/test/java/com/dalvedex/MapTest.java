/*
 * Drives the Map Edit window to point the setup at a map file in a temporary folder, switches
 * graph 1 to the map option through its edit panel, and checks what gets drawn. The helpers keep
 * the order the program needs: text fields are filled on the EDT before Apply is pressed, and the
 * graph option is applied and left to redraw before pixels are read, from the live screen or an
 * off-screen render.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;

import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

public class MapTest {

    static File folder;

    @BeforeClass
    public static void startProgram() throws Exception {
        start();
        // createTempFile reserves a unique name; deleting it and calling mkdir turns that name
        // into an empty folder.
        folder = File.createTempFile("maps", "");
        folder.delete();
        folder.mkdir();
        FileWriter w = new FileWriter(new File(folder, "two.map"));
        // Two point pairs split by a blank line, read by the test as segments (100,20)-(900,20)
        // and (100,40)-(500,140).
        w.write("100 20\n900 20\n\n100 40\n500 140\n");
        w.close();
    }

    static void mapEdit(String file) throws Exception {
        // Each pair names a private MapEdit field, set through reflection by the overload below.
        mapEdit(new String[][] {{"mapFile1", file}, {"mapColor1", "4"}, {"mapLT1", "2"},
            {"nbrMapFiles", "1"}, {"mapDirectory", folder.getPath()}});
    }

    /** Opens Map Edit, types each {field, text} and presses Apply. */
    static MapEdit mapEdit(final String[][] fields) throws Exception {
        click("Map Edit");
        final MapEdit panel = window(TryMaps.class).mapEditPanel;
        onEdt(new Runnable() {
            public void run() {
                try {
                    for (String[] f : fields) {
                        ((JTextField) field(panel, f[0])).setText(f[1]);
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        click((javax.swing.JButton) field(panel, "ApplyBtn"));
        return panel;
    }

    static void mapOption() throws Exception {
        click("Edit graph 1");
        final GEditPanel ed = window(TryGraphPanel.class).GPanel;
        onEdt(new Runnable() {
            public void run() {
                ed.ComboBox1.setSelectedIndex(4);
            }
        });
        click(ed.ApplyBtn);
        // A fixed wait, then idle, so the graph has redrawn before anything reads it.
        Thread.sleep(500);
        idle();
    }

    /** Where data point (x, y) of graph 1 lies on the screen. */
    static Point onScreen(float x, float y) throws Exception {
        Point p = screen(1, x, y);
        // screen gives box-local pixels; adding the box's screen origin makes them fit Robot
        // captures.
        p.translate(Class9.box[1].getLocationOnScreen().x, Class9.box[1].getLocationOnScreen().y);
        return p;
    }

    @Test
    public void aMapSetInMapEditIsDrawnOnTheGraphInItsColour() throws Exception {
        mapEdit("two.map");
        assertEquals(1, SetupReader.pic.NBR_MAPFILES);
        mapOption();
        Robot robot = new Robot();
        // The third point lies on the second segment: its slope is 100/400, so at x 300 the y is
        // 40 + 200 * 0.25 = 90. Point (700, 90) is past that segment's end and off the first.
        float[][] onLines = {{300, 20}, {700, 20}, {300, 90}};
        for (float[] q : onLines) {
            Point p = onScreen(q[0], q[1]);
            // A 7x7 grab centred on p; near with centre (3,3) and radius 3 counts every pixel of
            // it.
            BufferedImage shot = robot.createScreenCapture(new Rectangle(p.x - 3, p.y - 3, 7, 7));
            assertTrue("map at " + q[0] + "," + q[1], near(shot, 3, 3, 3, Color.MAGENTA) > 0);
        }
        Point off = onScreen(700, 90);
        assertEquals(0, near(robot.createScreenCapture(new Rectangle(off.x - 3, off.y - 3, 7, 7)), 3, 3, 3, Color.MAGENTA));
    }

    @Test
    public void anEmptyColourStoresNothingAndKeepsMapEditOpen() throws Exception {
        String name = SetupReader.pic.MAPFILE[1].MAPNAM;
        MapEdit panel = mapEdit(new String[][] {{"mapFile1", "coast.map"}, {"mapColor3", ""}});
        assertEquals(name, SetupReader.pic.MAPFILE[1].MAPNAM);
        assertTrue(panel.isShowing());
        click((javax.swing.JButton) field(panel, "mapCancelBtn"));
    }

    @Test
    public void aMissingMapFileLeavesTheGraphDrawn() throws Exception {
        mapEdit("missing.map");
        mapOption();
        BufferedImage img = render(1);
        for (int i = 0; i < DataReader.NRs; i++) {
            Point p = point(1, i);
            assertTrue(near(img, p.x, p.y, 3, Color.GREEN) > 0);
        }
        // The radius-400 square around (400,100) is clipped to x 0..800 and y 0..500, so no orange
        // may appear anywhere in that region.
        assertTrue(near(img, 400, 100, 400, Color.ORANGE) == 0);
    }
}
