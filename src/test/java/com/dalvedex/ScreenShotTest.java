/*
 * Starts the program and, for each of the two screen-shot menu items, answers the file chooser
 * with a fresh name, waits for the JPEG to appear, and checks that it covers the whole screen and
 * shows, where the chooser stood, roughly what the screen shows now.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;

public class ScreenShotTest {

    @Test
    public void printScrAndFilePrintScreenWriteAJpegOfTheScreen() throws Exception {
        start();
        String[] items = {"PrintScr", "Print Screen"};
        for (int k = 0; k < items.length; k++) {
            File shot = new File("DATA/ScreenShots/shot" + k + ".jpeg");
            // Deleted first so that exists() below signals a newly written file.
            shot.delete();
            answerChooser(new File(shot.getName()));
            click(items[k]);
            // Polls up to 50 times 200 ms, ten seconds; 500 ms more pass before the read.
            for (int i = 0; i < 50 && !shot.exists(); i++) {
                Thread.sleep(200);
            }
            Thread.sleep(500);
            BufferedImage img = ImageIO.read(shot);
            assertEquals(Toolkit.getDefaultToolkit().getScreenSize().width, img.getWidth());
            assertEquals(Toolkit.getDefaultToolkit().getScreenSize().height, img.getHeight());

            // where the chooser stood, the picture shows the graphs as the screen does
            Rectangle r = chooserBounds;
            BufferedImage now = new Robot().createScreenCapture(r);
            assertTrue(bright(img.getSubimage(r.x, r.y, r.width, r.height)) > bright(now) / 2);
        }
    }

    static int bright(BufferedImage img) {
        int count = 0;
        for (int i = 0; i < img.getWidth(); i++) {
            for (int j = 0; j < img.getHeight(); j++) {
                int rgb = img.getRGB(i, j);
                // Counts pixels whose channel sum passes 300; e.g. (200, 80, 40) sums to 320 and
                // counts.
                count += ((rgb >> 16 & 255) + (rgb >> 8 & 255) + (rgb & 255)) > 300 ? 1 : 0;
            }
        }
        return count;
    }
}
