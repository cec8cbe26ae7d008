/*
 * Builds a Swing form for editing one graph's settings and writes them into the shared setup when
 * Apply is pressed. The constructor lays out labels, fields, buttons, a variable list and two
 * sub-panels on a GridBagLayout through addComponent, then wires the listeners. Selecting a
 * variable in the list shows its max and min over all data rows, and the < buttons copy its index
 * and name into the Y or X row. Apply parses every numeric field first, copies the form into slot
 * Class9.GNbr-1 of the static y, and hands y back to SetupReader.pic. It then resets and disposes
 * parent_, which the creating code must set beforehand.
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
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

//===================================================
//GEditPanel   Create Graph Display
//===================================================
public class GEditPanel extends JPanel{
    /**
     * Window that holds this panel. It is null until the creating code assigns it, and both Cancel
     * and Apply call dispose on it, so it must be set before either button is pressed.
     */
    public JFrame parent_ = null;

    /**
     * The same instance is installed by setLayout and receives every constraint in addComponent,
     * so the two must stay one object.
     */
    GridBagLayout gridbag=new GridBagLayout();

    /**
     * The number fields hold a variable's index in DataReader.VARNAMS as text, which ClearBtn and
     * Apply parse with Short.valueOf. Max and min fields must parse as floats, and width and
     * decimal fields as integers.
     */
    JTextField ScreenArea,
        GraphName,    YNbr,     YName,    MaxYEdit, MinYEdit, WYEdit, DecYEdit,
                      XNbr,     XName,    MaxXEdit, MinXEdit, WXEdit, DecXEdit,
               MaxEdit, MinEdit,
               GTitleText, YLabelText, XLabelText;

   JButton SaveGraphBtn, CancelBtn, GetGraphBtn, HelpBtn, ApplyBtn, ClearBtn, InsertYBtn, InsertXBtn;
   JComboBox ComboBox1;
   RFPanel RLBox;       //Reference Lines Panel
   CompPanel CompVarBox;
   /**
    * Static, so each new panel replaces the list that every instance sees. Its indices are the
    * variable numbers used to look up VARNAMS and to pick the data column in DataReader.V.
    */
   public static JList VListBox;
   /**
    * Static state shared by every panel: y is the setup that Apply edits, gNbr is the target graph
    * slot, and CompXnbr and CompYnbr are stored as xyptStuff slots 3 and 4.
    */
   static MENU y;  static int gNbr, CompXnbr, CompYnbr;

//---------------------------------------------------------------------------
   GEditPanel(){
    // Taken from SetupReader.pic on each construction; Apply writes the edits into it and assigns
    // it back.
    y = SetupReader.pic;
    String[] options = {"None",                    "Regression Line",          "   +1 Std Errof of Est.",   "   +2 Std Errors of Est.",
                                 "Map",                   "Gain-Loss Chart",              "45 Degree Line"};                                        // RegresLine = 1
    setLayout(gridbag);

    JLabel SALabel     = new JLabel("Screen Area  ");
    ScreenArea         = new JTextField();
    SaveGraphBtn       = new JButton("Save Graph");
    CancelBtn          = new JButton("   Cancel   ");
   JLabel   GLabel     = new JLabel("Graph  ");
   GraphName           = new JTextField();
   GetGraphBtn         = new JButton("Get Graph ");
   ApplyBtn            = new JButton("   Apply    ");
   JLabel OptLabel     = new JLabel("Graph Options  ");
   // The item order fixes the index saved to gmisc[0]: None is 0, Regression Line is 1 and 45
   // Degree Line is 6.
   ComboBox1           = new JComboBox(); for(int i1=0;i1<options.length;i1++){ComboBox1.addItem(options[i1]); }
   HelpBtn             = new JButton("   Help   ");
   ClearBtn            = new JButton("Default Title & Axes' Labels");
   JLabel BlankLabel   = new JLabel("             ");
  JLabel NbrLabel       = new JLabel("Nbr");
  JLabel VNameLabel     = new JLabel("Variable Name");
  JLabel InsertLabel    = new JLabel("Insert Selected Variable");
  JLabel ScaleMaxLabel  = new JLabel("Scale Max");
  JLabel ScaleMinLabel  = new JLabel("Scale Min");
  JLabel WidthLabel     = new JLabel("Width");
  JLabel DecLabel       = new JLabel("Decs");
   JLabel YLabel       = new JLabel("Vertical Axis (Y)");
   YNbr                = new JTextField();
   YName               = new JTextField();
   InsertYBtn          = new JButton("<");
   MaxYEdit            = new JTextField();
   MinYEdit            = new JTextField();
   WYEdit              = new JTextField();
   DecYEdit            = new JTextField();
   JLabel XLabel       = new JLabel("Horizontal Axis (X)");
   XNbr                = new JTextField();
   XName               = new JTextField();
   InsertXBtn          = new JButton("<");
   MaxXEdit            = new JTextField();
   MinXEdit            = new JTextField();
   WXEdit              = new JTextField();
   DecXEdit            = new JTextField();
   JLabel MaxMinLabel  = new JLabel("Selected Var:  Max, Min >");
   MaxEdit             = new JTextField();
   MinEdit             = new JTextField();
   JLabel VListLabel   = new JLabel("Variable List");
   VListBox            = new JList(DataReader.VARNAMS); VListBox.isVisible();
    VListBox.setVisibleRowCount(10);
    VListBox.isMaximumSizeSet();
    // The scroll pane, not the list itself, goes into the grid, so the list scrolls once it has
    // more than ten rows.
    JScrollPane optionPane = new JScrollPane(VListBox);
    VListBox.setBorder(BorderFactory.createLineBorder(Color.blue, 2));

   JLabel TLabel       = new JLabel("Graph Title  ");
   GTitleText          = new JTextField();
   JLabel YAxisLabel   = new JLabel("Y Axis Label  ");
   YLabelText          = new JTextField();
   JLabel XAxisLabel   = new JLabel("X Axis Label  ");
   XLabelText          = new JTextField();

    // After the component come column, row, cell width and height, x and y weights, fill and
    // anchor. Fill 0 and 2 are GridBagConstraints NONE and HORIZONTAL; anchors 10, 13, 15, 16 and
    // 17 are CENTER, EAST, SOUTH, SOUTHWEST and WEST.
    addComponent(SALabel,     0,0,1,1,1,2,0,13);    addComponent(ScreenArea,     1,0,1,1,4,2,2,17);   addComponent(CancelBtn,   4,0,1,1,4,2,0,10);
    addComponent(GLabel,      0,1,1,1,1,2,0,13);    addComponent(GraphName,      1,1,1,1,4,2,2,17);   addComponent(ApplyBtn,    3,0,1,1,4,2,0,10);
    addComponent(OptLabel,    0,2,1,1,1,2,0,13);    addComponent(ComboBox1,      1,2,1,1,4,2,2,17);
                                                                                                        addComponent(ClearBtn,    3,7,1,1,4,2,0,15);
    addComponent(BlankLabel,  0,3,1,1,1,2,0,10);    addComponent(NbrLabel,       1,3,1,1,1,2,0,15);    addComponent(VNameLabel,               2,3,1,1,1,2,0,15);
                                                    addComponent(InsertLabel,    3,3,1,1,1,2,0,16);    addComponent(ScaleMaxLabel,            4,3,1,1,1,2,0,15);
                                                    addComponent(ScaleMinLabel,  5,3,1,1,1,2,0,15);    addComponent(WidthLabel,               6,3,1,1,1,2,0,15);
                                                    addComponent(DecLabel,       7,3,1,1,1,2,0,15);
    addComponent(YLabel,      0,4,1,1,1,2,0,10);    addComponent(YNbr,           1,4,1,1,1,2,2,10);    addComponent(YName,                    2,4,1,1,1,2,2,10);
                                                    addComponent(InsertYBtn,     3,4,1,1,1,1,0,10);    addComponent(MaxYEdit,                 4,4,1,1,1,2,2,10);
                                                    addComponent(MinYEdit,       5,4,1,1,1,2,2,10);    addComponent(WYEdit,                   6,4,1,1,1,2,2,10);
                                                    addComponent(DecYEdit,       7,4,1,1,1,2,2,10);
    addComponent(XLabel,      0,5,1,1,1,2,0,10);    addComponent(XNbr,           1,5,1,1,1,2,2,10);    addComponent(XName,                    2,5,1,1,1,2,2,10);
                                                    addComponent(InsertXBtn,     3,5,1,1,1,1,0,10);    addComponent(MaxXEdit,                 4,5,1,1,1,2,2,10);
                                                    addComponent(MinXEdit,       5,5,1,1,1,2,2,10);    addComponent(WXEdit,                   6,5,1,1,1,2,2,10);
                                                    addComponent(DecXEdit,       7,5,1,1,1,2,2,10);
    addComponent(MaxMinLabel, 0,6,1,1,1,2,0,10);    addComponent(MaxEdit,        1,6,1,1,1,2,2,10);    addComponent(MinEdit,                  2,6,1,1,1,2,2,10);
    // Row 7 gets a y weight of 3 or 5 against 2 elsewhere, so extra height goes mostly to the list
    // and the two sub-panels.
    addComponent(VListLabel,  0,7,1,1,1,3,0,10);    addComponent(optionPane,     1,7,1,1,1,5,2,10);    RLBox = new RFPanel();
                               addComponent(RLBox,       3,7,1,1,1,5,0,17);
   CompVarBox = new CompPanel();                      addComponent(CompVarBox,   4,7,4,1,1,5,2,17);

    // The title and label fields span six cells, columns 1 through 6.
    addComponent(TLabel,      0,8,1,1,1,2,0,13);    addComponent(GTitleText,     1,8,6,1,1,2,2,17);
    addComponent(YAxisLabel,  0,9,1,1,1,2,0,13);    addComponent(YLabelText,     1,9,6,1,1,2,2,17);
    addComponent(XAxisLabel, 0,10,1,1,1,2,0,13);    addComponent(XLabelText,     1,10,6,1,1,2,2,17);

    CancelBtn.addActionListener(new ActionListener() {   public void actionPerformed(ActionEvent e) { parent_.dispose();} });

     ClearBtn.addActionListener(new ActionListener() {   public void actionPerformed(ActionEvent e) {
        // Sets each axis label to the name of its chosen variable and the title to Y name, two
        // spaces, v, two spaces, X name, for example "Sales  v  Price". A non-numeric number field
        // makes Short.valueOf throw out of the listener; if only the X field fails, the Y label
        // has already changed while the X label and title stay as they were.
        short nv=(Short.valueOf(YNbr.getText())).shortValue();      //Y- Axis
           YLabelText.setText((String)DataReader.VARNAMS.elementAt(nv));
            nv=(Short.valueOf(XNbr.getText())).shortValue();        //X-Axis
           XLabelText.setText((String)DataReader.VARNAMS.elementAt(nv));
      GTitleText.setText( (YLabelText.getText()) + "  v  " + (XLabelText.getText()) );
    } });

    ApplyBtn.addActionListener(new ActionListener() { public void actionPerformed(ActionEvent e) {
        String A="",B;
        B="19371890";
        boolean AequalsB = false;
        // Graph slots are zero-based: with Class9.GNbr at 3, the form writes into y.Gf[2].
        gNbr = Class9.GNbr-1;
     // An empty or non-numeric number, scale, width or decimals field stores nothing, and the
     // panel stays open.
     try {
         // Values are parsed here only to test them. Because every parse must succeed first, the
         // writes below cannot stop partway on a number format error and leave a graph
         // half-updated.
         Short.valueOf(XNbr.getText());   Short.valueOf(YNbr.getText());
         Float.valueOf(MaxYEdit.getText());   Float.valueOf(MinYEdit.getText());   Float.valueOf(MaxXEdit.getText());   Float.valueOf(MinXEdit.getText());
         Integer.valueOf(WYEdit.getText());   Integer.valueOf(WXEdit.getText());   Integer.valueOf(DecYEdit.getText());   Integer.valueOf(DecXEdit.getText());
     } catch (NumberFormatException ex) {
         System.out.println("NumberFormatException: " + ex.getMessage());
         return;
     }
     y.Gf[gNbr].gname =GraphName.getText();         y.Gf[gNbr].ptitle=GTitleText.getText();           y.Gf[gNbr].ylbl=YLabelText.getText();
     y.Gf[gNbr].xlbl =XLabelText.getText();

     // Slot 0 is not written by this panel.
     y.Gf[gNbr].xyptStuff[1]=Short.valueOf(XNbr.getText()); //1st X-Variable
     y.Gf[gNbr].xyptStuff[2]=Short.valueOf(YNbr.getText()); //1st Y-Variable
     y.Gf[gNbr].xyptStuff[3]=(short)CompXnbr;   y.Gf[gNbr].xyptStuff[4]=(short)CompYnbr;

     y.Gf[gNbr].gmisc[0] = ComboBox1.getSelectedIndex();

     y.Gf[gNbr].maxy = Float.valueOf(MaxYEdit.getText());   y.Gf[gNbr].miny = Float.valueOf(MinYEdit.getText());
     y.Gf[gNbr].maxx = Float.valueOf(MaxXEdit.getText());   y.Gf[gNbr].minx = Float.valueOf(MinXEdit.getText());
     y.Gf[gNbr].wy   = (Integer.valueOf(WYEdit.getText())).intValue();      y.Gf[gNbr].wx = (Integer.valueOf(WXEdit.getText())).intValue();
     y.Gf[gNbr].dy   = (Integer.valueOf(DecYEdit.getText())).intValue();    y.Gf[gNbr].dx = (Integer.valueOf(DecXEdit.getText())).intValue();

     // Row 1 of refLins takes the four Y reference line texts and row 2 the four X ones, in
     // columns 1 to 4. Row 0 and column 0 are left as they were.
     y.Gf[gNbr].refLins[1][1]  = RLBox.YREFL1.getText();    y.Gf[gNbr].refLins[1][2]  = RLBox.YREFL2.getText();  y.Gf[gNbr].refLins[1][3]  = RLBox.YREFL3.getText(); y.Gf[gNbr].refLins[1][4]  = RLBox.YREFL4.getText();
     y.Gf[gNbr].refLins[2][1]  = RLBox.XREFL1.getText();    y.Gf[gNbr].refLins[2][2]  = RLBox.XREFL2.getText();  y.Gf[gNbr].refLins[2][3]  = RLBox.XREFL3.getText(); y.Gf[gNbr].refLins[2][4]  = RLBox.XREFL4.getText();
     A = GraphName.getText();
     long a,b;
     try {
         // Integer.valueOf also throws for digit strings beyond int range, so such names count as
         // -1 too.
         a = (Integer.valueOf(A)).intValue();
     } catch (NumberFormatException ex) {
         a = -1;                           //non-numeric graph names never match the code
     }
     b = (Integer.valueOf(B)).intValue();
     System.out.println(A+"  "+A.length()+"   " +B+"  "+B.length());
     // Only a name whose integer value equals B is also copied into Class9Frame.fileReadCode; the
     // graph name itself was already stored above in every case.
     if(a==b) {
         Class9Frame.fileReadCode=GraphName.getText();
               }

     // The edited setup is put back into SetupReader.pic before resetPartial runs and the Reset
     // button is clicked programmatically, and the window is disposed last.
     SetupReader.pic = y;
     SetupReader.resetPartial();
     setVisible(false);
     SBMenu.Reset.doClick();
     parent_.dispose();
   } });

    InsertYBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
       // A selection is required. With none, the index is -1 and nothing is inserted.
       if (VListBox.getSelectedIndex() < 0) return;
       // The list index is written as text, which Apply later parses with Short.valueOf as the
       // variable number.
       YNbr.setText(String.valueOf(VListBox.getSelectedIndex()));                //Display selected No. in YAxisNbr Window
       String xxx = VListBox.getSelectedValue().toString();
         YName.setText(xxx);
      }
    });
    InsertXBtn.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
       if (VListBox.getSelectedIndex() < 0) return;
       // Same as the Y button, but fills the X row.
       XNbr.setText(String.valueOf(VListBox.getSelectedIndex()));                //Display selected No. in XAxisNbr Window
       String xxx = VListBox.getSelectedValue().toString();
         XName.setText(xxx);
      }
    });

//--------------------------------------------------------------------------------------------------------
   ListSelectionListener lsl = new ListSelectionListener() {

      // Shows the selected variable's largest and smallest value over all DataReader.NRs rows.
      // DataReader.V is read as one flat row-major list of strings with NVs entries per row, so
      // row i of variable n sits at i*NVs+n; with NVs at 5, row 2 of variable 3 is index 13.
      public void valueChanged(ListSelectionEvent e) {

        // Intermediate events fired while the selection is still being dragged are skipped, and
        // so is a cleared selection.
        if (!VListBox.getValueIsAdjusting() && VListBox.getSelectedIndex() >= 0) {
            int n = VListBox.getSelectedIndex();
            // The start values sit at opposite extremes, so with no rows the fields show -1.0E12
            // as Max and 1.0E12 as Min. A non-numeric string in the column makes Float.valueOf
            // throw.
            float Minxx = 1e12f;
            float Maxxx =-1e12f;
            for(int i=0; i<DataReader.NRs; i++){
                  float x=Float.valueOf( (String)DataReader.V.get(i*DataReader.NVs+n));
                  if(x<=Minxx) Minxx=x;
                  if(x>=Maxxx) Maxxx=x;                 }
            MaxEdit.setText(  ""+Maxxx);
            MinEdit.setText(  ""+Minxx);


        }
    }
};
// Added once per construction, to the list just created above.
VListBox.addListSelectionListener(lsl);

//---------------------------------------------------------------------



          }   //End Public GEditPanel

//-------------------------------------
 private void addComponent(Component component, int gridx, int gridy, int gridwidth, int gridheight, int weightx, int weighty, int fill, int anchor){
     // Every constraint field is set from the arguments; insets and padding stay at their
     // defaults.
     GridBagConstraints constraints=new GridBagConstraints();
     constraints.gridx=gridx; constraints.gridy=gridy;
     constraints.gridwidth=gridwidth; constraints.gridheight=gridheight;
     constraints.weightx=weightx; constraints.weighty=weighty;
     constraints.fill=fill; constraints.anchor=anchor;
     // The constraints are registered with gridbag before add, so they are in place when the
     // component joins the panel.
     gridbag.setConstraints(component,constraints); add(component); }
}   //Eof
