/*
 * Shows one table row per added point, each row being the current values of JPlot2.AVG tinted with
 * the color current when it was added, plus a "Clear" link above the table. Rows live in the
 * shared TableModelAvg singleton, which is both the table's model (tm) and the object addPoint and
 * Clear update directly. inst() creates one panel on demand, and the constructor also records
 * itself there. The constructor builds the widgets, installs the header renderer hr and default
 * renderer cr, and then puts a DecimalFormatRenderer on column 0 and on one column per
 * SetupReader.pic.DT field. cr colors column 1 from the model's colorList, which addPoint fills
 * one entry per row.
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

public class GridPanelX extends JPanel {

    public static int colx;
    public static final int AUTO_RESIZE_OFF = 0;
    /**
     * Each header paint also turns off the table's grid lines. Header text in columns 0 and 1 is
     * right-aligned and the rest is centered. The font is bold and one point larger than the table
     * font, so Courier New 12 becomes 13.
     */
    DefaultTableCellRenderer hr = new DefaultTableCellRenderer() {
        @Override
        public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            Component result = super.getTableCellRendererComponent(t, value, isSelected,
                    hasFocus, row, column);
            JLabel label = (JLabel) result;

            t.setShowHorizontalLines(false);
            t.setShowVerticalLines(false);
            label.setOpaque(true);
            if (column >= 2) {
                label.setHorizontalAlignment(SwingConstants.CENTER);
            } else {
                label.setHorizontalAlignment(SwingConstants.RIGHT);
            }
            Font f1 = label.getFont().deriveFont(Font.BOLD);
            float newFontSize = f1.getSize() + 1.0f;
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
     * Formats a numeric cell to its column's decimals, then left-pads it with spaces to the
     * column's CW characters. The value's toString must parse as a Double, or painting throws.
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
        private final DecimalFormat formatter6 = new DecimalFormat("####");

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
            System.out.println("Top of DecimalFormatRenderer");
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
                label = l2;
                renderer = label;
                renderer.setForeground(Color.GREEN);
                ndecpts = 6;
            }
            // Columns 0 and 1 use 6 decimals, which selects the plain "####" pattern. Data column
            // c reads DECS from FLD[c - 2].
            if (column < 2) {
                ndecpts = 6;
            } else {
                ndecpts = SetupReader.pic.DT.FLD[column - 2].DECS;
            }

            x = Double.valueOf(value.toString());
            System.out.println("colx  ndecpts  " + column + "  " + ndecpts);

            // Example: with DECS 3, 2.5 becomes "2.500". With 6 or any value outside 0 to 5, the
            // result is a whole number without grouping, so 1234.7 becomes "1235". Rounding is
            // half-even, so 2.5 becomes "2".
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
                case 6:
                    y = formatter6.format(x);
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

            // Padding example: with FW 10 and DECS 2, 1234.5 formats to "1,234.50" (8 characters),
            // so two spaces are added to give "  1,234.50". In column 0, 42.0 becomes "42" plus 8
            // leading spaces. A string already CW or longer gets no spaces and is not cut.
            L = y.length();
            NSpaces = CW - L;
            Spaces = "";
            // left-pad the formatted value to the column width
            while ((y + Spaces).length() < CW) {

                Spaces = Spaces + " ";
            }
            y = Spaces + y;
            System.out.println("x  y " + x + "   " + y);
            // The superclass draws the padded string in the table's Courier New font, so
            // equal-length strings line up in fixed-width text.
            return super.getTableCellRendererComponent(table, y, isSelected, hasFocus, row, column);

        }
    }
    /**
     * The cell value must be a JLabel, or the cast throws. Column 1 then takes its color from
     * tm.colorList.get(row), so colorList needs an entry for every row index or get throws
     * IndexOutOfBoundsException.
     */
    DefaultTableCellRenderer cr = new DefaultTableCellRenderer() {

        @Override
        public Component getTableCellRendererComponent(JTable t, Object value, boolean isSelected,
                boolean hasFocus, int row, int column) {
            Component result = super.getTableCellRendererComponent(t, value, isSelected,
                    hasFocus, row, column);
            JLabel label = (JLabel) result;
            TLabel l2 = new TLabel(label.getText());
            l2.setBounds(label.getBounds());
            JLabel cellObj;
            cellObj = (JLabel) t.getModel().getValueAt(row, column);
            l2.setForeground(cellObj.getForeground());
            if (column == 1) {
                Color clr = tm.colorList.get(row);
                l2.setForeground(clr);
            }
            // Column 1 uses bold Monospaced and columns 2 and up use plain Courier New, both at
            // the table font size. Column 0 uses the plain table font.
            Font f1 = label.getFont().deriveFont(Font.PLAIN);
            if (column == 1) {
                f1 = new Font("Monospaced", Font.BOLD, label.getFont().getSize());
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
            // All cells drawn by cr are right-aligned and get a fresh TLabel on each paint.
            label.setHorizontalAlignment(SwingConstants.RIGHT);
            label.setBackground(Class9.BkgCol);
            return label;
        }
    };

    /**
     * Creates the panel on the first call and returns the same one afterwards. A panel built
     * directly with new also replaces inst_, because the constructor assigns it.
     */
    public static GridPanelX inst() {
        if (inst_ == null) {
            inst_ = new GridPanelX();
        }
        return inst_;
    }
    public static GridPanelX inst_ = null;

    public JTable getTable() {
        return jTable1;
    }

    public ArrayList<Object> al = new ArrayList<Object>();

    public void addPoint(Object aObj) {
        TableModelAvg.inst().updateCounter++;
        // A list from newFloatList() is assigned before filling, and that list object is the one
        // appended to rowList as the new row.
        TableModelAvg.inst().floatList = TableModelAvg.inst().newFloatList();
        // Add values to floatList
        for (int j = 0; j < (SetupReader.pic.DT.NDFLDS) + 2; j++) {
            System.out.println("jxxxxx = " + j + "  " + JPlot2.AVG[j]);
            // JPlot2.AVG must hold at least NDFLDS + 2 values. Each becomes one Float, one per
            // table column.
            TableModelAvg.inst().floatList.add(Float.valueOf(JPlot2.AVG[j]));
        }
        TableModelAvg.inst().rowList.add(TableModelAvg.inst().floatList);
        // The color is read from Class9.col at Class9.curcol at call time. It is stored in
        // colorList at the same index as the new row in rowList, which is where cr looks it up.
        Color clr = Class9.col[Class9.curcol];
        TableModelAvg.inst().colorList.add(clr);
        TableModelAvg.inst().notReady = false;
        System.out.println("*** 20110203_205843");
        System.out.println(TableModelAvg.inst().getColumnCount());
        System.out.println("");
        // The data-changed event is followed by an insert event for the last row only. For
        // example, if rowList held 2 rows before this call, row 2 is reported.
        TableModelAvg.inst().fireTableDataChanged();
        int lastRow = TableModelAvg.inst().rowList.size() - 1;
        TableModelAvg.inst().fireTableRowsInserted(lastRow, lastRow);
        SwingUtilities.invokeLater(
                new Runnable() {
                    // tbl is fetched when the Runnable is built, on the calling thread. The scroll
                    // to the last row runs later, after the table has taken in the new row.
                    JTable tbl = GridPanelX.inst().getTable();
                    @Override
                    public void run() {
                        tbl.scrollRectToVisible(tbl.getCellRect(
                                tbl.getRowCount() - 1, 0, true));
                    }
                });
    }

    public void nop() {
    }
    /**
     * The same singleton that addPoint and the Clear handler reach through TableModelAvg.inst(),
     * so the table sees their changes.
     */
    public TableModelAvg tm = TableModelAvg.inst();

    public GridPanelX() {
        initComponents();

        DecimalFormatRenderer dfr = new DecimalFormatRenderer();

        jPanel1.setBackground(Class9.BkgCol);
        this.setOpaque(false);
        jTable1.setOpaque(false);
        jScrollPane1.getViewport().setBackground(Class9.BkgCol);

        // The renderers are installed after initComponents has bound the model. The per-column
        // renderers set below override cr for the columns they cover.
        jTable1.getTableHeader().setDefaultRenderer(hr);
        jTable1.setDefaultRenderer(Object.class, cr);

        jTable1.setFillsViewportHeight(true);
        jTable1.setForeground(Class9.LtxCol);
        jTable1.setBackground(Class9.BkgCol);
        jTable1.getTableHeader().setBackground(Class9.BkgCol);
        jTable1.getTableHeader().setForeground(Class9.LtxCol);

        inst_ = this;

        ArrayList<Map> arr_obj = App.inst().calcSbColObjects();
        ArrayList<Integer> arr_VarNbr = new ArrayList();
        ArrayList<String> arr_HDNG = new ArrayList();

        TableColumn col = jTable1.getColumnModel().getColumn(0);
        jTable1.getColumnModel().getColumn(0).setCellRenderer(dfr);
        // AUTO_RESIZE_OFF keeps the preferred widths set here. Columns 0 and 1 get 80 px each.
        jTable1.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        col.setPreferredWidth(80);

        col = jTable1.getColumnModel().getColumn(1);
        col.setPreferredWidth(80);

        // Field i maps to table column i + 2, which the model must already report. Width is FW
        // times 8 pixels, so FW 10 gives 80 px.
        for (int i = 0; i < SetupReader.pic.DT.NDFLDS; i++) {
            col = jTable1.getColumnModel().getColumn(i + 2);
            jTable1.getColumnModel().getColumn(i + 2).setCellRenderer(dfr);
            int colw = SetupReader.pic.DT.FLD[i].FW * 8;
            int ndps = SetupReader.pic.DT.FLD[i].DECS;
            col.setPreferredWidth(colw);
            System.out.println("colx ndps  colw " + i + "  " + ndps + "  " + colw);
        }
        System.out.println("FINISHED COL FORMAT INITIALIZATION LOOP");
    }

    private void initComponents() {

        jScrollPane1 = new JScrollPane();
        jTable1 = new JTable();
        jPanel1 = new JPanel();
        jLabel1 = new JLabel();

        setLayout(new BorderLayout());

        jScrollPane1.setBorder(BorderFactory.createLineBorder(Color.white));
        jScrollPane1.setPreferredSize(new Dimension(452, 402));

        // The superclass renderers take this font from the table. It therefore governs column 0,
        // the data columns and, after hr derives from it, the header.
        jTable1.setFont(new Font("Courier New", Font.PLAIN, 12)); // NOI18N
        jTable1.setModel(tm);
        jTable1.setGridColor(Color.black);
        jTable1.setSelectionForeground(Color.black);
        jScrollPane1.setViewportView(jTable1);

        add(jScrollPane1, BorderLayout.CENTER);

        jPanel1.setBackground(Color.black);
        jPanel1.setForeground(Color.white);
        jPanel1.setFont(new Font("Tahoma", Font.PLAIN, 11)); // NOI18N
        jPanel1.setMinimumSize(new Dimension(35, 20));
        jPanel1.setPreferredSize(new java.awt.Dimension(400, 24));
        jPanel1.setLayout(new BorderLayout());

        jLabel1.setBackground(new Color(51, 51, 51));
        jLabel1.setFont(new Font("Arial", Font.PLAIN, 10)); // NOI18N
        jLabel1.setForeground(Color.white);
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        jLabel1.setText("<html><u>Clear");
        jLabel1.setCursor(new Cursor(Cursor.HAND_CURSOR));
        jLabel1.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent evt) {
                jLabel1MouseClicked(evt);
            }
        });

        jPanel1.add(jLabel1, BorderLayout.CENTER);
        jLabel1.getAccessibleContext().setAccessibleDescription("Clear");
        add(jPanel1, BorderLayout.PAGE_START);
    }

    /**
     * lastIdx is read before clearing, and an empty model returns early, so no delete event for
     * 0..-1 is fired. The model is cleared before the event, so listeners already see no rows.
     */
    private void jLabel1MouseClicked(MouseEvent evt) {
        int lastIdx = TableModelAvg.inst().rowList.size() - 1;
        if (lastIdx < 0) {
            return;
        }
        TableModelAvg.inst().clear();
        TableModelAvg.inst().fireTableRowsDeleted(0, lastIdx);
    }
    private JLabel jLabel1;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
}
