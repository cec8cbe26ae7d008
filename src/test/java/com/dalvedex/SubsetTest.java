/*
 * Drives the running program through its subsetting panels and checks the effects against values
 * read straight from the data. It checks which rows Z1 marks active, which rows are drawn, the
 * regression coefficients, the averages rows and a dragged box's percent share. The program starts
 * once for the class. Before each test, subsetting is cancelled, Mouse ID is chosen and the
 * averages table is cleared, so no test depends on state left by an earlier one. Helpers set up a
 * numeric range or a categorical choice through the real widgets, and fit recomputes the
 * regression by hand for comparison.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SubsetTest {

    @BeforeClass
    public static void startProgram() throws Exception {
        // Runs once because all tests share one program window and its static state.
        start();
    }

    @Before
    public void allRowsActive() throws Exception {
        // Cancelling first means every row starts active, as the first test's final loop confirms.
        click("Cancel Subsetting");
        click("Mouse ID");
        onEdt(new Runnable() {
            public void run() {
                // The table model is Swing state, so it is cleared on the event thread.
                TableModelAvg.inst().clear();
            }
        });
    }

    static boolean active(int i) {
        // Z1 holds one flag per row, and a value of 1 marks the row active.
        return (Integer) DataReader.Z1.get(i) == 1;
    }

    /** Opens Select/Pct and types range 1 on variable var; the percent variable is var too. */
    static void selectRange(final int var, final String min, final String max, final boolean pct) throws Exception {
        click("Select/Pct");
        final SelectSubsets s = window(TrySelectPanel.class).selectPanel;
        // Widget state is set on the event thread; the two insert clicks bind the selected
        // variable to range 1 and to the percent slot before the checkboxes switch them on.
        onEdt(new Runnable() {
            public void run() {
                s.VListBox.setSelectedIndex(var);
                s.InsertR1Btn.doClick();
                s.InsertPctBtn.doClick();
                s.R1On.setSelected(true);
                s.PctOn.setSelected(pct);
            }
        });
        // The bounds are typed after the variable is bound, and only then is Apply clicked.
        typeInto(s.R1Min, min);
        typeInto(s.R1Max, max);
        click(SelectSubsets.vbtApply);
    }

    @Test
    public void aRangeLeavesOnlyTheRowsInsideItActiveAndDrawnUntilCancelled() throws Exception {
        selectRange(1, "500", "800", false);
        // Variable index 1 is the Sales23 column, which fit also uses as x.
        assertEquals("Sales23", Class9.vR1Col2);
        BufferedImage img = render(3);
        int inside = 0;
        for (int i = 0; i < DataReader.NRs; i++) {
            // Both bounds are inclusive, so a value of exactly 500 or 800 counts as inside.
            boolean in = value(i, 1) >= 500 && value(i, 1) <= 800;
            assertEquals("row " + i, in, active(i));
            Point p = point(3, i);
            assertEquals("row " + i + " drawn", in, near(img, p.x, p.y, 1, Color.GREEN) > 0);
            inside += in ? 1 : 0;
        }
        // Requires the range to split the rows well, so that the per-row checks test both
        // outcomes.
        assertTrue(inside > 5 && inside < DataReader.NRs - 5);

        // the panel opens again with the values last applied
        click("Select/Pct");
        SelectSubsets s = window(TrySelectPanel.class).selectPanel;
        // The applied bound comes back formatted as a float, so 500 shows as 500.0.
        assertEquals("500.0", s.R1Min.getText());
        assertTrue(s.R1On.isSelected());
        click(s.CancelBtn);

        click("Cancel Subsetting");
        for (int i = 0; i < DataReader.NRs; i++) {
            assertTrue(active(i));
        }
    }

    @Test
    public void regressionUsesTheActiveRowsOrAllRowsAndItsErrorFollowsTheSameRows() throws Exception {
        selectRange(1, "400", "900", false);
        // fit(false) uses only the rows active after range 400..900, and fit(true) uses all rows;
        // a No answer must match the first and a Yes answer the second.
        float[] own = fit(false);
        float[] all = fit(true);
        click("No");
        // The result is cloned so the compared values stay those of this call; 0.01 tolerates
        // float rounding.
        float[] abc = Stats.REGRESS(1).clone();
        assertArrayEquals(own, abc, 0.01f);
        click("Yes");
        abc = Stats.REGRESS(1).clone();
        assertArrayEquals(all, abc, 0.01f);
        click("No");
    }

    @Test
    public void anApplyInAvgsTotalsReturnsToMouseIdWhileResetKeepsTheMode() throws Exception {
        click("Avgs/Totals");
        selectRange(1, "500", "800", false);
        // the range was typed, and still the first box lists its row
        assertEquals(1, Class9.plotMode);
        assertTrue(GridPanel.inst.isShowing());
        assertFalse(GridPanelX.inst().isShowing());
        int before = listed();
        int i = 0;
        // Finds the first active row; the range leaves some rows active, so the loop stops within
        // the data.
        while (!active(i)) {
            i++;
        }
        Point p = point(1, i);
        // A 6-pixel drag around that row's point must list exactly that row and add no averages
        // row.
        drag(1, p.x - 3, p.y - 3, p.x + 3, p.y + 3, MouseEvent.BUTTON1);
        assertEquals(before + 1, listed());
        assertEquals(i, listedIndex(before));
        assertTrue(TableModelAvg.rowList.isEmpty());

        click("Avgs/Totals");
        click("Reset");
        // Reset, unlike Apply, keeps Avgs/Totals, which is plot mode 3.
        assertEquals(3, Class9.plotMode);
        assertTrue(GridPanelX.inst().isShowing());
    }

    /** Least squares of Profit23 on Sales23, with its standard error of estimate. */
    static float[] fit(boolean allRows) {
        double n = 0, sx = 0, sy = 0, sxy = 0, sxx = 0;
        for (int i = 0; i < DataReader.NRs; i++) {
            if (allRows || active(i)) {
                // Column 1 is Sales23 (x) and column 3 is Profit23 (y).
                double x = value(i, 1), y = value(i, 3);
                n++;
                sx += x;
                sy += y;
                sxy += x * y;
                sxx += x * x;
            }
        }
        // Slope b = (nΣxy − ΣxΣy)/(nΣxx − (Σx)²) and intercept a = (Σy − bΣx)/n; if fewer than two
        // distinct x values are used, the divisor is zero.
        double b = (n * sxy - sx * sy) / (n * sxx - sx * sx);
        double a = (sy - b * sx) / n;
        double rs = 0;
        for (int i = 0; i < DataReader.NRs; i++) {
            if (allRows || active(i)) {
                double r = value(i, 3) - (a + b * value(i, 1));
                rs += r * r;
            }
        }
        // The error uses n − 2 degrees of freedom because two parameters are fitted; the order a,
        // b, error is the order compared with REGRESS.
        return new float[] {(float) a, (float) b, (float) Math.sqrt(rs / (n - 2))};
    }

    /** Opens the categorical panel with Region = North chosen for SELECT and HIGHLIGHT. */
    static SelectCategoricalsPanel categoricals() throws Exception {
        click("Categorical Select/Highlight");
        final SelectCategoricalsPanel p = window(TryCatSelectPanel.class).catPanel;
        // The panel's lists and buttons are reached by field name.
        final JList vars = (JList) field(p, "varDisplay2");
        onEdt(new Runnable() {
            public void run() {
                try {
                    vars.setSelectedIndex(0);
                    JList vals = (JList) field(p, "valDisplay");
                    vals.setSelectedValue("North", false);
                    // The four clicks apply the chosen variable and value to both SELECT and
                    // HIGHLIGHT.
                    for (String b : new String[] {"SLCT_VAR_BTN", "SLCT_VAL_BTN", "HLT_VAR_BTN", "HLT_VAL_BTN"}) {
                        ((AbstractButton) field(p, b)).doClick();
                    }
                } catch (Exception e) {
                    // Reflection errors are rethrown unchecked because run cannot throw checked
                    // exceptions.
                    throw new RuntimeException(e);
                }
            }
        });
        return p;
    }

    static boolean north(int i) {
        // CAT stores NA categorical values per row, one row after another, so row i's first
        // categorical is at i*NA; with NA = 2, row 3 is at index 6.
        return DataReader.CAT.get(i * DataReader.NA).equals("North");
    }

    @Test
    public void categoricalSelectIncludesOrExcludesTheRowsHoldingTheValue() throws Exception {
        click("Select/Pct");
        click(window(TrySelectPanel.class).selectPanel.CancelBtn);
        String[] modes = {"selRBinclude", "selRBexclude"};
        for (int m = 0; m < 2; m++) {
            SelectCategoricalsPanel p = categoricals();
            click((AbstractButton) field(p, modes[m]));
            click((AbstractButton) field(p, "selectApplyBtn"));
            int count = 0;
            for (int i = 0; i < DataReader.NRs; i++) {
                // Include must leave exactly the North rows active and exclude exactly the others;
                // the count check below requires both sets to be nonempty.
                assertEquals("row " + i, north(i) == (m == 0), active(i));
                count += active(i) ? 1 : 0;
            }
            assertTrue(count > 0 && count < DataReader.NRs);
        }
    }

    @Test
    public void highlightAddsOneAveragesRowForTheRowsHoldingTheValue() throws Exception {
        SelectCategoricalsPanel p = categoricals();
        click((AbstractButton) field(p, "highRBinclude"));
        click((AbstractButton) field(p, "highlightApplyBtn1"));
        assertEquals(3, Class9.plotMode);
        assertFalse(Class9.bool_Hlt_Off);
        // One highlighted value gives a single averages row, whose items 1 and 2 are the count and
        // the Sales23 total of the North rows.
        assertEquals(1, TableModelAvg.rowList.size());
        float count = 0, sales = 0;
        for (int i = 0; i < DataReader.NRs; i++) {
            if (north(i)) {
                count++;
                sales += value(i, 1);
            }
        }
        List row = (List) TableModelAvg.rowList.get(0);
        assertEquals(count, (Float) row.get(1), 0f);
        assertEquals(sales, (Float) row.get(2), 0.01f);
    }

    @Test
    public void withThePercentVariableOnADraggedBoxShowsItsShareOfTheTotal() throws Exception {
        // With the percent flag on, Sales23 becomes the percent variable, and the grand total is
        // expected to be its sum over all rows.
        selectRange(1, "0", "2000", true);
        double grand = 0;
        for (int i = 0; i < DataReader.NRs; i++) {
            grand += value(i, 1);
        }
        assertEquals(grand, Class9.pctGrandTotalG, 0.01);
        click("Avgs/Totals");
        // This fixed box, in box 1's pixel coordinates, is 260 by 140 pixels; the expected share
        // sums Sales23 over the rows whose points lie inside it.
        java.awt.Rectangle box = new java.awt.Rectangle(300, 120, 260, 140);
        double inBox = 0;
        for (int i = 0; i < DataReader.NRs; i++) {
            if (box.contains(point(1, i))) {
                inBox += value(i, 1);
            }
        }
        mouse(1, MouseEvent.MOUSE_PRESSED, box.x, box.y, MouseEvent.BUTTON1);
        mouse(1, MouseEvent.MOUSE_DRAGGED, box.x + box.width, box.y + box.height, MouseEvent.BUTTON1);
        // Percent is read during the drag, before release, as the share rounded to one decimal;
        // for example, 1234 of 20000 gives "6.2 %".
        assertEquals(RoundxPlaces.Round((float) (inBox / grand * 100), 1) + " %", JPlot2.Percent);
        // The release completes the press-drag sequence started above.
        mouse(1, MouseEvent.MOUSE_RELEASED, box.x + box.width, box.y + box.height, MouseEvent.BUTTON1);
    }
}
