/*
 * Shows a growing list of rows in a scrolling table, with a "Clear" link above it that empties the
 * list. The constructor first calls initComponents, which builds the widgets, binds the table to
 * tm and installs the header renderer hr and the default cell renderer cr. It then applies Class9
 * colors and records the panel in inst and tm.gp. Last, it puts a DecimalFormatRenderer on column
 * 0 and on one column per SetupReader.pic.DT field. addPoint appends to al and fires a one-row
 * insert, and the Clear link empties al and fires a matching delete, so al is the state both paths
 * share.
 */
package com.dalvedex;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class GridPanel extends JPanel {

    /**
     * White at alpha 0.0625 (1/16 of full opacity), so header borders show as a faint light line
     * over the dark background.
     */
    Color clr1 = new Color(1f, 1f, 1f, 0.0625f);
    /**
     * Each call starts from the superclass, which resets the font and colors from the table, so
     * the bold font 0.5 point larger is derived from the table font again on every paint and does
     * not grow across repaints. The border is a 1-pixel clr1 line around a 4-pixel left and right
     * margin.
     */
    DefaultTableCellRenderer hr = new DefaultTableCellRenderer() {
        @Override
        public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            Component result = super.getTableCellRendererComponent(t, value, isSelected,
                    hasFocus, row, column);
            JLabel label = (JLabel) result;
            Border osb = BorderFactory.createLineBorder(clr1, 1);
            Border isb = BorderFactory.createEmptyBorder(0, 4, 0, 4);
            label.setBorder(BorderFactory.createCompoundBorder(osb, isb));
            label.setOpaque(true);
            if (column >= 2) {
                label.setHorizontalAlignment(SwingConstants.CENTER);
            } else {
                label.setHorizontalAlignment(SwingConstants.CENTER);
            }
            Font f1 = label.getFont().deriveFont(Font.BOLD);
            float newFontSize = f1.getSize() + 0.5f;
            Font f2 = f1.deriveFont(newFontSize);
            label.setFont(f2);
            label.setBackground(Class9.BkgCol);
            label.setForeground(Class9.LtxCol);

            return result;
        }
    };

    /**
     * The 1-pixel frame uses Class9.BkgCol, the same color the renderers give the cell background.
     */
    class TLabel extends JLabel {

        public TLabel(String text) {
            super(text);
            setBorder(BorderFactory.createLineBorder(Class9.BkgCol, 1));
        }
    }

    /**
     * Renders a numeric cell as text, rounded to the decimals set for its column. The cell value's
     * toString must parse as a Double: a null value throws NullPointerException and non-numeric
     * text throws NumberFormatException during painting.
     */
    class DecimalFormatRenderer extends DefaultTableCellRenderer {

        Double x;
        String y;
        int ndecpts;
        int L;
        int CW;
        int NSpaces;
        String Spaces;
        private final DecimalFormat formatter0 = new DecimalFormat("#,###");
        private final DecimalFormat formatter1 = new DecimalFormat("#,##0.0");
        private final DecimalFormat formatter2 = new DecimalFormat("#,##0.00");
        private final DecimalFormat formatter3 = new DecimalFormat("#,##0.000");
        private final DecimalFormat formatter4 = new DecimalFormat("#,##0.0000");
        private final DecimalFormat formatter5 = new DecimalFormat("#,##0.00000");
        private final DecimalFormat formatter6 = new DecimalFormat("###");

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

            if (column == 1) {
                Component renderer = super.getTableCellRendererComponent(table, value, isSelected,
                        hasFocus, row, column);
                JLabel label = (JLabel) renderer;
                TLabel l2 = new TLabel(label.getText());
                l2.setBounds(label.getBounds());

                JLabel cellObj;
                cellObj = (JLabel) table.getModel().getValueAt(row, column);
                l2.setForeground(cellObj.getForeground());
                l2.setForeground(Class9.CColX);
                l2.setHorizontalAlignment(SwingConstants.CENTER);
                label = l2;
                renderer = label;
                renderer.setForeground(Color.GREEN);
            }
            // Columns 0 and 1 get 6, which falls to the default formatter. Data column c reads
            // DECS from FLD[c - 2], because the first two table columns have no FLD entry.
            if (column < 2) {
                ndecpts = 6;
            } else {
                ndecpts = SetupReader.pic.DT.FLD[column - 2].DECS;
            }

            x = Double.valueOf(value.toString());

            // Example: with DECS 2, 1234.5 becomes "1,234.50" through formatter2, and with DECS 0,
            // 12345.6 becomes "12,346". The default "###" pattern has no grouping and no decimals,
            // so 12.7 shows as "13". DecimalFormat rounds half-even, so 2.5 shows as "2".
            switch (ndecpts) {

                case 0:
                    y = formatter0.format(x);
                    break;
                case 1:
                    y = formatter1.format(x);
                    break;
                case 2:
                    y = formatter2.format(x);
                    break;
                case 3:
                    y = formatter3.format(x);
                    break;
                case 4:
                    y = formatter4.format(x);
                    break;
                case 5:
                    y = formatter5.format(x);
                    break;
                default:
                    y = formatter6.format(x);
                    break;
            }

            // CW is 10 for column 0 and 8 for column 1. For later columns it is the FW value of
            // the matching FLD entry.
            if (column == 0) {
                CW = 10;
            }
            if (column == 1) {
                CW = 8;
            }
            if (column > 1) {
                CW = SetupReader.pic.DT.FLD[column - 2].FW;
            }

            L = y.length();
            NSpaces = CW - L;
            Spaces = "";
            while ((y + Spaces).length() <= NSpaces) {

                Spaces = Spaces + " ";
            }
            // The superclass gets the formatted string y instead of the raw value. The cell
            // therefore shows y in the table's font, with the right alignment set on this renderer
            // in the constructor.
            return super.getTableCellRendererComponent(table, y, isSelected, hasFocus, row, column);

        }
    }
    DefaultTableCellRenderer cr = new DefaultTableCellRenderer() {
        @Override
        public void setHorizontalAlignment(int al) {
            super.setHorizontalAlignment(al);
        }

        @Override
        public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            Component result = super.getTableCellRendererComponent(t, value, isSelected,
                    hasFocus, row, column);
            JLabel label = (JLabel) result;
            TLabel l2 = new TLabel(label.getText());
            l2.setBounds(label.getBounds());
            JLabel cellObj;
            // The model's value for every cell drawn by cr must be a JLabel, whose foreground
            // becomes the text color. Any other type throws ClassCastException here.
            cellObj = (JLabel) t.getModel().getValueAt(row, column);
            System.out.println(String.format("cellObj: %s %s", cellObj.toString(), cellObj.getForeground()));
            System.out.println("Value  " + value);
            l2.setForeground(cellObj.getForeground());
            // Column 0 uses the plain table font and column 1 uses bold, 0.5 point larger. Columns
            // 2 and up use fixed-width Courier New at the table font size.
            Font f1 = label.getFont().deriveFont(Font.PLAIN);
            if (column == 1) {
                f1 = label.getFont().deriveFont(Font.BOLD, f1.getSize2D() + 0.5f);
            }
            if (column >= 2) {
                f1 = new Font("Courier New", Font.PLAIN, label.getFont().getSize());
            }
            l2.setFont(f1);
            label = l2;
            Border osb = BorderFactory.createLineBorder(Class9.BkgCol, 1);
            Border isb = BorderFactory.createEmptyBorder(0, 4, 0, 4);
            label.setBorder(BorderFactory.createCompoundBorder(osb, isb));
            label.setOpaque(true);
            // Numeric columns 2 and up are right-aligned, and the first two are left-aligned.
            if (column >= 2) {
                label.setHorizontalAlignment(SwingConstants.RIGHT);
            } else {
                label.setHorizontalAlignment(SwingConstants.LEFT);
            }
            label.setBackground(Class9.BkgCol);
            // Returns the new TLabel, not the renderer, so each painted cell gets a fresh
            // component carrying these settings.
            return label;
        }
    };
    /**
     * Set by the constructor, so it refers to the most recently built panel.
     */
    public static GridPanel inst = null;

    public JTable getTable() {
        return jTable1;
    }

    /**
     * Row store appended to by addPoint and emptied by the Clear link. The row indices fired to tm
     * are positions in this list.
     */
    public ArrayList<Object> al = new ArrayList<Object>();

    /**
     * firstRow and lastRow are always equal here, so the event covers one row. For example, with 3
     * items already in al, rows 3 to 3 are reported as inserted.
     */
    public void addPoint(Object aObj) {
        int firstRow = al.size();
        al.add(aObj);
        int lastRow = al.size() - 1;
        tm.fireTableRowsInserted(firstRow, lastRow);
        // The scroll is deferred with invokeLater so it runs after the table has handled the
        // insert event and counts the new row. It then reveals the cell in the last row and column
        // 0.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                jTable1.scrollRectToVisible(
                        jTable1.getCellRect(jTable1.getRowCount() - 1, 0,
                        true));
            }
        });
    }

    public void nop() {
    }
    public TableModelA tm = new TableModelA();

    public GridPanel() {

        initComponents();

        DecimalFormatRenderer dfr = new DecimalFormatRenderer();
        dfr.setHorizontalAlignment(SwingConstants.RIGHT);
        jPanel1.setBackground(Class9.BkgCol);
        this.setOpaque(false);
        jTable1.setOpaque(false);
        jScrollPane1.getViewport().setBackground(Class9.BkgCol);
        jTable1.setFillsViewportHeight(true);
        jTable1.setForeground(Class9.LtxCol);
        jTable1.setBackground(Class9.BkgCol);
        jTable1.getTableHeader().setBackground(Class9.BkgCol);
        jTable1.getTableHeader().setForeground(Class9.BkgCol);

        // App.inst() and SetupReader.pic must already be loaded, since the column setup below
        // reads both.
        inst = this;
        tm.gp = this;
        System.out.println(App.inst());
        ArrayList<Map> arr_obj = App.inst().calcSbColObjects();
        ArrayList<Integer> arr_VarNbr = new ArrayList();
        ArrayList<String> arr_HDNG = new ArrayList();
        // Column 0 gets the number renderer and 64 px. Column 1 keeps the default renderer cr and
        // gets 160 px.
        TableColumn col = jTable1.getColumnModel().getColumn(0);
        jTable1.getColumnModel().getColumn(0).setCellRenderer(dfr);
        col.setPreferredWidth(64);
        col = jTable1.getColumnModel().getColumn(1);
        col.setPreferredWidth(160);

        // Field i maps to table column i + 2. The model must already report at least NDFLDS + 2
        // columns, and calcSbColObjects must return at least NDFLDS maps, or getColumn or get
        // throws. Width is FW times 8 pixels, so FW 10 gives 80 px.
        for (int i = 0; i < SetupReader.pic.DT.NDFLDS; i++) {
            Map m = arr_obj.get(i);
            arr_VarNbr.add((Integer) m.get("VarNbr"));
            arr_HDNG.add(m.get("HDNG").toString());
            col = jTable1.getColumnModel().getColumn(i + 2);
            jTable1.getColumnModel().getColumn(i + 2).setCellRenderer(dfr);
            int colw = SetupReader.pic.DT.FLD[i].FW * 8;
            col.setPreferredWidth(colw);
        }
    }

    /**
     * Installs hr and cr before the constructor's per-column renderers. Columns that later get
     * their own renderer stop using cr.
     */
    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jTable1.setGridColor(Color.black);
        jTable1.getTableHeader().setDefaultRenderer(hr);
        jTable1.getTableHeader().setName("tableHeader");
        jTable1.getTableHeader().setBackground(Color.black);
        jTable1.getTableHeader().setForeground(Color.black);
        jTable1.setDefaultRenderer(Object.class, cr);
        // The AUTO_RESIZE_OFF set further down replaces this mode. Preferred widths are then kept
        // as given, and the scroll pane scrolls sideways when they exceed the viewport.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();

        setBackground(Color.black);

        setName("Form");
        setLayout(new BorderLayout());

        jScrollPane1.setBackground(Color.black);
        jScrollPane1.setBorder(BorderFactory.createLineBorder(Color.white));
        jScrollPane1.setName("jScrollPane1");

        jTable1.setBackground(Color.black);
        jTable1.setModel(tm);
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        jTable1.setFillsViewportHeight(true);
        jTable1.setGridColor(Color.black);
        jTable1.setName("jTable1");
        jTable1.setSelectionBackground(Color.black);
        jTable1.setSelectionForeground(Color.black);
        jTable1.setShowHorizontalLines(false);
        jTable1.setShowVerticalLines(false);
        jScrollPane1.setViewportView(jTable1);
        add(jScrollPane1, BorderLayout.CENTER);

        jPanel1.setBackground(Color.black);
        jPanel1.setMinimumSize(new Dimension(35, 20));
        jPanel1.setName("jPanel1");
        jPanel1.setPreferredSize(new Dimension(400, 24));

        jLabel1.setFont(new Font("Arial", Font.PLAIN, 10));
        jLabel1.setForeground(Color.lightGray);
        jLabel1.setText("<html><u>Clear");
        jLabel1.setToolTipText("Clear");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel1.setName("jLabel1");
        jLabel1.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }

            public void mouseEntered(MouseEvent evt) {
                jLabel1MouseEntered(evt);
            }

            public void mouseExited(MouseEvent evt) {
                jLabel1MouseExited(evt);
            }
        });
        jPanel1.add(jLabel1);
        add(jPanel1, BorderLayout.PAGE_START);
    }

    private void jLabel1MouseEntered(MouseEvent evt) {
    }

    private void jLabel1MouseExited(MouseEvent evt) {
    }

    /**
     * lastIdx is taken before clearing, and an empty list returns early, so no delete event for
     * the range 0..-1 is fired. The list is cleared before the event so listeners already see zero
     * rows.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        int lastIdx = al.size() - 1;
        if (lastIdx < 0) {
            return;
        }
        al.clear();
        tm.fireTableRowsDeleted(0, lastIdx);
    }
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
}
