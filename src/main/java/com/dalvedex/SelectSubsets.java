/*
 * Builds the Select/Pct form and, on Apply, turns its choices into the per-row active flags in
 * DataReader.Z1. The constructor fills every field from Class9 and lays the form out on one
 * GridBagLayout. The "<" buttons copy the variable picked in the list into the number and name
 * fields of their row. Apply writes all fields back to Class9, tests each row against the two
 * ranges and the categorical select, sums the percent variable over the rows that stay active,
 * redraws through SetupReader.resetPartial and closes parent_. The numeric data is read from
 * DataReader.V as strings, NVs per row.
 */
package com.dalvedex;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * Select/Pct panel. Up to two variable ranges and the categorical select stored by
 * SelectCategoricalsPanel set which rows are active (DataReader.Z1); the percent variable's share
 * of its grand total shows while a box is dragged in Avgs/Totals mode. The values live in Class9,
 * so the panel opens with the values last applied.
 */
public class SelectSubsets extends JPanel {
    /**
     * The window that holds this panel; Cancel and Apply both dispose it, so whoever opens the
     * panel must set it before either button can be clicked.
     */
    public JFrame parent_ = null;
    /**
     * Static so that SelectCategoricalsPanel's SELECT Apply can click it. It is null until the
     * panel has been opened once.
     */
    public static JButton vbtApply;

    /**
     * The one layout shared by every addComponent call, which stores each component's constraints
     * in it.
     */
    GridBagLayout gbagS = new GridBagLayout();
    /**
     * One row each for Range 1 and Range 2 (number, name, min, max) plus a number and name for the
     * percent variable, which has no min or max.
     */
    JTextField R1Nbr, R1Name, R1Min, R1Max, R2Nbr, R2Name, R2Min, R2Max, PctNbr, PctName;
    JCheckBox R1On, R2On, PctOn;
    JButton InsertR1Btn, InsertR2Btn, InsertPctBtn, CancelBtn;
    JList VListBox;

    public SelectSubsets() {
        setLayout(gbagS);
        JLabel Title = new JLabel("Select Subsets and Percent Variable");
        JLabel NbrLabel = new JLabel("Nbr");
        JLabel VNameLabel = new JLabel("Variable Name");
        JLabel InsertLabel = new JLabel("Insert Selected Variable");
        JLabel MinLabel = new JLabel("Min");
        JLabel MaxLabel = new JLabel("Max");
        JLabel OnLabel = new JLabel("On");
        JLabel R1Label = new JLabel("Range 1");
        JLabel R2Label = new JLabel("Range 2");
        JLabel PctLabel = new JLabel("Percent Variable");
        JLabel VListLabel = new JLabel("Variable List");

        // Numbers from Class9 become text by concatenation with an empty string, so the form
        // reopens showing the values last applied.
        R1Nbr = new JTextField("" + Class9.vR1Col1);
        R1Name = new JTextField(Class9.vR1Col2);
        R1Min = new JTextField("" + Class9.vR1Col3);
        R1Max = new JTextField("" + Class9.vR1Col4);
        R1On = new JCheckBox("", Class9.v1Btn);
        R2Nbr = new JTextField("" + Class9.vR2Col1);
        R2Name = new JTextField(Class9.vR2Col2);
        R2Min = new JTextField("" + Class9.vR2Col3);
        R2Max = new JTextField("" + Class9.vR2Col4);
        R2On = new JCheckBox("", Class9.v2Btn);
        PctNbr = new JTextField("" + Class9.pctVarNbrG);
        PctName = new JTextField(Class9.pctVarNameG);
        PctOn = new JCheckBox("", Class9.doPct);
        InsertR1Btn = new JButton("<");
        InsertR2Btn = new JButton("<");
        InsertPctBtn = new JButton("<");
        // Assigned again each time a panel is built, so the static field always points at the
        // Apply button of the newest panel.
        vbtApply = new JButton("   Apply    ");
        CancelBtn = new JButton("   Cancel   ");

        // The list's indices are the variable numbers, as in GEditPanel.
        VListBox = new JList(DataReader.VARNAMS);
        VListBox.setVisibleRowCount(10);
        VListBox.setBorder(BorderFactory.createLineBorder(Color.blue, 2));
        JScrollPane optionPane = new JScrollPane(VListBox);

        // Grid columns are 0 row labels, 1 number, 2 name, 3 insert button, 4 min, 5 max and 6 on;
        // row 0 holds the title and buttons, row 1 the headings, rows 2 to 4 the three input rows
        // and row 5 the list.
        addComponent(Title,        1, 0, 4, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        addComponent(vbtApply,     5, 0, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        addComponent(CancelBtn,    6, 0, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        addComponent(NbrLabel,     1, 1, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.SOUTH);
        addComponent(VNameLabel,   2, 1, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.SOUTH);
        addComponent(InsertLabel,  3, 1, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.SOUTH);
        addComponent(MinLabel,     4, 1, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.SOUTH);
        addComponent(MaxLabel,     5, 1, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.SOUTH);
        addComponent(OnLabel,      6, 1, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.SOUTH);
        addComponent(R1Label,      0, 2, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.EAST);
        addComponent(R1Nbr,        1, 2, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        addComponent(R1Name,       2, 2, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        addComponent(InsertR1Btn,  3, 2, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        addComponent(R1Min,        4, 2, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        addComponent(R1Max,        5, 2, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        addComponent(R1On,         6, 2, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        addComponent(R2Label,      0, 3, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.EAST);
        addComponent(R2Nbr,        1, 3, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        addComponent(R2Name,       2, 3, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        addComponent(InsertR2Btn,  3, 3, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        addComponent(R2Min,        4, 3, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        addComponent(R2Max,        5, 3, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        addComponent(R2On,         6, 3, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        addComponent(PctLabel,     0, 4, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.EAST);
        addComponent(PctNbr,       1, 4, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        addComponent(PctName,      2, 4, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
        addComponent(InsertPctBtn, 3, 4, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        addComponent(PctOn,        6, 4, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
        addComponent(VListLabel,   0, 5, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.EAST);
        // The list spans columns 1 and 2 and has weighty 5 against 2 for the rest, so it takes the
        // larger share of any extra height.
        addComponent(optionPane,   1, 5, 2, 1, 1, 5, GridBagConstraints.BOTH, GridBagConstraints.CENTER);

        // Each insert button passes its own row's number and name fields to insertSelected; min
        // and max stay as typed.
        InsertR1Btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                insertSelected(R1Nbr, R1Name);
            }
        });
        InsertR2Btn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                insertSelected(R2Nbr, R2Name);
            }
        });
        InsertPctBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                insertSelected(PctNbr, PctName);
            }
        });

        CancelBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Closes without storing anything, so Class9 and Z1 keep their last applied
                // values.
                parent_.dispose();
            }
        });

        // Stores the choices, marks each row active (1) or not (0), totals the percent variable
        // over the active rows and redraws.
        vbtApply.addActionListener(new ActionListener() {
            // Fields are parsed in order; text that is not a number throws out of this listener,
            // leaving the Class9 values stored before it changed, Z1 untouched and the window
            // open.
            public void actionPerformed(ActionEvent e) {
                Class9.vR1Col1 = Integer.parseInt(R1Nbr.getText());
                Class9.vR1Col2 = R1Name.getText();
                Class9.vR1Col3 = Double.parseDouble(R1Min.getText());
                Class9.vR1Col4 = Double.parseDouble(R1Max.getText());
                Class9.v1Btn = R1On.isSelected();
                Class9.vR2Col1 = Integer.parseInt(R2Nbr.getText());
                Class9.vR2Col2 = R2Name.getText();
                Class9.vR2Col3 = Double.parseDouble(R2Min.getText());
                Class9.vR2Col4 = Double.parseDouble(R2Max.getText());
                Class9.v2Btn = R2On.isSelected();
                Class9.pctVarNbrG = Integer.parseInt(PctNbr.getText());
                Class9.pctVarNameG = PctName.getText();
                Class9.doPct = PctOn.isSelected();

                // Reset first because the loop only adds to it; otherwise each Apply would add to
                // the previous total.
                Class9.pctGrandTotalG = 0d;
                for (int i = 0; i < DataReader.NRs; i++) {
                    // Every row starts active and each test below can only clear it, so a row is
                    // kept only when all switched-on tests pass.
                    int z = 1;
                    // The && skips inRange when the range is off, so its variable is not read;
                    // e.g. with Range 1 on variable 0, min 300 and max 500, a row holding 350
                    // stays 1 and one holding 250 becomes 0.
                    if (Class9.v1Btn && !inRange(i, Class9.vR1Col1, Class9.vR1Col3, Class9.vR1Col4)) {
                        z = 0;
                    }
                    if (Class9.v2Btn && !inRange(i, Class9.vR2Col1, Class9.vR2Col3, Class9.vR2Col4)) {
                        z = 0;
                    }
                    // Include keeps only the rows holding the value, Exclude drops them.
                    if (!Class9.bool_Sel_Off) {
                        // CAT is row-major with NA entries per row, e.g. row 3, NA 2, nSelVar 1
                        // reads entry 7.
                        String catVal = (String) DataReader.CAT.get(i * DataReader.NA + Class9.nSelVar);
                        // Traced with bool_Sel_IEX true: a matching row gives true != true, false,
                        // and stays; a non-matching row gives false != true, true, and is cleared.
                        // With false, the match is what clears the row.
                        if (catVal.equals(Class9.valueSelVar) != Class9.bool_Sel_IEX) {
                            z = 0;
                        }
                    }
                    DataReader.Z1.set(i, Integer.valueOf(z));
                    if (z == 1) {
                        // The total covers only active rows and is summed even when the percent
                        // box is off.
                        Class9.pctGrandTotalG += value(i, Class9.pctVarNbrG);
                    }
                }
                // Runs after every row of Z1 is set, so the redraw sees the new active rows.
                SetupReader.resetPartial();
                parent_.dispose();
            }
        });
    }

    // copies the variable selected in the list into a number and a name field
    void insertSelected(JTextField nbr, JTextField name) {
        // The list index is the variable number. With nothing selected the index is -1 and
        // getSelectedValue returns null, so the number field reads -1 and the next line throws,
        // leaving the name as it was.
        nbr.setText(String.valueOf(VListBox.getSelectedIndex()));
        name.setText(VListBox.getSelectedValue().toString());
    }

    static double value(int row, int varNbr) {
        // V is row-major with NVs strings per row, e.g. row 2, variable 3 and NVs 10 read entry
        // 23.
        return Double.parseDouble((String) DataReader.V.get(row * DataReader.NVs + varNbr));
    }

    static boolean inRange(int row, int varNbr, double min, double max) {
        double x = value(row, varNbr);
        // Both ends count, so a value equal to min or max keeps the row.
        return x >= min && x <= max;
    }

    private void addComponent(Component component, int gridx, int gridy,
            int gridwidth, int gridheight, int weightx, int weighty, int fill,
            int anchor) {
        // A new constraints object per component; the int weights widen to the double fields.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.gridx = gridx;
        gbc.gridy = gridy;
        gbc.gridwidth = gridwidth;
        gbc.gridheight = gridheight;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbagS.setConstraints(component, gbc);
        this.add(component);
    }
}
