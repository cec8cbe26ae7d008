/*
 * Drives DtaEditPanel on the default setup: copying a field into the field panel, writing it back
 * over field 2, inserting and removing a field, and applying a smaller column count. Each change
 * is checked in SetupReader.pic.DT.FLD, and the last one in the grid's columns.
 */
package com.dalvedex;

import static com.dalvedex.ProgramDriver.*;
import static org.junit.Assert.*;

import org.junit.Test;

public class DataTableEditTest {

    @Test
    public void displayTransferInsertRemoveAndApplySetTheTablesColumns() throws Exception {
        start();
        click("Data Table Edit");
        final DtaEditPanel p = window(TryDtaPanel.class).editDtaPanel;
        // The default setup opens with 8 table fields read from the default data file.
        assertEquals("8", p.NbrDtaCols_Edit.getText());
        assertEquals("DATA/default.csj", p.DataSource.getText());

        onEdt(new Runnable() {
            public void run() {
                // Field 2 shows in the field panel as Ticket with 2 decimals, weighted ("W") by
                // Visits.
                p.FieldNamesLB.setSelectedIndex(2);
                p.PutFNtoFIBtn.doClick();
            }
        });
        assertEquals("Ticket", p.FIPanel.Var_Edit.getText());
        assertEquals("2", p.FIPanel.Decs_Edit.getText());
        assertEquals("W", p.FIPanel.Weight_Edit.getText());
        assertEquals("Visits", p.FIPanel.WtVar_Edit.getText());

        // transfer: field 2 becomes the total of Returns, headed "Back"
        onEdt(new Runnable() {
            public void run() {
                // List index 9 is Returns; putting a variable in and writing the field back stores
                // VarNbr 9 with function T and the weight flag 'S'.
                p.VNListBox.setSelectedIndex(9);
                p.FIPanel.PutVarBtn.doClick();
                p.FIPanel.Hdng_Edit.setText("Back");
                p.FIPanel.Function_Edit.setText("T");
                p.PutFItoFNBtn.doClick();
            }
        });
        MENU.FLDPIC_C f = SetupReader.pic.DT.FLD[2];
        assertEquals(9, f.VarNbr);
        assertEquals("Back", f.HDNG);
        assertEquals('T', f.T_OR_AVG);
        assertEquals('S', f.S_0R_WTD);

        // insert before field 1, then remove it again
        onEdt(new Runnable() {
            public void run() {
                p.FieldNamesLB.setSelectedIndex(1);
                p.FIPanel.Hdng_Edit.setText("New");
                // Inserting before field 1 adds a field, so the count goes from 8 to 9 and fields
                // 1 and 2 move down to 2 and 3.
                p.InsertBeforeBtn.doClick();
            }
        });
        assertEquals("9", p.NbrDtaCols_Edit.getText());
        assertEquals("New", SetupReader.pic.DT.FLD[1].HDNG);
        assertEquals("Profit23", SetupReader.pic.DT.FLD[2].HDNG);
        assertEquals("Back", SetupReader.pic.DT.FLD[3].HDNG);
        onEdt(new Runnable() {
            public void run() {
                // The selection is still field 1, so removing it shifts the fields back up and the
                // count returns to 8.
                p.RemoveFieldBtn.doClick();
            }
        });
        assertEquals("8", p.NbrDtaCols_Edit.getText());
        assertEquals("Profit23", SetupReader.pic.DT.FLD[1].HDNG);
        assertEquals("Back", SetupReader.pic.DT.FLD[2].HDNG);

        onEdt(new Runnable() {
            public void run() {
                p.NbrDtaCols_Edit.setText("5");
            }
        });
        click(p.ApplyBtn);
        assertEquals(5, SetupReader.pic.DT.NDFLDS);
        // 5 fields give 7 columns, so two columns come before the fields and field 2, "Back",
        // lands at column 2 + 2 = 4.
        assertEquals(7, GridPanel.inst.getTable().getColumnCount());
        assertEquals("Back", GridPanel.inst.getTable().getColumnName(4));
        assertTrue(GridPanel.inst.isShowing());
    }

    /**
     * Writing back a changed heading alone, without putting a new variable in, leaves field 2's
     * weight on variable 6, Visits.
     */
    @Test
    public void aHeadingOnlyTransferKeepsTheWeightVariable() throws Exception {
        start();
        click("Data Table Edit");
        final DtaEditPanel p = window(TryDtaPanel.class).editDtaPanel;
        onEdt(new Runnable() {
            public void run() {
                p.FieldNamesLB.setSelectedIndex(2);
                p.PutFNtoFIBtn.doClick();
                p.FIPanel.Hdng_Edit.setText("Fare");
                p.PutFItoFNBtn.doClick();
            }
        });
        assertEquals("Fare", SetupReader.pic.DT.FLD[2].HDNG);
        assertEquals("weighted by Visits", 6, SetupReader.pic.DT.FLD[2].WTNBR);
    }
}
