/*
 * Opens a frame holding a GEditPanel and fills its fields from the settings of the current graph,
 * whose 1-based number is Class9.GNbr, in the shared SetupReader.pic. Before reading, it renames
 * the first four graphs "1" to "4". It then copies the title, the axis labels, the Y, X and
 * comparison variable numbers with their names from VARNAMS, the axis limits, widths, decimals and
 * the reference lines. main opens the frame on its own.
 */
package com.dalvedex;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class TryGraphPanel extends JFrame {

    public GEditPanel GPanel = null;
    static MENU x;

    public TryGraphPanel() {
        super("Graph Edit Panel");
        System.out.println("line 18 in TryGraphPanel");
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        setSize(950, 600);
        System.out.println("Line 25 in TryGraphPanel");
        GPanel = new GEditPanel();
        System.out.println("Line 27 in TryGraphPanel");
        GPanel.parent_ = this;
        add(GPanel);
        System.out.println("line 29 TryGraphPanel");
        GPanel.setVisible(true);
        setVisible(true);

        x = SetupReader.pic;
        // GNbr is 1-based; GNbr=2 gives index 1, and the screen field shows "2".
        int graphIndex = Class9.GNbr - 1;
        GPanel.ScreenArea.setText("" + (graphIndex + 1));
        // Writes into the shared setup, so the names stay changed after the frame closes; at least
        // four graphs must exist.
        x.Gf[0].gname = "1";
        x.Gf[1].gname = "2";
        x.Gf[2].gname = "3";
        x.Gf[3].gname = "4";
        GPanel.GraphName.setText(x.Gf[graphIndex].gname);
        GPanel.GTitleText.setText(x.Gf[graphIndex].ptitle);
        GPanel.YLabelText.setText(x.Gf[graphIndex].ylbl);
        GPanel.XLabelText.setText(x.Gf[graphIndex].xlbl);
        // xyptStuff slot 2 holds the Y variable, slot 1 the X variable, and slots 3 and 4 the
        // comparison x and y; each is an index into VARNAMS.
        int varNbr = x.Gf[graphIndex].xyptStuff[2];
        GPanel.YNbr.setText("" + varNbr);
        GPanel.YName.setText((String) DataReader.VARNAMS.elementAt(varNbr));

        varNbr = x.Gf[graphIndex].xyptStuff[1];
        GPanel.XNbr.setText("" + varNbr);
        GPanel.XName.setText((String) DataReader.VARNAMS.elementAt(varNbr));

        varNbr = x.Gf[graphIndex].xyptStuff[3];
        GPanel.CompXnbr = x.Gf[graphIndex].xyptStuff[3];
        GPanel.CompVarBox.xCompVar.setText((String) DataReader.VARNAMS.
                elementAt(varNbr));
        varNbr = x.Gf[graphIndex].xyptStuff[4];
        GPanel.CompYnbr = x.Gf[graphIndex].xyptStuff[4];
        GPanel.CompVarBox.yCompVar.setText((String) DataReader.VARNAMS.
                elementAt(varNbr));
        // gmisc[0] must be a valid index into the combo box's items.
        GPanel.ComboBox1.setSelectedIndex(x.Gf[graphIndex].gmisc[0]);
        GPanel.MaxYEdit.setText("" + x.Gf[graphIndex].maxy);
        GPanel.MinYEdit.setText("" + x.Gf[graphIndex].miny);
        GPanel.MaxXEdit.setText("" + x.Gf[graphIndex].maxx);
        GPanel.MinXEdit.setText("" + x.Gf[graphIndex].minx);
        GPanel.WYEdit.setText("" + x.Gf[graphIndex].wy);
        GPanel.WXEdit.setText("" + x.Gf[graphIndex].wx);
        GPanel.DecYEdit.setText("" + x.Gf[graphIndex].dy);
        GPanel.DecXEdit.setText("" + x.Gf[graphIndex].dx);
        // Row 1 of refLins holds the Y reference lines and row 2 the X lines; entries 1 to 4 of
        // each row are shown.
        GPanel.RLBox.YREFL1.setText(x.Gf[graphIndex].refLins[1][1]);
        GPanel.RLBox.YREFL2.setText(x.Gf[graphIndex].refLins[1][2]);
        GPanel.RLBox.YREFL3.setText(x.Gf[graphIndex].refLins[1][3]);
        GPanel.RLBox.YREFL4.setText(x.Gf[graphIndex].refLins[1][4]);
        GPanel.RLBox.XREFL1.setText(x.Gf[graphIndex].refLins[2][1]);
        GPanel.RLBox.XREFL2.setText(x.Gf[graphIndex].refLins[2][2]);
        GPanel.RLBox.XREFL3.setText(x.Gf[graphIndex].refLins[2][3]);
        GPanel.RLBox.XREFL4.setText(x.Gf[graphIndex].refLins[2][4]);
    }  // end ctor TryGraphPanel()

    /**
     * Starts the editor on its own; the setup and data must already be loaded into the static
     * readers.
     */
    public static void main(String[] arguments) {
        TryGraphPanel tryPlots = new TryGraphPanel();
    }

}
