/*
 * Table model with one row for each entry of gp.al. Each entry is a Map that holds an "index" into
 * DataReader's data rows and a "color". Columns 0 and 1 show the ID and the name. Later columns
 * follow the configured fields in SetupReader.pic.DT.FLD, offset by two, and read their values
 * from the flat DataReader.V list. Each cell is returned as a JLabel that carries its text,
 * alignment and color.
 */
package com.dalvedex;

import java.awt.Color;
import java.util.Map;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

public class TableModelA extends AbstractTableModel {

    int groovyCounter;
    public GridPanel gp = null;

    public TableModelA() {
        groovyCounter += 1;
        if (groovyCounter == 1) {
        }
    }


    public int ColsPerRow = DataReader.NVs;

    @Override
    public int getRowCount() {
        // With no grid panel attached the table shows no rows.
        if (gp == null) {
            return 0;
        }
        return gp.al.size();
    }

    @Override
    public int getColumnCount() {

        // Two fixed columns, ID and NAME, followed by one column per configured field.
        return SetupReader.pic.DT.NDFLDS + 2;
    }

    @Override
    public String getColumnName(int column) {
        String result = String.format("Col_%d", column);
        try {
            if (column == 0) {
                return "ID";
            }
            if (column == 1) {
                return "NAME";
            }


            // Column 2 maps to FLD[0]; an index past the field array throws, and the catch falls
            // back to the "Col_n" name.
            MENU.FLDPIC_C f = SetupReader.pic.DT.FLD[column - 2];
            return f.HDNG;
        } catch (Exception ex) {
            System.out.println(ex);
            return result;
        }

    } // TableModelA::getColumnName()

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {

        // A label whose toString returns its text, so printing the cell value gives the shown
        // text.
        JLabel label = new JLabel() {
            @Override
            public String toString() {
                return getText();
            }
        };

        // origCols chooses white or black as the default text color; the name column overrides it
        // below.
        if (Class9.origCols) {
            label.setForeground(Color.WHITE);
        } else {
            label.setForeground(Color.BLACK);
        }

        int col = columnIndex;
        int row = rowIndex;
        int dataColIdx;  // index of the column in the data field configuration.
        int dataRowIdx;

        dataColIdx = col - 2;
        dataRowIdx = row;
        Map m = (Map) gp.al.get(rowIndex);
        Integer gIdx = (Integer) m.get("index");
        Color clr = (Color) m.get("color");
        String hex = String.format("#%02X%02X%02X", clr.getRed(),
                clr.getGreen(), clr.getBlue());

        String result = String.format("%d %d", rowIndex, columnIndex);
        String testValue = "?";

        if (dataColIdx >= 0) {
            label.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);

            // V is row-major with NVs values per data row; for NVs=10, gIdx=3 and VarNbr=4 the
            // value is at index 34.
            testValue = (String) DataReader.V.get(gIdx * DataReader.NVs
                    + SetupReader.pic.DT.FLD[dataColIdx].VarNbr);

        } else if (columnIndex < 2) {
            if (columnIndex == 0) { // ID column
                result = DataReader.ID.get(gIdx).toString();
                label.setText(result);
                return label;
            } else if (columnIndex == 1) { // Name column
                result = DataReader.Name.get(gIdx).toString();
                label.setText(result);
                // Only the name column is drawn in the row's own color.
                label.setForeground(clr);
                return label;
            }
        }

        // Data-field columns reach this shared tail with their fetched value.
        label.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
        label.setText(testValue);
        return label;

    } // end TableModelA::getValueAt()
} // end class TableModelA
