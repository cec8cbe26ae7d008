package com.dalvedex;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ScreenShot {

    // writes the whole screen as a JPEG named fileName in folder, which is made when missing
    public static void captureScreenShot(String folder, String fileName) {
        try {
            Rectangle screen = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
            BufferedImage image = new Robot().createScreenCapture(screen);
            File dir = new File(folder);
            dir.mkdirs();
            ImageIO.write(image, "jpg", new File(dir, fileName));
            System.out.println("Screen shot written: " + new File(dir, fileName));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
