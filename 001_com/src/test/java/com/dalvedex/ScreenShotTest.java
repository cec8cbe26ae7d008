package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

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
            shot.delete();
            answerChooser(new File(shot.getName()));
            click(items[k]);
            BufferedImage img = ImageIO.read(shot);
            assertEquals(Toolkit.getDefaultToolkit().getScreenSize().width, img.getWidth());
            assertEquals(Toolkit.getDefaultToolkit().getScreenSize().height, img.getHeight());
        }
    }
}
