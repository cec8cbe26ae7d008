/*
 * Provides a Swing editor for the data-table column layout held in the shared MENU setup object
 * SetupReader.pic. A list on the left shows one row per displayed column, and the nested
 * FieldInfoPanel edits one column's width, decimals, heading, function, weight flag and variable
 * numbers. Display copies a column into that panel, while the transfer, insert and remove buttons
 * write panel values or shifted rows back into both Stuffit.DT.FLD and the list model. DUMVARNBR
 * and DUMWTVARNBR carry the variable numbers between those steps. Apply stores the column count
 * and data source, resets the reader and table model and closes the host frame; Cancel only closes
 * it.
 */
package com.dalvedex;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;

// ------------------------------------------------------------------// ---------------------------------  DtaEditPanel.java      --------// ------------------------------------------------------------------


public class DtaEditPanel extends JPanel


  {
     GridBagLayout gridbag = new GridBagLayout();
     /**
      * Host frame that Apply and Cancel dispose; it must be set before either button is pressed,
      * since both call parent_.dispose().
      */
     public JFrame parent_ = null;

     /**
      * Display and transfer use these fields; insert and remove declare local li and lix that hide
      * them.
      */
     public TListItem li, lix;
     JButton ApplyBtn, GetTableBtn, HelpBtn, CancelBtn, SaveTableBtn,
             PutFNtoFIBtn, PutFItoFNBtn, RemoveFieldBtn, InsertBeforeBtn;


     JComboBox VNListBox;
     JList FieldNamesLB;
     FieldInfoPanel FIPanel;
     JTextField NbrDtaCols_Edit;
     JTextField DataSource;

     /**
      * Items are TListItem objects whose Idx is set to their own row index whenever a handler
      * writes them.
      */
     DefaultListModel LBModel;

     String P;
     MENU.FLDPIC_C FStuff;
     /**
      * DUMVARNBR and DUMWTVARNBR hold the variable and weight-variable numbers that the next
      * transfer or insert writes into FLD; they are set by Display or by the < buttons beside Var
      * and Wt Var.
      */
     public int DUMVARNBR, DUMWTVARNBR, ColNbr;
     String xxx;
     /**
      * Placeholder only; the constructor replaces it.
      */
     MENU Stuffit = new MENU();
     int tmpVarNbr, tmpFW, tmpDECS, tmpWTNBR;
     String tmpHDNG;
     char tmpT_OR_AVG, tmpS_0R_WTD;

     public DtaEditPanel()
      {


        // From here on Stuffit and SetupReader.pic are the same object, so FLD edits made by the
        // column buttons are visible elsewhere before Apply is pressed.
        Stuffit = SetupReader.pic;

              setLayout(gridbag);

              ApplyBtn = new JButton("Apply");
              GetTableBtn = new JButton("Get Table");
              HelpBtn = new JButton("Help");
              CancelBtn = new JButton("Cancel");
              SaveTableBtn = new JButton("Save Table");

              JLabel VNLabel = new JLabel("Variable List");
              // Combo items come from DataReader.VARNAMS, so a selected index is the same number
              // FLD stores in VarNbr and WTNBR and that Display looks up with elementAt.
              VNListBox = new JComboBox (DataReader.VARNAMS);
              VNListBox.setBorder(BorderFactory.createLineBorder(Color.blue, 2));

              JLabel DataColsLabel = new JLabel("Displayed Data Columns");
              JLabel NbrColsLabel = new JLabel("Nbr of Data Cols to Display");

               LBModel = new DefaultListModel();
               FieldNamesLB = new JList(LBModel);
               FieldNamesLB.setBorder(BorderFactory.createLineBorder(Color.blue, 2));
               FieldNamesLB.setVisibleRowCount (8);



              // Holds the live column count: Apply copies it to DT.NDFLDS, and insert and remove
              // read and rewrite it; it starts at 8.
              NbrDtaCols_Edit = new JTextField("8");
              PutFNtoFIBtn = new JButton("Display Field Info for Selected Column >");
              PutFItoFNBtn  = new JButton("< Transfer Field Info to Selected Column");
              FIPanel = new FieldInfoPanel();
              RemoveFieldBtn = new JButton("Remove Selected Column from Data Table");
              InsertBeforeBtn = new JButton("< Insert Field Info Before Selected Column");

              JLabel DataSourceLabel = new JLabel("Data Source:");
              DataSource = new JTextField();

              // Arguments are gridx, gridy, width, height, weightx, weighty, fill, anchor; in
              // GridBagConstraints fill 0 is NONE and 2 HORIZONTAL, and anchor 10 is CENTER, 11
              // NORTH, 13 EAST, 15 SOUTH and 17 WEST.
              addComponent(ApplyBtn, 1,0,1,1,1,2,0,10);
              addComponent(CancelBtn, 2,0,1,1,1,2,0,10);


              addComponent(VNLabel, 0,2,1,1,1,2,0,15);
              addComponent(VNListBox, 0,3,1,1,1,2,0,10);
              addComponent(DataColsLabel, 0,4,1,1,1,2,0,15);
              addComponent(NbrColsLabel, 1,4,1,1,1,2,0,15);
              // The list spans rows 6 to 9, beside the four column buttons in grid column 1 and
              // FIPanel in column 2 over the same rows.
              addComponent(FieldNamesLB, 0,6,1,4,1,2,0,10);
              addComponent(NbrDtaCols_Edit, 1,5,1,1,1,2,0,11);
              addComponent(PutFNtoFIBtn, 1,6,1,1,1,1,0,10);
              addComponent(PutFItoFNBtn, 1,7,1,1,1,1,0,10);
              addComponent(InsertBeforeBtn, 1,8,1,1,1,1,0,10);
              addComponent(RemoveFieldBtn, 1,9,1,1,1,1,0,10);

              addComponent(DataSourceLabel, 0,10,1,1,1,1,0,13);
              addComponent(DataSource, 1,10,6,1,1,2,2,17);

  /*** Begin Actions ***/


             addComponent(FIPanel, 2,6,1,4,1,2,0,10);

        // Closes without writing NbrDtaCols_Edit or DataSource into the setup; column edits
        // already made to the shared FLD array stay in place.
        CancelBtn.addActionListener(new ActionListener()
               {
             public void actionPerformed(ActionEvent e)
             {

                setVisible(false);
                parent_.dispose();

             }
            }
            );



        ApplyBtn.addActionListener(new ActionListener()
               {
             public void actionPerformed(ActionEvent ev)
                   {
                   // parseInt throws NumberFormatException on a blank or non-numeric count before
                   // anything else is written, which leaves the dialog open.
                   Stuffit.DT.NDFLDS = Integer.parseInt(NbrDtaCols_Edit.getText());
                   Stuffit.Gf[0].refLines[0] = DataSource.getText();



                   // Stores the edited object back as the shared setup, then resets the reader and
                   // fires the menu's Reset button, whose listeners run on this thread through
                   // doClick.
                   SetupReader.pic = Stuffit;
                   SetupReader.resetPartial();
                   SBMenu.Reset.doClick();
                   // Drops the cached grid instance and empties the averages table model; the
                   // row-deleted event for row 0 is fired before clear() is called.
                   GridPanelX.inst_ = null;
                   TableModelAvg.inst();
                   TableModelAvg.inst().fireTableRowsDeleted(0,0);
                   TableModelAvg.inst().clear();

                   setVisible(false);
                   // Reset is clicked a second time, after the panel is hidden and before the host
                   // frame is disposed.
                   SBMenu.Reset.doClick();
                   parent_.dispose();


                  }
              }
          );



  // Display: fills FIPanel from the selected column.
  PutFNtoFIBtn.addActionListener(new ActionListener()
   {
     public void actionPerformed(ActionEvent ev)
         {
      int nn, wvn;
      String s, xi;
      // getSelectedIndex returns -1 when no row is selected, and then nothing is displayed.
      // The list row index is used directly as the FLD slot, so the two must stay aligned.
      nn = FieldNamesLB.getSelectedIndex();
      System.out.println("getSelectedIndex = " + nn);
      if (nn < 0) return;
      // The row's StrVal is the variable name shown in Var_Edit; the numeric fields come from
      // FLD[nn], not from the list item.
      li = (TListItem) LBModel.getElementAt(nn);
      xxx = li.StrVal;

      // Captures this column's variable numbers, so a later transfer keeps them unless a < button
      // picks new ones.
      DUMVARNBR = Stuffit.DT.FLD[nn].VarNbr;
      DUMWTVARNBR = Stuffit.DT.FLD[nn].WTNBR;
      FIPanel.Var_Edit.setText(xxx);
      xi = ""+Stuffit.DT.FLD[nn].FW;
      FIPanel.ColW_Edit.setText(xi);
      xi = ""+Stuffit.DT.FLD[nn].DECS;
      FIPanel.Decs_Edit.setText(xi);
      xi = Stuffit.DT.FLD[nn].HDNG;
      FIPanel.Hdng_Edit.setText(xi);
      xi = ""+Stuffit.DT.FLD[nn].T_OR_AVG;
      FIPanel.Function_Edit.setText(xi);
      xi = ""+Stuffit.DT.FLD[nn].S_0R_WTD;
      FIPanel.Weight_Edit.setText(xi);
      wvn = Stuffit.DT.FLD[nn].WTNBR;
      // WTNBR is used as an index into VARNAMS to show the weight variable's name.
      s = (String) DataReader.VARNAMS.elementAt(wvn);
      FIPanel.WtVar_Edit.setText(s);
      System.out.println ("index & string : " + li.Idx + "  " + li.StrVal );
      System.out.println("nn and s : " + nn + "  " + s);

        }
     }    );


 // Transfer: writes FIPanel back into the selected column, replacing the list row first.
 PutFItoFNBtn.addActionListener(new ActionListener()
   {
     public void actionPerformed(ActionEvent ev)
         {
      int nn;
      // A fresh item replaces row nn, so its Idx is set to that row index and its text comes from
      // Var_Edit.
      li = new TListItem();
      nn = FieldNamesLB.getSelectedIndex();
      if (nn < 0) return;                    // no column selected
      li.Idx = nn;
      xxx = FIPanel.Var_Edit.getText();
      li.StrVal = xxx;
      LBModel.set(nn , li);

      // ColW and Decs must parse as integers and Function and Weight must be non-empty, or an
      // exception ends the handler after the list row has already been replaced.
      Stuffit.DT.FLD[nn].FW = Integer.parseInt(FIPanel.ColW_Edit.getText());
      Stuffit.DT.FLD[nn].DECS =  Integer.parseInt(FIPanel.Decs_Edit.getText());
      Stuffit.DT.FLD[nn].HDNG = FIPanel.Hdng_Edit.getText();
      Stuffit.DT.FLD[nn].T_OR_AVG = FIPanel.Function_Edit.getText().charAt(0);

      // A total column ('T') always gets weight 'S': the field is overwritten before the next line
      // reads it, so the order of these steps matters.
      if (FIPanel.Function_Edit.getText().charAt(0) == 'T')
           FIPanel.Weight_Edit.setText("S");

      Stuffit.DT.FLD[nn].S_0R_WTD = FIPanel.Weight_Edit.getText().charAt(0);
      // These variable numbers come from the last Display or < pick, not from the text in Var_Edit
      // or WtVar_Edit.
      Stuffit.DT.FLD[nn].WTNBR = DUMWTVARNBR;
      Stuffit.DT.FLD[nn].VarNbr = DUMVARNBR;
        }
     }    );


 InsertBeforeBtn.addActionListener(new ActionListener()
   {
     public void actionPerformed(ActionEvent ev)
         {
      int nn, ndc, index1, index2;
      TListItem li, lix;
      lix = new TListItem();
      // The count is read from the text field, which this handler and Remove keep in step with the
      // list; an unparsable count throws before anything moves.
      ndc = Integer.parseInt(NbrDtaCols_Edit.getText());
      nn = FieldNamesLB.getSelectedIndex();

   // Inserts only while a column is selected and fewer than 15 columns are shown, so the highest
   // slot written is 14. Otherwise the click does nothing.
   if (nn >= 0 && ndc < 15)
{
      // shift the columns from nn on one place to the right
      for (int i=0; i<(ndc-nn); i++)
      {
       // Copies from the high end down so each slot is read before it is overwritten; with ndc=5
       // and nn=2 the loop moves 4 to 5, 3 to 4 and 2 to 3, so FLD and the list need a slot at
       // index ndc.
       index1 = ndc - i;
       index2 = ndc - 1 - i;
       li = new TListItem();
       Stuffit.DT.FLD[index1].FW  =  Stuffit.DT.FLD[index2].FW ;
       Stuffit.DT.FLD[index1].DECS  =  Stuffit.DT.FLD[index2].DECS ;
       Stuffit.DT.FLD[index1].HDNG  =  Stuffit.DT.FLD[index2].HDNG ;
       Stuffit.DT.FLD[index1].T_OR_AVG  =  Stuffit.DT.FLD[index2].T_OR_AVG ;
       Stuffit.DT.FLD[index1].S_0R_WTD  =  Stuffit.DT.FLD[index2].S_0R_WTD ;
       Stuffit.DT.FLD[index1].WTNBR  =  Stuffit.DT.FLD[index2].WTNBR ;
       Stuffit.DT.FLD[index1].VarNbr  =  Stuffit.DT.FLD[index2].VarNbr ;
       li.Idx = index1;
       // Shifted rows keep their variable name, while the inserted row at nn gets the Var_Edit
       // text.
       xxx = ((TListItem) LBModel.getElementAt(index2)).StrVal ;
       li.StrVal = xxx;
       LBModel.set(index1 , li);
      }
      // After the shift, slot nn still holds its old values, now also in nn+1; they are replaced
      // with the panel's fields under the same T-forces-S rule as the transfer button.
      Stuffit.DT.FLD[nn].FW = Integer.parseInt(FIPanel.ColW_Edit.getText());
      Stuffit.DT.FLD[nn].DECS =  Integer.parseInt(FIPanel.Decs_Edit.getText());
      Stuffit.DT.FLD[nn].HDNG = FIPanel.Hdng_Edit.getText();
      Stuffit.DT.FLD[nn].T_OR_AVG = FIPanel.Function_Edit.getText().charAt(0);
      if (FIPanel.Function_Edit.getText().charAt(0) == 'T')
           FIPanel.Weight_Edit.setText("S");
      Stuffit.DT.FLD[nn].S_0R_WTD = FIPanel.Weight_Edit.getText().charAt(0);
      Stuffit.DT.FLD[nn].WTNBR = DUMWTVARNBR;
      Stuffit.DT.FLD[nn].VarNbr = DUMVARNBR;
      lix.Idx = nn;
      xxx = FIPanel.Var_Edit.getText();
      lix.StrVal = xxx;
      LBModel.set(nn , lix);
      // For example, inserting into 5 columns makes the field show 6.
      ndc++;
      NbrDtaCols_Edit.setText(""+ndc);
}
        }
     }    );


 RemoveFieldBtn.addActionListener(new ActionListener()
   {
     public void actionPerformed(ActionEvent ev)
         {
      int nn, ndc, index1, index2;
      TListItem li;
      li = new TListItem();
      // An unparsable count throws here, before any column is shifted.
      ndc = Integer.parseInt(NbrDtaCols_Edit.getText());
      nn = FieldNamesLB.getSelectedIndex();
      if (nn < 0) return;                    // no column selected
      // shift the columns after nn one place to the left
      for (int i=nn; i<ndc; i++)
      {
       // Each slot takes the next one's values; with ndc=5 and nn=1 the moves are 2 to 1, 3 to 2,
       // 4 to 3 and 5 to 4, so the loop reads FLD and list index ndc, and slot 5 itself is left as
       // it was.
       index1 = i;
       index2 = i + 1;
       li = new TListItem();
       Stuffit.DT.FLD[index1].FW  =  Stuffit.DT.FLD[index2].FW ;
       Stuffit.DT.FLD[index1].DECS  =  Stuffit.DT.FLD[index2].DECS ;
       Stuffit.DT.FLD[index1].HDNG  =  Stuffit.DT.FLD[index2].HDNG ;
       Stuffit.DT.FLD[index1].T_OR_AVG  =  Stuffit.DT.FLD[index2].T_OR_AVG ;
       Stuffit.DT.FLD[index1].S_0R_WTD  =  Stuffit.DT.FLD[index2].S_0R_WTD ;
       Stuffit.DT.FLD[index1].WTNBR  =  Stuffit.DT.FLD[index2].WTNBR ;
       Stuffit.DT.FLD[index1].VarNbr  =  Stuffit.DT.FLD[index2].VarNbr ;
       li.Idx = index1;
       xxx = ((TListItem) LBModel.getElementAt(index2)).StrVal ;
       li.StrVal = xxx;
       LBModel.set(index1 , li);
      }
      // With the count one lower, the row left at the old last index is no longer counted.
      ndc--;
      NbrDtaCols_Edit.setText(""+ndc);
        }
     }    );

    }

/**** ************************************ ****/
/*** Grid Bag Constraint Method   *****/
/**** ************************************ ****/

private void addComponent( Component component,
                               int gridx, int gridy, int width, int height,
                               int weightx, int weighty, int fill, int anchor )
    {
      // Integer weights become relative shares of spare space.
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.gridwidth = width;
      gbc.gridheight = height;
      gbc.weightx = weightx;
      gbc.weighty = weighty;
      gbc.fill = fill;
      gbc.anchor = anchor;
      // The layout keeps its own copy of gbc, and the component must be registered with the same
      // gridbag that setLayout installed.
      gridbag.setConstraints( component, gbc );
      add( component );
    }



  /**
   * Inner, non-static panel, so its < buttons read the outer VNListBox and write the outer
   * DUMVARNBR and DUMWTVARNBR, while the outer handlers read and write its text fields directly.
   */
  class FieldInfoPanel extends JPanel
   {
   /**
    * A layout of its own, separate from the outer gridbag, used by this class's addComponent.
    */
   GridBagLayout gbag = new GridBagLayout();
   JTextField Var_Edit, ColW_Edit, Decs_Edit, Hdng_Edit, Function_Edit;
   JTextField Weight_Edit, WtVar_Edit;
   JButton PutVarBtn, PutHdngBtn, PutWtVarBtn;
   FieldInfoPanel()
    {
             setLayout(gbag);
             setBorder(BorderFactory.createLineBorder(Color.blue, 2));
             setPreferredSize(new Dimension(250, 200));
             JLabel FieldInfoTitle = new JLabel("     Field Information     ");
             JLabel VarLabel = new JLabel("Var");
             Var_Edit = new JTextField();
             PutVarBtn = new JButton("<");
             JLabel ColWLabel = new JLabel("Col W");
             ColW_Edit = new JTextField();
             JLabel DecsLabel = new JLabel("Decs");
             Decs_Edit = new JTextField();
             JLabel HdngLabel = new JLabel("Heading");
             Hdng_Edit = new JTextField();
             PutHdngBtn = new JButton("<");
             JLabel FunctionLabel = new JLabel("Function");
             Function_Edit = new JTextField();
             JLabel TAPctLabel = new JLabel("T/A/Pct");

             JLabel WeightLabel = new JLabel("Weight");
             Weight_Edit = new JTextField();
             JLabel SWLabel = new JLabel("S/W");

             JLabel WtVarLabel = new JLabel("Wt Var");
             WtVar_Edit = new JTextField();
             PutWtVarBtn = new JButton("<");


/****   addComponent( component, gridx, gridy, width, height,  weightx, weighty, fill, anchor );  ****/

             addComponent(FieldInfoTitle, 0,0,3,1,1,2,0,10);

             // A grid column's weight is the largest weightx of its single-cell components, so
             // columns 0, 1 and 2 share spare width about 10:150:1; the title's span of weight 1
             // adds nothing to that.
             addComponent(VarLabel, 0,1,1,1,10,2,0,17);
             addComponent(Var_Edit, 1,1,1,1,150,2,2,10);
             addComponent(PutVarBtn, 2,1,1,1,1,2,0,10);




             addComponent(ColWLabel, 0,2,1,1,10,2,0,17);
             addComponent(ColW_Edit, 1,2,1,1,150,2,2,10);


             addComponent(DecsLabel, 0,3,1,1,10,2,0,17);
             addComponent(Decs_Edit, 1,3,1,1,150,2,2,10);




             addComponent(HdngLabel, 0,4,1,1,1,2,0,17);
             addComponent(Hdng_Edit, 1,4,1,1,100,2,2,10);
             addComponent(PutHdngBtn, 2,4,1,1,1,2,0,10);




             addComponent(FunctionLabel, 0,5,1,1,1,2,0,17);
             addComponent(Function_Edit, 1,5,1,1,100,2,2,10);
             addComponent(TAPctLabel, 2,5,1,1,1,2,0,10);


             addComponent(WeightLabel, 0,6,1,1,1,2,0,17);
             addComponent(Weight_Edit, 1,6,1,1,100,2,2,10);
             addComponent(SWLabel, 2,6,1,1,1,2,0,10);

             addComponent(WtVarLabel, 0,7,1,1,1,2,0,17);
             addComponent(WtVar_Edit, 1,7,1,1,100,2,2,10);
             addComponent(PutWtVarBtn, 2,7,1,1,1,2,0,10);

             // Puts the combo's selected name in Var_Edit and its index in DUMVARNBR, which the
             // next transfer or insert stores as VarNbr.
             PutVarBtn.addActionListener(new ActionListener()
               {    public void actionPerformed(ActionEvent ev)
                     {
                      String t = VNListBox.getSelectedItem().toString();
                      DUMVARNBR = VNListBox.getSelectedIndex();
                      Var_Edit.setText(t);
                      System.out.println("Selected item nbr and Field is : " + DUMVARNBR + "  " + t);
                     }
                }
              );

             // Copies only the name into the heading; no variable number changes.
             PutHdngBtn.addActionListener(new ActionListener()
               {    public void actionPerformed(ActionEvent ev)
                     {
                      String t = VNListBox.getSelectedItem().toString();
                      Hdng_Edit.setText(t);
                     }
                }
              );

             // Works like the Var button but for the weight variable: it fills WtVar_Edit and
             // DUMWTVARNBR, later stored as WTNBR.
             PutWtVarBtn.addActionListener(new ActionListener()
               {    public void actionPerformed(ActionEvent ev)
                     {
                      String t = VNListBox.getSelectedItem().toString();
                      DUMWTVARNBR = VNListBox.getSelectedIndex();
                      WtVar_Edit.setText(t);
                      System.out.println("Selected item nbr and Field is : " + DUMWTVARNBR + "  " + t);
                     }
                }
              );




    }

/*** **** ************************************ ****/
/*** Grid Bag Constraint Method   *****/
/**** ************************************ ****/

private void addComponent( Component component,
                               int gridx, int gridy, int width, int height,
                               int weightx, int weighty, int fill, int anchor )
    {
      // Same steps as the outer addComponent, except that it registers with gbag and adds to this
      // inner panel; calls made inside FieldInfoPanel resolve here.
      GridBagConstraints gbc = new GridBagConstraints();
      gbc.gridx = gridx;
      gbc.gridy = gridy;
      gbc.gridwidth = width;
      gbc.gridheight = height;
      gbc.weightx = weightx;
      gbc.weighty = weighty;
      gbc.fill = fill;
      gbc.anchor = anchor;
      gbag.setConstraints( component, gbc );
      add( component );
    }



  }

  }
