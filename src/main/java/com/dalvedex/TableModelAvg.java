/*
 * Table model, used through a single shared instance, whose cells come from the static rowList.
 * Each row of rowList is itself a list, read by column index. The column names are "SEQ" and "NBR"
 * followed by the configured field headings. Until notReady is cleared, every cell shows "x".
 * Cells are JLabels whose toString gives their text.
 */
package com.dalvedex;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.table.AbstractTableModel;

public class TableModelAvg extends AbstractTableModel {

    public int updateCounter = 0;

    public String getColumnName(int column) {
        String result = String.format("Col_%d", column);
        try {
            if (column == 0) {
                return "SEQ";
            }
            if (column == 1) {
                return "NBR";
            }

            MENU.FLDPIC_C f = SetupReader.pic.DT.FLD[column - 2];
            return f.HDNG;
        } catch (Exception ex) {
            System.out.println(ex);
            return result;
        }

    } // end getColumnName

    /**
     * The shared instance returned by inst().
     */
    private static final TableModelAvg inst_ = new TableModelAvg();

    public static TableModelAvg inst() {
        return inst_;
    }

    Class[] columnClass = new Class[]{
            String.class,
            Integer.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
            Double.class,
    };

    public boolean notReady = true;
    /**
     * Static, so every instance reads and clears the same rows.
     */
    public static ArrayList rowList = new ArrayList();
    public ArrayList<Color> colorList = new ArrayList();
    public static List<Float> floatList = null;

    public List<Float> newFloatList() {
        return new ArrayList<Float>();
    }

    /**
     * Empties the rows and colors, leaving notReady unchanged.
     */
    public void clear() {
        rowList.clear();
        colorList.clear();
    }

    @Override
    public int getRowCount() {
        return rowList.size();
    }

    @Override
    public int getColumnCount() {
        // Two fixed columns plus one per configured field; each row list must have at least this
        // many entries.
        return 2 + SetupReader.pic.DT.NDFLDS;
    }

    @Override
    public Object getValueAt(int row, int col) {
        final JLabel l = new JLabel() {
            @Override
            public String toString() {
                return getText();
            }
        };

        if (Class9.origCols) {
            l.setForeground(Color.WHITE);
        } else {
            l.setForeground(Color.BLACK);
        }

        // Lets the table be shown before rowList is filled, without touching its rows.
        if (notReady) {
            l.setText("x");
            return l;
        }

        String result = String.format("%d %d", row, col);
        // A row list shorter than the column count throws IndexOutOfBoundsException here.
        Object o = ((ArrayList) rowList.get(row)).get(col);
        result = o.toString();
        l.setText(result);
        return l;
    }
}  // end TableModelAvg
