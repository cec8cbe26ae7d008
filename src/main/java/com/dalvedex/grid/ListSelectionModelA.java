/*
 * A row selection model that, after notifying its listeners on each change, reads the row and
 * column selection state of its table and formats the counts and bounds into a text summary.
 */
package com.dalvedex.grid;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JTable;

public class ListSelectionModelA extends DefaultListSelectionModel {
    
    /**
     * This must be set before the first selection change; fireValueChanged reads it without a null
     * check.
     */
    public JTable table = null;
    
    @Override
    protected void fireValueChanged(boolean isAdjusting) {
        super.fireValueChanged(isAdjusting);
        int msel = table.getSelectedColumn();
        // Column bounds come from the column model's own selection model, while row bounds below
        // come from this model.
        int aisel = table.getColumnModel().getSelectionModel().getMinSelectionIndex();
        int masel = table.getColumnModel().getSelectionModel().getMaxSelectionIndex();
        int selanchor = getAnchorSelectionIndex();
        int selt = getLeadSelectionIndex();     
        int isel = getMinSelectionIndex();
        int amisel = getMaxSelectionIndex();
        int csc = table.getSelectedColumnCount();
        int rsc = table.getSelectedRowCount();
        String s2 = "";
        s2 = String.format("\nSelColCnt: %d SelRowCnt: %d \nSelColMinIdx: %d SelRowMinIdx: %d \nSelColMaxIdx: %d SelRowMaxIdx: %d",csc,rsc,aisel,isel,masel,amisel);
    }
}
