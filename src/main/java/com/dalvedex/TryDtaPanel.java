/*
 * Opens a frame holding a DtaEditPanel and fills it from the loaded setup: the number of data
 * fields, the data source text from the first graph's reference lines, and a list with the
 * variable name of each configured field.
 */
package com.dalvedex;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class TryDtaPanel extends JFrame {

    public MENU x;

    public DtaEditPanel editDtaPanel = null;

    public TryDtaPanel() {
        super("Data Edit Panel");
        setSize(1000, 600);
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        editDtaPanel = new DtaEditPanel();
        editDtaPanel.parent_ = this;
        add(editDtaPanel);
        setVisible(true);

        x = SetupReader.pic;
        editDtaPanel.NbrDtaCols_Edit.setText("" + x.DT.NDFLDS);
        // At most 15 entries and no more than NVs; each reads FLD[i], so the field array must be
        // at least that long.
        int numVars = Math.min(DataReader.NVs, 15);
        for (int i = 0; i < numVars; i++) {

            int k;
            k = x.DT.FLD[i].VarNbr;
            editDtaPanel.DataSource.setText(x.Gf[0].refLines[0]);

            TListItem listItem = new TListItem();
            int vn = SetupReader.pic.DT.FLD[i].VarNbr;
            String strVal = (String) DataReader.VARNAMS.elementAt(vn);
            listItem.StrVal = strVal;
            listItem.Idx = i;
            // Item i shows the name of variable FLD[i].VarNbr and keeps i as its index.
            editDtaPanel.LBModel.add(i, listItem);

            System.out.println("vn = " + listItem.Idx + "  StrVal = "
                    + listItem.StrVal);

        }  // end for

    }

}
