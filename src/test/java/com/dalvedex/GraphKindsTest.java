/*
 * Checks what the default setup draws on graphs 1 to 4: regression lines with their error bands, a
 * 45-degree line, gain and loss arrows that the menu can swap in colour, and simulated changes
 * that vary from one render to the next. A line is found by mapping a data point to the screen and
 * counting pixels of its colour close by.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.image.BufferedImage;
import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class GraphKindsTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        start();
    }

    /**
     * Looks for colour c within 2 pixels of the point of y = a + b * x at the given x.
     */
    static int onLine(BufferedImage img, int n, float a, float b, float x, Color c) throws Exception {
        Point p = screen(n, x, a + b * x);
        return near(img, p.x, p.y, 2, c);
    }

    @Test
    public void regressionWithErrorLinesAnd45DegreeLineAsTheSetupAsks() throws Exception {
        // graph 1: +2 standard errors, graph 4: +1
        int[] graphs = {1, 4};
        int[] errors = {2, 1};
        // Graph 1 is tested at 90% of its x range and graph 4 at 50%.
        float[] at = {0.9f, 0.5f};   // where all three lines lie inside the graph
        for (int k = 0; k < 2; k++) {
            int n = graphs[k];
            BufferedImage img = render(n);
            // REGRESS gives intercept, slope and standard error; the bands lie k errors above and
            // below, and none may appear at k + 1.
            float[] abc = Stats.REGRESS(n).clone();
            float x = SetupReader.pic.Gf[n - 1].minx + at[k] * (SetupReader.pic.Gf[n - 1].maxx - SetupReader.pic.Gf[n - 1].minx);
            assertTrue("graph " + n, onLine(img, n, abc[0], abc[1], x, Color.ORANGE) > 0);
            assertTrue("graph " + n, onLine(img, n, abc[0] + errors[k] * abc[2], abc[1], x, Color.ORANGE) > 0);
            assertTrue("graph " + n, onLine(img, n, abc[0] - errors[k] * abc[2], abc[1], x, Color.ORANGE) > 0);
            assertEquals(0, onLine(img, n, abc[0] + (errors[k] + 1) * abc[2], abc[1], x, Color.ORANGE));
        }
        BufferedImage img = render(3);
        // Points (v, v) for v = 100, 300, 500, 700 and 900 must lie on light gray.
        for (float v = 100; v < 1100; v += 200) {
            Point p = screen(3, v, v);
            assertTrue(near(img, p.x, p.y, 1, Color.LIGHT_GRAY) > 0);
        }
    }

    /** The colour most of row i's arrow on graph 2 shows: green up, red down. */
    static Color arrow(BufferedImage img, int i) throws Exception {
        // An arrow runs from (variable 0, variable 2) to (variable 1, variable 3); 9 points from
        // 10% to 90% of the way are sampled.
        Point a = screen(2, value(i, 0), value(i, 2));
        Point b = screen(2, value(i, 1), value(i, 3));
        int green = 0, red = 0;
        for (int k = 1; k < 10; k++) {
            int x = a.x + (b.x - a.x) * k / 10, y = a.y + (b.y - a.y) * k / 10;
            green += near(img, x, y, 1, Color.GREEN);
            red += near(img, x, y, 1, Color.RED);
        }
        return green > red ? Color.GREEN : Color.RED;
    }

    @Test
    public void gainLossArrowsTheirReversedColoursAndSimulatedChanges() throws Exception {
        BufferedImage img = render(2);
        int up = 0;
        for (int i = 0; i < DataReader.NRs; i++) {
            // A margin of 3 leaves out rows that barely change, whose arrows are too short to
            // test.
            boolean rises = value(i, 3) > value(i, 2) + 3;
            boolean falls = value(i, 3) < value(i, 2) - 3;
            if (rises || falls) {
                assertEquals("row " + i, rises ? Color.GREEN : Color.RED, arrow(img, i));
                up += rises ? 1 : 0;
            }
        }
        assertTrue(up > 0);

        click("Reverse Red-Green Bars");
        img = render(2);
        for (int i = 0; i < DataReader.NRs; i++) {
            if (value(i, 3) > value(i, 2) + 3) {
                assertEquals("row " + i, Color.RED, arrow(img, i));
            }
        }
        // Clicked again so the colours are back to normal for the other tests.
        click("Reverse Red-Green Bars");

        click("Sim changes Y");
        // With simulations on, two renders in a row must differ; with them off, they must match.
        assertFalse(Arrays.equals(pixels(render(2)), pixels(render(2))));
        click("Sim changes X & Y");
        assertFalse(Arrays.equals(pixels(render(2)), pixels(render(2))));
        click("Simulations Off");
        assertArrayEquals(pixels(render(2)), pixels(render(2)));
    }

    static int[] pixels(BufferedImage img) {
        // The whole image as one int per pixel, row by row, for comparing renders.
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }
}
