package com.dalvedex;

import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class ScreenShot {

    // writes the whole screen as a JPEG named fileName in folder, which is made when missing.
    // The capture runs on its own thread once the event queue is idle and the windows that a
    // closed chooser covered have repainted.
    public static void captureScreenShot(final String folder, final String fileName) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    Robot robot = new Robot();
                    robot.delay(500);
                    robot.waitForIdle();
                    Rectangle screen = new Rectangle(Toolkit.getDefaultToolkit().getScreenSize());
                    BufferedImage image = robot.createScreenCapture(screen);
                    File dir = new File(folder);
                    dir.mkdirs();
                    ImageIO.write(image, "jpg", new File(dir, fileName));
                    System.out.println("Screen shot written: " + new File(dir, fileName));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }
}
