/*
 * Exercises the plot modes by sending synthetic mouse and key events to graph box 1: in Mouse ID a
 * dragged box lists the rows inside it one per click, in Name ID rows are picked from a combo box
 * in the menu bar, and in Avgs/Totals each box adds a row of sums and averages. Before each test
 * the program is put back in Mouse ID, reset, and both tables are emptied on the EDT, so counts do
 * not carry over between tests. rowsInBox gives the expected rows from the same screen points the
 * program plots.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class ModesTest {

    // the box dragged on graph 1, and the rows whose points lie inside it, in row order
    static final Rectangle BOX = new Rectangle(300, 120, 260, 140);

    @BeforeClass
    public static void startProgram() throws Exception {
        start();
    }

    @Before
    public void freshSetup() throws Exception {
        click("Mouse ID");
        click("Reset");
        // The lists back Swing tables, so they are cleared on the EDT.
        onEdt(new Runnable() {
            public void run() {
                GridPanel.inst.al.clear();
                TableModelAvg.inst().clear();
            }
        });
    }

    static List<Integer> rowsInBox() {
        List<Integer> rows = new ArrayList<Integer>();
        for (int i = 0; i < DataReader.NRs; i++) {
            // point gives box-local pixels, the same coordinates BOX uses.
            if (BOX.contains(point(1, i))) {
                rows.add(i);
            }
        }
        return rows;
    }

    @Test
    public void mouseIdListsTheRowsInsideTheBoxInTurnUntilAKeyEndsTheSearch() throws Exception {
        List<Integer> inside = rowsInBox();
        // A third row inside is needed so that the click after the key press would still have a
        // row to add.
        assertTrue(inside.size() >= 3);
        final List<TableModelEvent> events = new ArrayList<TableModelEvent>();
        GridPanel.inst.tm.addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) {
                events.add(e);
            }
        });
        int x1 = BOX.x + BOX.width;
        int y1 = BOX.y + BOX.height;
        mouse(1, MouseEvent.MOUSE_PRESSED, BOX.x, BOX.y, MouseEvent.BUTTON1);
        mouse(1, MouseEvent.MOUSE_DRAGGED, x1, y1, MouseEvent.BUTTON1);
        assertTrue("the dragged box is drawn", JPlot2.boxOnScreen);
        mouse(1, MouseEvent.MOUSE_RELEASED, x1, y1, MouseEvent.BUTTON1);
        idle();
        assertEquals(1, listed());
        assertEquals((int) inside.get(0), listedIndex(0));
        assertTrue(Class9.Flashing);
        // Row index 0 as last row: the table heard of a single row at the top.
        assertEquals("the table is told of the one new row", 0, events.get(0).getLastRow());

        // Each further left click lists the next row inside, in row order.
        leftClick(1, x1, y1);
        assertEquals(2, listed());
        assertEquals((int) inside.get(1), listedIndex(1));

        // After a key ends the search, the same click adds nothing and both flags drop.
        keyPress();
        leftClick(1, x1, y1);
        assertEquals(2, listed());
        assertFalse(Class9.Flashing);
        assertFalse(Class9.FoundOne);
    }

    static JComboBox nameBox() {
        for (Component k : SBMenu.menubar.getComponents()) {
            // The first menu-bar panel whose first child is a combo box; null if there is none.
            if (k instanceof JPanel && ((JPanel) k).getComponent(0) instanceof JComboBox) {
                return (JComboBox) ((JPanel) k).getComponent(0);
            }
        }
        return null;
    }

    static void typeInNameBox(final JComboBox box, final int keyCode, final char c) throws Exception {
        onEdt(new Runnable() {
            public void run() {
                Component ed = box.getEditor().getEditorComponent();
                // Only a KEY_RELEASED is sent to the editor, with the given key code and
                // character.
                ed.dispatchEvent(new KeyEvent(ed, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, keyCode, c));
            }
        });
    }

    static void typeNameAndEnter(JComboBox box, String typed) throws Exception {
        for (int k = 0; k < typed.length(); k++) {
            typeInNameBox(box, KeyEvent.getExtendedKeyCodeForChar(typed.charAt(k)), typed.charAt(k));
        }
        // Enter carries character 10, a line feed.
        typeInNameBox(box, KeyEvent.VK_ENTER, (char) 10);
        idle();
    }

    @Test
    public void nameIdListsThePickedNameAndARightDragLabelsIt() throws Exception {
        click("Name ID");
        final JComboBox box = nameBox();
        // One combo entry per data row.
        assertEquals(DataReader.NRs, box.getItemCount());
        onEdt(new Runnable() {
            public void run() {
                box.setSelectedIndex(5);
            }
        });
        idle();
        assertEquals(1, listed());
        assertEquals(5, listedIndex(0));
        assertTrue(Class9.Flashing);

        // typing picks the first name that starts with the letters; Enter adds it, the last name too
        typeNameAndEnter(box, "store m");
        assertEquals(2, listed());
        assertEquals("Store Maple", DataReader.Name.get(listedIndex(1)));
        typeNameAndEnter(box, "store fig");
        assertEquals(3, listed());
        assertEquals(DataReader.NRs - 1, listedIndex(2));
        assertEquals("Store Fig", DataReader.Name.get(listedIndex(2)));
        assertTrue(Class9.Flashing);

        // a Shift released before the letter types no character, so capitals match too
        typeInNameBox(box, KeyEvent.VK_SHIFT, KeyEvent.CHAR_UNDEFINED);
        typeNameAndEnter(box, "Store Ce");
        assertEquals(4, listed());
        assertEquals("Store Cedar", DataReader.Name.get(listedIndex(3)));

        // while it blinks, a right-button drag draws a leader line to the name
        Point p = point(1, Class9.FlPti);
        // Pressed with button 3 on the point of the blinking row, FlPti.
        mouse(1, MouseEvent.MOUSE_PRESSED, p.x, p.y, MouseEvent.BUTTON3);
        mouse(1, MouseEvent.MOUSE_DRAGGED, p.x - 40, p.y - 30, MouseEvent.BUTTON3);
        mouse(1, MouseEvent.MOUSE_RELEASED, p.x - 60, p.y - 40, MouseEvent.BUTTON3);
        idle();
        Point on = Class9.box[1].getLocationOnScreen();
        // A 12x5 grab starting 2 pixels left of and above the release point; near at (6,2) radius
        // 4 covers grab x 2..10 and y 0..4, that is offsets -60..-52 by -42..-38 from the row's
        // point.
        BufferedImage shot = new Robot().createScreenCapture(new Rectangle(on.x + p.x - 62, on.y + p.y - 42, 12, 5));
        assertTrue(near(shot, 6, 2, 4, Color.LIGHT_GRAY) > 0);
    }

    @Test
    public void nameIdChosenAgainListsItsFirstPick() throws Exception {
        click("Name ID");
        // Switching away and back is expected to start the list afresh, so the typed name is the
        // only entry.
        click("Mouse ID");
        click("Name ID");
        typeNameAndEnter(nameBox(), "store ha");
        assertEquals(1, listed());
        assertEquals("Store Hazel", DataReader.Name.get(listedIndex(0)));
    }

    @Test
    public void rightButtonOutsideEveryGraphIsIgnoredAndWithTheKeyUpLabelsNothing() throws Exception {
        Point out = new Point(1, 1);
        // Point (1,1) is where locateCursor reports 0, which the test takes as outside every
        // graph.
        assertEquals(0, Class9.c.locateCursor(out));
        drag(1, BOX.x, BOX.y, BOX.x + BOX.width, BOX.y + BOX.height, MouseEvent.BUTTON1);
        assertTrue(Class9.Flashing);
        drag(1, out.x, out.y, out.x + 5, out.y + 5, MouseEvent.BUTTON3);

        click("Avgs/Totals");
        leftClick(1, out.x, out.y);
        keyPress();
        drag(1, out.x, out.y, out.x + 5, out.y + 5, MouseEvent.BUTTON3);
        keyRelease();
        Point p = point(1, 0);
        // P1 is copied so that a later change to it can be seen.
        Point before = new Point(Class9.P1);
        drag(1, p.x, p.y, p.x + 30, p.y - 20, MouseEvent.BUTTON3);
        // With the key pressed and released around an outside right drag, a right drag on row 0 is
        // expected to leave P1 unchanged.
        assertEquals(before, Class9.P1);
    }

    @Test
    public void aMouseIdFindLeftOpenDoesNotHoldTheNextBoxInAvgsTotals() throws Exception {
        int outside = 0;
        // Finds the first row whose point is not inside BOX; the small box around it below leaves
        // a Mouse ID find open.
        while (BOX.contains(point(1, outside))) {
            outside++;
        }
        Point p = point(1, outside);
        drag(1, p.x - 3, p.y - 3, p.x + 3, p.y + 3, MouseEvent.BUTTON1);
        assertTrue(Class9.FoundOne);
        click("Avgs/Totals");
        drag(1, BOX.x, BOX.y, BOX.x + BOX.width, BOX.y + BOX.height, MouseEvent.BUTTON1);
        // Column 1 of the first averages row must count exactly the rows inside BOX.
        assertEquals(rowsInBox().size(), (Float) ((List) TableModelAvg.rowList.get(0)).get(1), 0f);
    }

    @Test
    public void avgsTotalsAddsARowOfTotalsAveragesAndPercentsForEachBox() throws Exception {
        click("Avgs/Totals");
        assertTrue(GridPanelX.inst().isShowing());
        List<Integer> inside = rowsInBox();
        drag(1, BOX.x, BOX.y, BOX.x + BOX.width, BOX.y + BOX.height, MouseEvent.BUTTON1);

        assertEquals(1, TableModelAvg.rowList.size());
        // Columns: box number, row count, total of column 1, plain average of column 3, average of
        // column 7 weighted by column 6, and column 1's total as a percent of all rows.
        List row = (List) TableModelAvg.rowList.get(0);
        float total = 0, profit = 0, ticketByVisits = 0, visits = 0, grand = 0;
        for (int i : inside) {
            total += value(i, 1);
            profit += value(i, 3);
            ticketByVisits += value(i, 7) * value(i, 6);
            visits += value(i, 6);
        }
        for (int i = 0; i < DataReader.NRs; i++) {
            grand += value(i, 1);
        }
        assertEquals(1f, (Float) row.get(0), 0f);
        assertEquals(inside.size(), (Float) row.get(1), 0f);
        assertEquals(total, (Float) row.get(2), 0.01f);                       // total
        assertEquals(profit / inside.size(), (Float) row.get(3), 0.01f);      // simple average
        // For values 20 and 30 with weights 100 and 300 this is (2000 + 9000) / 400 = 27.5, where
        // the plain average would be 25.
        assertEquals(ticketByVisits / visits, (Float) row.get(4), 0.01f);     // weighted average
        assertEquals(total / grand * 100f, (Float) row.get(5), 0.01f);        // percent of grand total

        // A 10x10 box at BOX's corner is expected to add no row, while a second full drag adds row
        // number 2.
        drag(1, BOX.x, BOX.y, BOX.x + 10, BOX.y + 10, MouseEvent.BUTTON1);
        assertEquals(1, TableModelAvg.rowList.size());
        drag(1, BOX.x, BOX.y, BOX.x + BOX.width, BOX.y + BOX.height, MouseEvent.BUTTON1);
        assertEquals(2, TableModelAvg.rowList.size());
        assertEquals(2f, (Float) ((List) TableModelAvg.rowList.get(1)).get(0), 0f);
    }
}
