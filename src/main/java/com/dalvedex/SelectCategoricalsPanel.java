/*
 * Shows a dialog panel for choosing a categorical variable and one of its values, once for a
 * select filter and once for a highlight, and stores the choices in static fields of Class9.
 * Clicking a variable in the left list fills the right list with the sorted distinct values that
 * variable takes in rows whose DataReader.Z1 flag is 1. The > and < buttons copy the current list
 * choices into text fields. The constructor restores earlier choices from Class9, wires every
 * listener, and registers the two list listeners last, after the lists may have been replaced.
 * Select APPLY clicks SelectSubsets.vbtApply, highlight APPLY switches the plot to mode 3 and
 * calls AvgsFunction, and both dispose parent_.
 */
package com.dalvedex;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;


/**
 * Panel laid out by initComponents; all behaviour is wired in the constructor, and results leave
 * the panel only through Class9's static fields.
 */
public class SelectCategoricalsPanel extends javax.swing.JPanel {
    /**
     * Cancel and both APPLY handlers call dispose on this frame, so it has to be assigned before
     * any of those buttons is pressed.
     */
    public JFrame parent_ = null;
    
/**
 * Static, so every instance shares them; each holds the last index read from varDisplay2, which is
 * -1 when nothing is selected and 0 before any selection event.
 */
public static int nSelVar, nHltVar;
/**
 * Created in the constructor and registered on valDisplay and varDisplay2 only at its very end,
 * once the final list objects exist.
 */
public ListSelectionListener lhl, lsl;

 // Sorts the list and removes duplicate entries (in place)
 public static ArrayList make_unique(ArrayList inArray){
        // Index of the last string kept in the output; -1 means nothing kept yet, so the first
        // sorted entry is always added.
        int lastArray =-1;
  String[] tmpLst = new String[inArray.size()];
  for (int i = 0; i < inArray.size(); i ++) {
      tmpLst[i]=(String)inArray.get(i);
  }
  // Sorting puts equal strings side by side, so each entry only needs comparing with the last one
  // kept.
  Arrays.sort(tmpLst);
   // The input is copied out first because the same list is then refilled as the output.
   inArray.clear();
  for(int i =0; i<tmpLst.length; i++){
    if(lastArray==-1 || !tmpLst[i].equals(inArray.get(lastArray))){
        inArray.add(tmpLst[i]);
        lastArray++;

    }
  }
  return inArray;
 }



/**
 * initComponents must run first, since every listener below is attached to components it creates.
 */
public SelectCategoricalsPanel() {
        initComponents();
        setSize(1000,700);

          // With at least one categorical variable, both lists are swapped for new ones.
          // varDisplay2 holds CATNAMS, so a list index is also a CATNAMS index and a column in
          // DataReader.CAT.
          if (DataReader.NA > 0){
             varDisplay2 = new JList(DataReader.CATNAMS);
              jScrollPane1.setViewportView(varDisplay2);
           // This new value list is not yet inside jScrollPane2; lsl places it there the first
           // time a variable is clicked.
           valDisplay = new JList();

                // A negative stored index means no earlier select choice, so the fields stay
                // empty.
                if( Class9.nSelVar >= 0){
                   SLCT_VAR_EB.setText((String)DataReader.CATNAMS.elementAt(Class9.nSelVar));
                   SLCT_VAL_EB.setText(Class9.valueSelVar);
                   }

                if( Class9.nHltVar >= 0){
                   HLT_VAR_EB.setText((String)DataReader.CATNAMS.elementAt(Class9.nHltVar));
                   HLT_VAL_EB.setText(Class9.valueHltVar);
                   }

        // Restores the radio buttons from the states saved by the APPLY handlers. The highlight
        // states are reset to Off after each highlight apply, so they normally reopen as Off.
        selRBexclude.setSelected(Class9.SelectRBex);
        selRBinclude.setSelected(Class9.SelectRBin);
        selRBoff.setSelected(Class9.SelectRBoff  );

        highRBexclude.setSelected(Class9.highRBex );
        highRBinclude.setSelected(Class9.highRBin );
        highRBoff.setSelected(Class9.highRBoff );
        }

 // Fires when the value list changes. It stores varDisplay2's selected index into nHltVar.
 lhl = new ListSelectionListener()  
   { public void valueChanged(ListSelectionEvent e) {
      // Skips the intermediate events sent while a mouse drag is still changing the selection.
      if (valDisplay.getValueIsAdjusting())
           return;
        nHltVar = varDisplay2.getSelectedIndex();
      System.out.println("Selected cat. value (nHltVar) line 75 is: " + (nHltVar) );
    }
   };
 // Fires when a variable is clicked and rebuilds the value list for that variable.
 lsl = new ListSelectionListener()  
   { public void valueChanged(ListSelectionEvent e) {
       // Acts only on the final event of a selection change, so the value list is rebuilt once per
       // click.
       if (varDisplay2.getValueIsAdjusting())
           return;
      nSelVar = varDisplay2.getSelectedIndex();
      System.out.println( "event e: " + e );
       
       // Starts with room for 100 values and grows 100 at a time; trimmed once filled.
       Vector xyz = new Vector(100,100);
       
          // Collect the distinct values of the chosen variable over the rows flagged in Z1
          ArrayList<String> al = new ArrayList<String>();
          // CAT stores rows one after another with NA values per row, so row i, variable nSelVar
          // sits at i*NA + nSelVar. For example, NA = 4, row 2, variable 1 gives index 9.
          for(int i=0; i< DataReader.NRs; i++){
          // Only rows whose Z1 entry equals 1 add their value; all other rows are ignored.
          if(1 == (int) DataReader.Z1.get(i)){
          al.add((String)DataReader.CAT.get(i*DataReader.NA + nSelVar));
          }
          }
          // Leaves one sorted copy of each value, so the list shows every category once.
          al = make_unique(al);
          System.out.println("al = " + al);
          for(int i=0; i< al.size(); i++){
          xyz.add(al.get(i));
          }
        xyz.trimToSize();
      // setListData replaces all earlier entries. The view must be reset because the constructor's
      // replacement valDisplay was never put inside jScrollPane2.
      valDisplay.setListData(xyz);
      jScrollPane2.setViewportView(valDisplay);
     
     System.out.println("Selected cat. value (nSelVar) line 106 is: " + (nSelVar) );
    }
   };

 // Close the panel
 
Cancel_Btn.addActionListener(new ActionListener(){
// Hides the panel and closes its frame without writing anything to Class9.
public void actionPerformed(ActionEvent cb){
    SelectCategoricalsPanel.this.setVisible(false); 
    parent_.dispose();
    }
   });
 

// Copy the selected variable into the select field
SLCT_VAR_BTN.addActionListener(new ActionListener() { 
   public void actionPerformed(ActionEvent ab){
     // Does nothing when no variable is selected.
     if(varDisplay2.getSelectedIndex() >= 0){
         SLCT_VAR_EB.setText(varDisplay2.getSelectedValue().toString());
          // Takes the index from nSelVar, as last set by lsl. Clears the value field because a
          // value chosen for the previous variable no longer applies.
          Class9.nSelVar =  nSelVar;
          SLCT_VAL_EB.setText("");
     }
    }
  });

SLCT_VAL_BTN.addActionListener(new ActionListener() { 
   public void actionPerformed(ActionEvent ab){
     // -1 means no value is selected, and the text field is left unchanged.
     int nx = valDisplay.getSelectedIndex();
     if(nx >= 0){
        SLCT_VAL_EB.setText(valDisplay.getSelectedValue().toString());
        }    
    }
  });

HLT_VAR_BTN.addActionListener(new ActionListener() { 
   public void actionPerformed(ActionEvent ab){
     // Like the select side, the stored index is nSelVar, the variable last clicked in
     // varDisplay2. Any earlier highlight value is cleared.
     if(varDisplay2.getSelectedIndex() >= 0){
     HLT_VAR_EB.setText(varDisplay2.getSelectedValue().toString());
      Class9.nHltVar =  nSelVar;
      HLT_VAL_EB.setText("");
     }
    }
  });

HLT_VAL_BTN.addActionListener(new ActionListener() { 
   public void actionPerformed(ActionEvent ab){
     // Copies the highlighted value only when one is selected in the value list.
     int nx = valDisplay.getSelectedIndex();
     if(nx >= 0){
       HLT_VAL_EB.setText(valDisplay.getSelectedValue().toString());
       }    
    }
  });

/**
 * Allow only one of the 3 buttons (Off, include, exclude) to be active.
 */
 
selRBexclude.addActionListener(new ActionListener() { 
   // The three select buttons are not added to selectButtonGrp, so each listener sets all three
   // states itself to keep exactly one chosen.
   public void actionPerformed(ActionEvent ab){
        selRBexclude.setSelected(true);
        selRBinclude.setSelected(false);
        selRBoff.setSelected(false);
        }
    });
selRBinclude.addActionListener(new ActionListener() { 
   public void actionPerformed(ActionEvent ab){
        selRBexclude.setSelected(false);
        selRBinclude.setSelected(true);
        selRBoff.setSelected(false);
    }
    });
selRBoff.addActionListener(new ActionListener() { 
   public void actionPerformed(ActionEvent ab){
        selRBexclude.setSelected(false);
        selRBinclude.setSelected(false);
        selRBoff.setSelected(true);
    }
    });

// Same three-way exclusivity for the highlight buttons, which are likewise kept out of
// highlightButtonGrp.
highRBexclude.addActionListener(new ActionListener() { 
   public void actionPerformed(ActionEvent ab){
        highRBexclude.setSelected(true);
        highRBinclude.setSelected(false);
        highRBoff.setSelected(false);
        }
    });
highRBinclude.addActionListener(new ActionListener() { 
   public void actionPerformed(ActionEvent ab){
        highRBexclude.setSelected(false);
        highRBinclude.setSelected(true);
        highRBoff.setSelected(false);
    }
    });
highRBoff.addActionListener(new ActionListener() { 
   public void actionPerformed(ActionEvent ab){
        highRBexclude.setSelected(false);
        highRBinclude.setSelected(false);
        highRBoff.setSelected(true);
    }
    });

   selectApplyBtn.addActionListener(new ActionListener() { 
          public void actionPerformed(ActionEvent ab){
            
          // Encoding: Off gives bool_Sel_Off true and leaves bool_Sel_IEX as it was. Include gives
          // Off false and IEX true. Exclude gives Off false and IEX false.
          if (selRBoff.isSelected() == false) {
            Class9.bool_Sel_Off = false;
               if (selRBinclude.isSelected() ){  
                   Class9.bool_Sel_IEX = true;
               }else{
                   Class9.bool_Sel_IEX = false;
               }
           }else{
               Class9.bool_Sel_Off = true;
           }
           
          
           // The text field, not the value list, supplies the value, so what the user sees in
           // SLCT_VAL_EB is what gets applied.
           Class9.valueSelVar = SLCT_VAL_EB.getText();
           Class9.nSelVar =  nSelVar;
           Class9.SelectRBoff = selRBoff.isSelected();
           Class9.SelectRBin = selRBinclude.isSelected();
           Class9.SelectRBex = selRBexclude.isSelected();
           // Applying a select forces the highlight to reopen as Off.
           Class9.highRBoff = true;  // Turn high light off
           
          // The subset logic runs through the button's click handler. If the click throws, the
          // exception is printed and dispose is skipped, so the frame stays open.
          try{
          SelectSubsets.vbtApply.doClick();

         parent_.dispose();
          }catch(Exception e){System.out.print("Error Message Line 223 " + e); }
          }    
        });  

        
   highlightApplyBtn1.addActionListener(new ActionListener() { 
          public void actionPerformed(ActionEvent ab){

 // Entering mode 3 happens only once. It stops the blinker timer, clears flashing, resets AvgSeq,
 // and swaps the grid panel for GridPanelX at the same bounds.
 if (Class9.plotMode != 3){
    Class9.plotMode = 3;
    JPlot2.blinker.t.stop();
    Class9.Flashing = false;
    JPlot2.AvgSeq = 0;

    GridPanelX.inst().setBounds(GridPanel.inst.getBounds());
    GridPanel.inst.setVisible(false);
    // GridPanelX is added to GridPanel's container only if it is not already there, so repeated
    // applies do not add it twice.
    if (GridPanelX.inst().getParent() != GridPanel.inst.getParent() ) GridPanel.inst.getParent().add(GridPanelX.inst());
    GridPanelX.inst().setVisible(true);
 }                     
            
            
           // Same Off/Include/Exclude encoding as the select side, written to the highlight flags.
           if (highRBoff.isSelected() == false) {
           Class9.bool_Hlt_Off = false;

               if (highRBinclude.isSelected() ){
                   Class9.bool_Hlt_IEX = true;
               }else{
                Class9.bool_Hlt_IEX = false;
               }
           }else{
             Class9.bool_Hlt_Off = true;
           }

           // Only the value text is stored here; the highlight variable index was already set by
           // the < variable button.
           Class9.valueHltVar = HLT_VAL_EB.getText();
           Class9.highRBoff = highRBoff.isSelected();
           Class9.highRBin = highRBinclude.isSelected();
           Class9.highRBex = highRBexclude.isSelected();
          
           // The frame closes before AvgsFunction runs; the Class9 fields it may read have all
           // been written above.
           parent_.dispose();
           
          // The radio states are written before this call and reset right after it, so
          // AvgsFunction sees the user's choice while the next panel opens with highlight Off.
          Class9.box[1].AvgsFunction();
           Class9.highRBoff = true;  // Turn high light off
           Class9.highRBin = false; // Turn include off
           Class9.highRBex = false;  // Turn exclude off
            
          }    
        });  
   
         // Registered last so they attach to the lists that were possibly replaced above;
         // listeners added earlier would stay on the discarded lists.
         valDisplay.addListSelectionListener(lhl);
        varDisplay2.addListSelectionListener(lsl);
       
    }
   
   

     /**
      * Builds and places every component. It must run before the constructor touches any field,
      * since all of them start as null.
      */
     private void initComponents()
    {
       
        
    // Both groups are created but no button is added to them here, which is why the radio
    // listeners enforce exclusivity by hand.
    selectButtonGrp = new javax.swing.ButtonGroup();
    highlightButtonGrp = new javax.swing.ButtonGroup();
    jScrollPane1 = new javax.swing.JScrollPane();
    varDisplay2 = new javax.swing.JList();
    jScrollPane2 = new javax.swing.JScrollPane();
    valDisplay = new javax.swing.JList();
    SLCT_VAR_EB = new javax.swing.JTextField();
    SLCT_VAL_EB = new javax.swing.JTextField();
    HLT_VAR_EB = new javax.swing.JTextField();
    HLT_VAL_EB = new javax.swing.JTextField();
    jLabel1 = new javax.swing.JLabel();
    Cancel_Btn = new javax.swing.JButton();
    selectApplyBtn = new javax.swing.JButton();
    jLabel2 = new javax.swing.JLabel();
    jLabel3 = new javax.swing.JLabel();
    SLCT_VAR_BTN = new javax.swing.JButton();
    SLCT_VAL_BTN = new javax.swing.JButton();
    HLT_VAL_BTN = new javax.swing.JButton();
    HLT_VAR_BTN = new javax.swing.JButton();
    jLabel4 = new javax.swing.JLabel();
    jLabel6 = new javax.swing.JLabel();
    jLabel7 = new javax.swing.JLabel();
    selectRBPanel = new java.awt.Panel();
    selRBinclude = new javax.swing.JRadioButton();
    selRBexclude = new javax.swing.JRadioButton();
    selRBoff = new javax.swing.JRadioButton();
    highlightRBPanel = new java.awt.Panel();
    highRBinclude = new javax.swing.JRadioButton();
    highRBexclude = new javax.swing.JRadioButton();
    highRBoff = new javax.swing.JRadioButton();
    highlightApplyBtn1 = new javax.swing.JButton();
    jLabel8 = new javax.swing.JLabel();
    jLabel5 = new javax.swing.JLabel();
    jLabel9 = new javax.swing.JLabel();

    setMinimumSize(new java.awt.Dimension(0, 0));
    setName("catPanel"); // NOI18N
    setPreferredSize(new java.awt.Dimension(1198, 508));
    // NetBeans AbsoluteLayout places each child at fixed pixel coordinates given as x, y, width,
    // height, where -1 means use the preferred size.
    setLayout(new org.netbeans.lib.awtextra.AbsoluteLayout());

    varDisplay2.setName("varDisplay2"); // NOI18N
    jScrollPane1.setViewportView(varDisplay2);

    // The variable list sits lower left at x 230, y 390 in a 132 by 150 box; the value list sits
    // lower right at x 590.
    add(jScrollPane1, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 390, 132, 150));

    valDisplay.setName("valDisplay"); // NOI18N
    jScrollPane2.setViewportView(valDisplay);

    add(jScrollPane2, new org.netbeans.lib.awtextra.AbsoluteConstraints(590, 400, 130, 140));

    // Select fields are on the left at x 284 and highlight fields on the right at x 595, with each
    // value field 45 pixels below its variable field.
    add(SLCT_VAR_EB, new org.netbeans.lib.awtextra.AbsoluteConstraints(284, 150, 109, -1));

    add(SLCT_VAL_EB, new org.netbeans.lib.awtextra.AbsoluteConstraints(284, 195, 109, -1));

    add(HLT_VAR_EB, new org.netbeans.lib.awtextra.AbsoluteConstraints(595, 150, 151, -1));

    add(HLT_VAL_EB, new org.netbeans.lib.awtextra.AbsoluteConstraints(595, 195, 151, -1));

    jLabel1.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 24)); // NOI18N
    jLabel1.setText("CATEGORICAL VARIABLES SELECTION");
    add(jLabel1, new org.netbeans.lib.awtextra.AbsoluteConstraints(236, 13, 577, -1));

    Cancel_Btn.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14)); // NOI18N
    Cancel_Btn.setText("CANCEL");
    add(Cancel_Btn, new org.netbeans.lib.awtextra.AbsoluteConstraints(291, 63, -1, -1));

    selectApplyBtn.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14)); // NOI18N
    selectApplyBtn.setText("APPLY");
    add(selectApplyBtn, new org.netbeans.lib.awtextra.AbsoluteConstraints(390, 280, -1, 20));

    jLabel2.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12)); // NOI18N
    jLabel2.setText("<- Cat. Variable ->");
    add(jLabel2, new org.netbeans.lib.awtextra.AbsoluteConstraints(464, 153, -1, -1));

    jLabel3.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12)); // NOI18N
    jLabel3.setText("<- Value ->");
    add(jLabel3, new org.netbeans.lib.awtextra.AbsoluteConstraints(486, 198, -1, -1));

    SLCT_VAR_BTN.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14)); // NOI18N
    SLCT_VAR_BTN.setText(">");
    add(SLCT_VAR_BTN, new org.netbeans.lib.awtextra.AbsoluteConstraints(236, 147, -1, -1));

    SLCT_VAL_BTN.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14)); // NOI18N
    SLCT_VAL_BTN.setText(">");
    add(SLCT_VAL_BTN, new org.netbeans.lib.awtextra.AbsoluteConstraints(236, 192, -1, -1));

    HLT_VAL_BTN.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14)); // NOI18N
    HLT_VAL_BTN.setText("<");
    add(HLT_VAL_BTN, new org.netbeans.lib.awtextra.AbsoluteConstraints(753, 192, -1, -1));

    HLT_VAR_BTN.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14)); // NOI18N
    HLT_VAR_BTN.setText("<");
    add(HLT_VAR_BTN, new org.netbeans.lib.awtextra.AbsoluteConstraints(753, 147, -1, -1));

    jLabel4.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 13)); // NOI18N
    jLabel4.setText("Categorical Variables");
    add(jLabel4, new org.netbeans.lib.awtextra.AbsoluteConstraints(230, 360, -1, 20));

    jLabel6.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14)); // NOI18N
    jLabel6.setText("HIGHLIGHT");
    add(jLabel6, new org.netbeans.lib.awtextra.AbsoluteConstraints(621, 121, -1, -1));

    jLabel7.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14)); // NOI18N
    jLabel7.setText("SELECT");
    add(jLabel7, new org.netbeans.lib.awtextra.AbsoluteConstraints(284, 121, -1, -1));

    selRBinclude.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12)); // NOI18N
    selRBinclude.setText("Include");

    selRBexclude.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12)); // NOI18N
    selRBexclude.setText("Exclude");

    selRBoff.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12)); // NOI18N
    selRBoff.setText("Off");

    // Include and Off are stacked in one column, while Exclude is overlaid 8 pixels in and 37
    // pixels down so it lands between them.
    javax.swing.GroupLayout selectRBPanelLayout = new javax.swing.GroupLayout(selectRBPanel);
    selectRBPanel.setLayout(selectRBPanelLayout);
    selectRBPanelLayout.setHorizontalGroup(
      selectRBPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(selectRBPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(selectRBPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(selRBinclude)
          .addComponent(selRBoff))
        .addContainerGap(12, Short.MAX_VALUE))
      .addGroup(selectRBPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(selectRBPanelLayout.createSequentialGroup()
          .addGap(8, 8, 8)
          .addComponent(selRBexclude)
          .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
    );
    selectRBPanelLayout.setVerticalGroup(
      selectRBPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(selectRBPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(selRBinclude)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 22, Short.MAX_VALUE)
        .addComponent(selRBoff)
        .addContainerGap())
      .addGroup(selectRBPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(selectRBPanelLayout.createSequentialGroup()
          .addGap(37, 37, 37)
          .addComponent(selRBexclude)
          .addContainerGap(28, Short.MAX_VALUE)))
    );

    // Fixed height of 90 pixels holds the three stacked radio buttons.
    add(selectRBPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(260, 240, -1, 90));

    highRBinclude.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12)); // NOI18N
    highRBinclude.setText("Include");

    highRBexclude.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12)); // NOI18N
    highRBexclude.setText("Exclude");

    highRBoff.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 12)); // NOI18N
    highRBoff.setText("Off");

    javax.swing.GroupLayout highlightRBPanelLayout = new javax.swing.GroupLayout(highlightRBPanel);
    highlightRBPanel.setLayout(highlightRBPanelLayout);
    highlightRBPanelLayout.setHorizontalGroup(
      highlightRBPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(highlightRBPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addGroup(highlightRBPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
          .addComponent(highRBinclude)
          .addComponent(highRBoff))
        .addContainerGap(12, Short.MAX_VALUE))
      .addGroup(highlightRBPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(highlightRBPanelLayout.createSequentialGroup()
          .addGap(8, 8, 8)
          .addComponent(highRBexclude)
          .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
    );
    highlightRBPanelLayout.setVerticalGroup(
      highlightRBPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
      .addGroup(highlightRBPanelLayout.createSequentialGroup()
        .addContainerGap()
        .addComponent(highRBinclude)
        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 22, Short.MAX_VALUE)
        .addComponent(highRBoff)
        .addContainerGap())
      .addGroup(highlightRBPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
        .addGroup(highlightRBPanelLayout.createSequentialGroup()
          .addGap(37, 37, 37)
          .addComponent(highRBexclude)
          .addContainerGap(28, Short.MAX_VALUE)))
    );

    // Highlight radio block mirrors the select block, placed at x 600 instead of 260.
    add(highlightRBPanel, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 240, -1, 90));

    highlightApplyBtn1.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 14)); // NOI18N
    highlightApplyBtn1.setText("APPLY");
    add(highlightApplyBtn1, new org.netbeans.lib.awtextra.AbsoluteConstraints(720, 270, -1, 20));

    jLabel8.setFont(new java.awt.Font("SansSerif", java.awt.Font.BOLD, 13)); // NOI18N
    jLabel8.setText("Categorical Values");
    add(jLabel8, new org.netbeans.lib.awtextra.AbsoluteConstraints(600, 360, -1, 10));

    // Note about using the Select/Pct option before SELECT on first use, shown at the bottom of
    // the panel.
    jLabel5.setText("Note:  Prior to using the SELECT option on this panel the Select/Pct option ( previous menu) must be selected (first time only).");
    add(jLabel5, new org.netbeans.lib.awtextra.AbsoluteConstraints(122, 576, 820, 20));

    jLabel9.setText("If the Select/Pct dialog panel has already been selected this note may be ignored, as it is already initialized.");
    add(jLabel9, new org.netbeans.lib.awtextra.AbsoluteConstraints(120, 600, -1, -1));
  }

    private javax.swing.JButton    Cancel_Btn;
    private javax.swing.JTextField HLT_VAL_EB;
    private javax.swing.JButton    HLT_VAL_BTN;
    private javax.swing.JButton    HLT_VAR_BTN;
    private javax.swing.JButton    selectApplyBtn;
    private javax.swing.JTextField HLT_VAR_EB;
    private javax.swing.JTextField SLCT_VAL_EB;
    private javax.swing.JButton    SLCT_VAL_BTN;
    private javax.swing.JTextField SLCT_VAR_EB;
    private javax.swing.JButton    SLCT_VAR_BTN;
    
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.ButtonGroup selectButtonGrp;
    private javax.swing.ButtonGroup highlightButtonGrp;
    
    private javax.swing.JLabel     jLabel1;
    private javax.swing.JLabel     jLabel2;
    private javax.swing.JLabel     jLabel3;
    private javax.swing.JLabel     jLabel4;
    private javax.swing.JLabel     jLabel5;
    private javax.swing.JLabel     jLabel6;
    private javax.swing.JLabel     jLabel7;
    private javax.swing.JLabel     jLabel8;
    private javax.swing.JLabel     jLabel9;

    private java.awt.Panel         selectRBPanel;
    private java.awt.Panel         highlightRBPanel;

    private javax.swing.JRadioButton  selRBoff;
    private javax.swing.JRadioButton    selRBexclude;
    private javax.swing.JRadioButton    selRBinclude;
    private javax.swing.JRadioButton  highRBoff;
    private javax.swing.JRadioButton    highRBexclude;
    private javax.swing.JRadioButton    highRBinclude;
    private javax.swing.JButton    highlightApplyBtn1;
    /**
     * Both lists are declared here, but when NA is positive the constructor replaces the instances
     * that initComponents created.
     */
    private javax.swing.JList      valDisplay;
    private javax.swing.JList varDisplay2;

}
