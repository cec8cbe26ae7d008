package com.dalvedex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

/**
 * Starts the program as its users do (Class9Frame on the shipped resources) and works it as a
 * user would: menu items clicked, mouse and key events sent to the graph boxes, choosers
 * answered.
 */
class ProgramDriver {

    static Class9Frame start() throws Exception {
        System.setProperty("w_", "1380");
        System.setProperty("h_", "980");
        final AtomicReference<Class9Frame> frame = new AtomicReference<Class9Frame>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                frame.set(new Class9Frame());
            }
        });
        idle();
        return frame.get();
    }

    static void onEdt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    static <T> T onEdt(final Callable<T> c) throws Exception {
        final AtomicReference<T> result = new AtomicReference<T>();
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                try {
                    result.set(c.call());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        return result.get();
    }

    /** Lets the event queue and the screen settle. */
    static void idle() throws Exception {
        for (int i = 0; i < 3; i++) {
            onEdt(new Runnable() {
                public void run() {
                }
            });
            java.awt.Toolkit.getDefaultToolkit().sync();
            Thread.sleep(150);
        }
    }

    /** The menu item (or menu bar button) with this text, searched through SBMenu.menubar. */
    static AbstractButton item(String text) {
        AbstractButton b = find(SBMenu.menubar, text);
        if (b == null) {
            throw new IllegalArgumentException("no menu item " + text);
        }
        return b;
    }

    private static AbstractButton find(MenuElement e, String text) {
        if (e instanceof JMenuItem && !(e instanceof JMenu) && text.equals(((JMenuItem) e).getText())) {
            return (AbstractButton) e;
        }
        for (MenuElement sub : e.getSubElements()) {
            AbstractButton b = find(sub, text);
            if (b != null) {
                return b;
            }
        }
        return null;
    }

    static void click(final String menuText) throws Exception {
        final AbstractButton b = item(menuText);
        onEdt(new Runnable() {
            public void run() {
                b.doClick();
            }
        });
        idle();
    }

    static void click(final AbstractButton b) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                b.doClick();
            }
        });
        idle();
    }

    /** The newest showing window of this type. */
    static <T extends Window> T window(Class<T> type) {
        Window[] all = Window.getWindows();
        for (int i = all.length - 1; i >= 0; i--) {
            if (type.isInstance(all[i]) && all[i].isShowing()) {
                return type.cast(all[i]);
            }
        }
        return null;
    }

    /** Where on the screen the last answered chooser stood. */
    static java.awt.Rectangle chooserBounds;

    /**
     * Answers the next file chooser that opens: selects the file and approves it. Returns the
     * chooser it answered, once it has.
     */
    static AtomicReference<JFileChooser> answerChooser(final File f) {
        final AtomicReference<JFileChooser> seen = new AtomicReference<JFileChooser>();
        Thread t = new Thread() {
            public void run() {
                for (int i = 0; i < 200 && seen.get() == null; i++) {
                    try {
                        Thread.sleep(100);
                        for (Window w : Window.getWindows()) {
                            final JFileChooser fc = w.isShowing() ? chooserIn(w) : null;
                            if (fc != null) {
                                seen.set(fc);
                                chooserBounds = w.getBounds();
                                SwingUtilities.invokeLater(new Runnable() {
                                    public void run() {
                                        fc.setSelectedFile(f);
                                        fc.approveSelection();
                                    }
                                });
                            }
                        }
                    } catch (InterruptedException e) {
                        return;
                    }
                }
            }
        };
        t.setDaemon(true);
        t.start();
        return seen;
    }

    private static JFileChooser chooserIn(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JFileChooser) {
                return (JFileChooser) k;
            }
            if (k instanceof Container) {
                JFileChooser fc = chooserIn((Container) k);
                if (fc != null) {
                    return fc;
                }
            }
        }
        return null;
    }

    /** A mouse event on graph box n, as the toolkit would send it. */
    static void mouse(final int n, final int id, final int x, final int y, final int button) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                JPlot2 box = Class9.box[n];
                int mask = button == MouseEvent.BUTTON3 ? InputEvent.BUTTON3_DOWN_MASK : InputEvent.BUTTON1_DOWN_MASK;
                int b = id == MouseEvent.MOUSE_DRAGGED ? MouseEvent.NOBUTTON : button;
                box.dispatchEvent(new MouseEvent(box, id, System.currentTimeMillis(),
                        id == MouseEvent.MOUSE_RELEASED || id == MouseEvent.MOUSE_CLICKED ? 0 : mask,
                        x, y, id == MouseEvent.MOUSE_DRAGGED ? 0 : 1, false, b));
            }
        });
    }

    /** Presses at (x0, y0), drags to (x1, y1) and releases there. */
    static void drag(int n, int x0, int y0, int x1, int y1, int button) throws Exception {
        mouse(n, MouseEvent.MOUSE_PRESSED, x0, y0, button);
        mouse(n, MouseEvent.MOUSE_DRAGGED, (x0 + x1) / 2, (y0 + y1) / 2, button);
        mouse(n, MouseEvent.MOUSE_DRAGGED, x1, y1, button);
        mouse(n, MouseEvent.MOUSE_RELEASED, x1, y1, button);
        idle();
    }

    /** A left click: press, release and click at one point. */
    static void leftClick(int n, int x, int y) throws Exception {
        mouse(n, MouseEvent.MOUSE_PRESSED, x, y, MouseEvent.BUTTON1);
        mouse(n, MouseEvent.MOUSE_RELEASED, x, y, MouseEvent.BUTTON1);
        mouse(n, MouseEvent.MOUSE_CLICKED, x, y, MouseEvent.BUTTON1);
        idle();
    }

    static void keyPress() throws Exception {
        key(KeyEvent.KEY_PRESSED);
    }

    static void keyRelease() throws Exception {
        key(KeyEvent.KEY_RELEASED);
    }

    private static void key(final int id) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                Class9.c.dispatchEvent(new KeyEvent(Class9.c, id, System.currentTimeMillis(),
                        0, KeyEvent.VK_SPACE, ' '));
            }
        });
        idle();
    }

    /** Clicks into the field and types the text over what it held, key by key. */
    static void typeInto(final javax.swing.JTextField f, final String text) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
                    f.dispatchEvent(new MouseEvent(f, id, System.currentTimeMillis(),
                            id == MouseEvent.MOUSE_PRESSED ? InputEvent.BUTTON1_DOWN_MASK : 0, 2, 2, 1, false, MouseEvent.BUTTON1));
                }
                f.selectAll();
                for (char c : text.toCharArray()) {
                    int code = KeyEvent.getExtendedKeyCodeForChar(c);
                    long t = System.currentTimeMillis();
                    f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_PRESSED, t, 0, code, c));
                    f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_TYPED, t, 0, KeyEvent.VK_UNDEFINED, c));
                    f.dispatchEvent(new KeyEvent(f, KeyEvent.KEY_RELEASED, t, 0, code, c));
                }
            }
        });
        idle();
    }

    /** Graph n as its paint draws it, into an image the size of the canvas. */
    static BufferedImage render(final int n) throws Exception {
        return onEdt(new Callable<BufferedImage>() {
            public BufferedImage call() {
                BufferedImage img = new BufferedImage(1400, 1000, BufferedImage.TYPE_INT_RGB);
                Class9.box[n].PlotPts(img.getGraphics(), DataReader.NRs, n);
                return img;
            }
        });
    }

    /** Counts the pixels of this colour within r pixels of (x, y). */
    static int near(BufferedImage img, int x, int y, int r, Color c) {
        int count = 0;
        for (int i = x - r; i <= x + r; i++) {
            for (int j = y - r; j <= y + r; j++) {
                if (i >= 0 && j >= 0 && i < img.getWidth() && j < img.getHeight() && img.getRGB(i, j) == c.getRGB()) {
                    count++;
                }
            }
        }
        return count;
    }

    /** Where data point (x, y) lies on graph n, in the box's pixels. */
    static java.awt.Point screen(final int n, final float x, final float y) throws Exception {
        return onEdt(new Callable<java.awt.Point>() {
            public java.awt.Point call() {
                JPlot2 b = Class9.box[n];
                return new java.awt.Point((int) b.GetScreenX(b.v[6], b.v[7], x), (int) b.GetScreenY(b.v[8], b.v[9], y));
            }
        });
    }

    /** A private field of one of the program's panels, as a user sees it on screen. */
    static Object field(Object o, String name) throws Exception {
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Screen point of row i on graph n. */
    static java.awt.Point point(int n, int i) {
        return Class9.box[n].getP(i);
    }

    /** Column value of row i, as the data file holds it. */
    static float value(int i, int varNbr) {
        return Float.parseFloat((String) DataReader.V.get(i * DataReader.NVs + varNbr));
    }

    /** Rows listed in the points table. */
    static int listed() {
        return GridPanel.inst.al.size();
    }

    static int listedIndex(int row) {
        return (Integer) ((java.util.Map) GridPanel.inst.al.get(row)).get("index");
    }
}
