/*
 * Builds a Swing panel that shows the settings for five map files (name, line colour, line
 * thickness), plus a file count and a map directory, all read from and written back to the shared
 * static object SetupReader.pic. The constructor first lays out the widgets through initComponents
 * and then fills every field from pic, so the form shows whatever pic holds when it is built.
 * Apply checks all numeric fields, writes every field back to pic, calls SetupReader.resetPartial
 * and closes the hosting frame; Cancel only closes it. Both handlers use parent_, which the caller
 * must set to the frame holding this panel before either button is pressed.
 */
package com.dalvedex;

import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.LayoutStyle;
import javax.swing.border.BevelBorder;

/**
 * This class is used to provide a user interface to edit Map parameters.
 */
public class MapEdit extends JPanel {

    /**
     * Frame that holds this panel. Nothing here assigns it, and both button handlers call dispose
     * on it, so it must be set before Apply or Cancel is clicked or the click ends in a
     * NullPointerException.
     */
    public JFrame parent_ = null; 
    private JButton ApplyBtn;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JLabel jLabel4;
    private JLabel jLabel5;
    private JLabel jLabel6;
    private JPanel jPanel1;
    private JScrollPane jScrollPane1;
    private JScrollPane jScrollPane2;
    private JTextArea jTextArea1;
    private JTextArea jTextArea2;
    private JButton mapCancelBtn;
    /**
     * Each numbered field edits the MAPFILE entry with the same number: mapColor1, mapLT1 and
     * mapFile1 go to MAPFILE[1], and so on up to MAPFILE[5]. MAPFILE[0] is never read or written
     * by this panel.
     */
    private JTextField mapColor1;
    private JTextField mapColor2;
    private JTextField mapColor3;
    private JTextField mapColor4;
    private JTextField mapColor5;
    /**
     * Holds the text for SetupReader.pic.DIRMAP, which Apply stores exactly as typed with no check
     * of its form.
     */
    private JTextField mapDirectory;
    private JTextField mapFile1;
    private JTextField mapFile2;
    private JTextField mapFile3;
    private JTextField mapFile4;
    private JTextField mapFile5;
    private JTextField mapLT1;
    private JTextField mapLT2;
    private JTextField mapLT3;
    private JTextField mapLT4;
    private JTextField mapLT5;
    private JPanel mapMisPanel;
    /**
     * Count stored into NBR_MAPFILES. Nothing here ties it to the five rows, so any integer,
     * including 0 or a negative one, passes the Apply check.
     */
    private JTextField nbrMapFiles;

     /*
     * Creates new form MapEdit
     */
    public MapEdit() {
        // Must run first: the text fields are created inside initComponents, and every setText
        // below would hit a null field without it.
        initComponents();
        
        // Requires SetupReader.pic to exist and MAPFILE to hold entries 1 through 5, since each is
        // read directly. String.valueOf turns a null name into the text "null", and pressing Apply
        // would then store that text back as the name.
        this.mapFile1.setText(String.valueOf(SetupReader.pic.MAPFILE[1].MAPNAM));
        this.mapFile2.setText(String.valueOf(SetupReader.pic.MAPFILE[2].MAPNAM));
        this.mapFile3.setText(String.valueOf(SetupReader.pic.MAPFILE[3].MAPNAM));
        this.mapFile4.setText(String.valueOf(SetupReader.pic.MAPFILE[4].MAPNAM));
        this.mapFile5.setText(String.valueOf(SetupReader.pic.MAPFILE[5].MAPNAM));

        this.mapColor1.setText(String.valueOf(SetupReader.pic.MAPFILE[1].LIN_COL));
        this.mapColor2.setText(String.valueOf(SetupReader.pic.MAPFILE[2].LIN_COL));
        this.mapColor3.setText(String.valueOf(SetupReader.pic.MAPFILE[3].LIN_COL));
        this.mapColor4.setText(String.valueOf(SetupReader.pic.MAPFILE[4].LIN_COL));
        this.mapColor5.setText(String.valueOf(SetupReader.pic.MAPFILE[5].LIN_COL));

        this.mapLT1.setText(String.valueOf(SetupReader.pic.MAPFILE[1].LIN_TH));
        this.mapLT2.setText(String.valueOf(SetupReader.pic.MAPFILE[2].LIN_TH));
        this.mapLT3.setText(String.valueOf(SetupReader.pic.MAPFILE[3].LIN_TH));
        this.mapLT4.setText(String.valueOf(SetupReader.pic.MAPFILE[4].LIN_TH));
        this.mapLT5.setText(String.valueOf(SetupReader.pic.MAPFILE[5].LIN_TH));


        // Values are copied into the form once, here. Later changes to pic do not show in a form
        // that is already open.
        this.nbrMapFiles.setText(String.valueOf(SetupReader.pic.NBR_MAPFILES));
        this.mapDirectory.setText(String.valueOf(SetupReader.pic.DIRMAP));

        // Apply copies every field back into SetupReader.pic and then closes. An empty or
        // non-numeric colour, thickness or count stores nothing, and the window stays open.
        this.ApplyBtn.addActionListener(new ActionListener() {
            // Runs on the Swing event thread when Apply is clicked. It works in two passes: a
            // check pass that parses the eleven numeric fields and discards the results, then a
            // write pass that parses them again and stores them.
            public void actionPerformed(ActionEvent e) {
                try {
                    // Parsing everything before writing anything keeps a bad entry from leaving
                    // pic half-updated. Without this pass, the text "x" in mapLT3 would throw only
                    // after all five names, all colours, LT1 and LT2 had already been stored.
                    JTextField[] numbers = {mapColor1, mapColor2, mapColor3, mapColor4, mapColor5,
                        mapLT1, mapLT2, mapLT3, mapLT4, mapLT5, nbrMapFiles};
                    for (int i = 0; i < numbers.length; i++) {
                        // Integer.parseInt does not trim, so " 5" or "5 " fails just as "" and
                        // "abc" do. A leading sign is accepted, so "-2" passes, while values
                        // beyond the int range such as "3000000000" fail.
                        Integer.parseInt(numbers[i].getText());
                    }
                } catch (NumberFormatException ex) {
                    // The failure is only printed to standard output and no dialog appears. All
                    // the user sees is that the window did not close.
                    System.out.println("NumberFormatException: " + ex.getMessage());
                    return;
                }
                // Names are copied as typed, with no check. They are written only after every
                // numeric field has parsed.
                SetupReader.pic.MAPFILE[1].MAPNAM = mapFile1.getText();
                SetupReader.pic.MAPFILE[2].MAPNAM = mapFile2.getText();
                SetupReader.pic.MAPFILE[3].MAPNAM = mapFile3.getText();
                SetupReader.pic.MAPFILE[4].MAPNAM = mapFile4.getText();
                SetupReader.pic.MAPFILE[5].MAPNAM = mapFile5.getText();

                // Each text here already parsed in the check pass. A colour such as 9 is accepted
                // even though the legend lists codes 0 to 6.
                SetupReader.pic.MAPFILE[1].LIN_COL = Integer.parseInt(mapColor1.getText());
                SetupReader.pic.MAPFILE[2].LIN_COL = Integer.parseInt(mapColor2.getText());
                SetupReader.pic.MAPFILE[3].LIN_COL = Integer.parseInt(mapColor3.getText());
                SetupReader.pic.MAPFILE[4].LIN_COL = Integer.parseInt(mapColor4.getText());
                SetupReader.pic.MAPFILE[5].LIN_COL = Integer.parseInt(mapColor5.getText());

                // Thickness is likewise not checked against the 1 and 2 shown in the thickness
                // legend, so 0 or 5 is written as is.
                SetupReader.pic.MAPFILE[1].LIN_TH =Integer.parseInt(mapLT1.getText());
                SetupReader.pic.MAPFILE[2].LIN_TH = Integer.parseInt(mapLT2.getText());
                SetupReader.pic.MAPFILE[3].LIN_TH = Integer.parseInt(mapLT3.getText());
                SetupReader.pic.MAPFILE[4].LIN_TH =Integer.parseInt(mapLT4.getText());
                SetupReader.pic.MAPFILE[5].LIN_TH =Integer.parseInt(mapLT5.getText());

                // The parsed int is narrowed to short, keeping only its low 16 bits: 70000 becomes
                // 4464 and 40000 becomes -25536. The check pass accepts both.
                SetupReader.pic.NBR_MAPFILES = (short) Integer.parseInt(nbrMapFiles.getText());
                SetupReader.pic.DIRMAP = (mapDirectory.getText());

                // Runs only after every field has been stored, so it sees the complete edit.
                SetupReader.resetPartial();
                // Hiding the panel and then disposing parent_ closes the editing window. If
                // parent_ is null at this point, the writes to pic and resetPartial have already
                // happened before the exception.
                setVisible(false);
                parent_.dispose();
            }
        });

        // Cancel writes nothing and skips resetPartial, so pic keeps the values it had when the
        // form was built, whatever was typed.
        this.mapCancelBtn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                setVisible(false);
                parent_.dispose();
            }
        });
    }

    /**
     * This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {

        // Every widget is created before any is configured, because the GroupLayout definitions
        // further down refer to many of them at once.
        mapMisPanel = new JPanel();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        nbrMapFiles = new JTextField();
        mapDirectory = new JTextField();
        mapCancelBtn = new JButton();
        ApplyBtn = new JButton();
        jPanel1 = new JPanel();
        mapFile1 = new JTextField();
        mapFile2 = new JTextField();
        mapFile3 = new JTextField();
        mapFile4 = new JTextField();
        mapFile5 = new JTextField();
        mapColor1 = new JTextField();
        mapColor2 = new JTextField();
        mapColor3 = new JTextField();
        mapColor4 = new JTextField();
        mapColor5 = new JTextField();
        mapLT1 = new JTextField();
        mapLT2 = new JTextField();
        mapLT3 = new JTextField();
        mapLT4 = new JTextField();
        mapLT5 = new JTextField();
        jLabel3 = new JLabel();
        jLabel4 = new JLabel();
        jLabel5 = new JLabel();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jScrollPane2 = new JScrollPane();
        jTextArea2 = new JTextArea();
        jLabel6 = new JLabel();

        // This panel and both sub-panels get their own raised bevel, which frames the
        // count/directory block, the per-file table and the whole form separately.
        setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        mapMisPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        // setName only labels the component for getName lookups. Nothing in this class reads these
        // names back.
        mapMisPanel.setName("mapMisc"); // NOI18N

        // The same bold 13-point face is used for every label and button except the title.
        jLabel1.setFont(new Font("Tahoma", Font.BOLD, 13)); // NOI18N
        jLabel1.setText("Nbr Map Files");

        jLabel2.setFont(new Font("Tahoma", Font.BOLD, 13)); // NOI18N
        jLabel2.setText("Map Directory");

        nbrMapFiles.setName("nbrMapFiles"); // NOI18N

        mapDirectory.setName("mapDirectory"); // NOI18N

        mapCancelBtn.setFont(new Font("Tahoma", Font.BOLD, 13)); // NOI18N
        // setLabel sets the same caption that setText sets on the Apply button.
        mapCancelBtn.setLabel("Cancel");
        mapCancelBtn.setName("mapCancelBtn"); // NOI18N

        ApplyBtn.setFont(new Font("Tahoma", Font.BOLD, 13)); // NOI18N
        ApplyBtn.setText("Apply");
        ApplyBtn.setName("ApplyBtn"); // NOI18N

        GroupLayout mapMisPanelLayout = new GroupLayout(mapMisPanel);
        mapMisPanel.setLayout(mapMisPanelLayout);
        // Horizontally there are four columns: the two labels aligned right, the two fields
        // aligned left at fixed widths 151 and 37, then a gap that starts at 121 and may stretch
        // to Short.MAX_VALUE, then the buttons. When the panel widens, that gap takes the extra
        // width and pushes the buttons right.
        mapMisPanelLayout.setHorizontalGroup(
            mapMisPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mapMisPanelLayout.createSequentialGroup()
                .addGap(34, 34, 34)
                .addGroup(mapMisPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(jLabel2)
                    .addComponent(jLabel1))
                .addGap(47, 47, 47)
                .addGroup(mapMisPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(mapDirectory, GroupLayout.PREFERRED_SIZE, 151, GroupLayout.PREFERRED_SIZE)
                    .addComponent(nbrMapFiles, GroupLayout.PREFERRED_SIZE, 37, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, 121, Short.MAX_VALUE)
                .addGroup(mapMisPanelLayout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(mapCancelBtn)
                    .addComponent(ApplyBtn))
                .addGap(116, 116, 116))
        );
        // Two baseline-aligned rows, count with Cancel and directory with Apply, sit 22 pixels
        // from the top and 18 apart. The final container gap can grow, so extra height collects
        // below them.
        mapMisPanelLayout.setVerticalGroup(
            mapMisPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(mapMisPanelLayout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addGroup(mapMisPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel1)
                    .addComponent(nbrMapFiles, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mapCancelBtn))
                .addGap(18, 18, 18)
                .addGroup(mapMisPanelLayout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel2)
                    .addComponent(mapDirectory, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(ApplyBtn))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jPanel1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));

        mapFile1.setName("mapFile1"); // NOI18N

        mapFile2.setName("mapFile2"); // NOI18N

        mapFile3.setName("mapFile3"); // NOI18N

        mapFile4.setName("mapFile4"); // NOI18N

        mapFile5.setName("mapFile5"); // NOI18N

        mapColor1.setName("mapColor1"); // NOI18N

        mapColor2.setName("mapColor2"); // NOI18N

        mapColor3.setName("mapColor3"); // NOI18N

        mapColor4.setName("mapColor4"); // NOI18N

        mapColor5.setName("mapColor5"); // NOI18N

        mapLT1.setName("mapLT1"); // NOI18N

        mapLT2.setName("mapLT2"); // NOI18N

        mapLT3.setName("mapLT3"); // NOI18N

        mapLT4.setName("mapLT4"); // NOI18N

        mapLT5.setName("mapLT5"); // NOI18N

        jLabel3.setFont(new Font("Tahoma", Font.BOLD, 13)); // NOI18N
        jLabel3.setText("Map Files");

        jLabel4.setFont(new Font("Tahoma", Font.BOLD, 13)); // NOI18N
        jLabel4.setText("Color");

        jLabel5.setFont(new Font("Tahoma", Font.BOLD, 13)); // NOI18N
        jLabel5.setText("Line Thickness");

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Three columns of five fields. A parallel group built with resizable false keeps its
        // preferred size and stretches members whose maximum is Short.MAX_VALUE to fill it, so
        // mapColor2 to mapColor5, declared 0,0,MAX, take mapColor1's 42-pixel width, and mapLT4
        // matches mapLT1 to mapLT3 at 36. mapLT5 sits in a separate group at a fixed 36 and lines
        // up only through the same 89-pixel lead-in gap.
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(95, 95, 95)
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                            .addComponent(mapFile1, GroupLayout.DEFAULT_SIZE, 104, Short.MAX_VALUE)
                            .addComponent(mapFile2)
                            .addComponent(mapFile3)
                            .addComponent(mapFile4)
                            .addComponent(mapFile5)))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGap(105, 105, 105)
                        .addComponent(jLabel3)))
                .addGap(62, 62, 62)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING, false)
                            .addComponent(mapColor5, 0, 0, Short.MAX_VALUE)
                            .addComponent(mapColor4, 0, 0, Short.MAX_VALUE)
                            .addComponent(mapColor3, 0, 0, Short.MAX_VALUE)
                            .addComponent(mapColor2, 0, 0, Short.MAX_VALUE)
                            .addComponent(mapColor1, GroupLayout.DEFAULT_SIZE, 42, Short.MAX_VALUE))
                        .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                            .addGroup(jPanel1Layout.createSequentialGroup()
                                .addGap(89, 89, 89)
                                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                    .addComponent(mapLT4, GroupLayout.Alignment.LEADING, 0, 0, Short.MAX_VALUE)
                                    .addComponent(mapLT3, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 36, Short.MAX_VALUE)
                                    .addComponent(mapLT2, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 36, Short.MAX_VALUE)
                                    .addComponent(mapLT1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, 36, Short.MAX_VALUE)))
                            .addGroup(GroupLayout.Alignment.TRAILING, jPanel1Layout.createSequentialGroup()
                                .addGap(89, 89, 89)
                                .addComponent(mapLT5, GroupLayout.PREFERRED_SIZE, 36, GroupLayout.PREFERRED_SIZE))))
                    .addGroup(jPanel1Layout.createSequentialGroup()
                        .addComponent(jLabel4)
                        .addGap(63, 63, 63)
                        .addComponent(jLabel5)))
                .addContainerGap(187, Short.MAX_VALUE))
        );
        // Rows run header, then files 1 to 5. The step after row 1 is UNRELATED, a wider spacing
        // than the RELATED steps between the later rows. In the fifth row only mapFile5 and
        // mapColor5 share a baseline, and mapLT5 is aligned by its top edge instead.
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(jPanel1Layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(jLabel3)
                    .addComponent(jLabel4, GroupLayout.DEFAULT_SIZE, 16, Short.MAX_VALUE)
                    .addComponent(jLabel5))
                .addGap(5, 5, 5)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(mapFile1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mapColor1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mapLT1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(mapFile2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mapColor2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mapLT2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(mapFile3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mapColor3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mapLT3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(mapFile4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mapColor4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addComponent(mapLT4, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(jPanel1Layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                        .addComponent(mapFile5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(mapColor5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                    .addComponent(mapLT5, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
                .addContainerGap())
        );

        // The colour legend lists codes 0 to 6 in two tab-separated columns. It is the only place
        // the form explains the colour numbers, and nothing in this class reads it back or checks
        // entries against it.
        jTextArea1.setColumns(20);
        jTextArea1.setRows(6);
        jTextArea1.setText("       Color Codes\n0: Red\t4: Magaenta\n1: Cyan\t5: Pink\n2: Blue\t6: White\n3: Yellow\t\n\t");
        jTextArea1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jTextArea1.setName("Colors");
        jScrollPane1.setViewportView(jTextArea1);

        jTextArea2.setColumns(20);
        // Line wrapping is on for the thickness legend only, so a narrow viewport breaks its lines
        // instead of adding a horizontal scroll bar.
        jTextArea2.setLineWrap(true);
        jTextArea2.setRows(3);
        jTextArea2.setText("  Line Thickness \n     1:     Thin\n     2:     Thick\n");
        jScrollPane2.setViewportView(jTextArea2);

        jLabel6.setFont(new Font("Tahoma", Font.BOLD, 18)); // NOI18N
        jLabel6.setText("Map Editor");

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // At the top level, the title is indented 83 pixels. Below it, the two panels are indented
        // 75 inside a non-resizable parallel group, where both stretch to the wider preferred
        // width so their borders line up. The two legends sit side by side at 251 and 183 wide, 88
        // apart.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(83, 83, 83)
                        .addComponent(jLabel6))
                    .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                        .addGroup(layout.createSequentialGroup()
                            .addContainerGap()
                            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 251, GroupLayout.PREFERRED_SIZE)
                            .addGap(88, 88, 88)
                            .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 183, GroupLayout.PREFERRED_SIZE)
                            .addGap(57, 57, 57))
                        .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                            .addGap(75, 75, 75)
                            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING, false)
                                .addComponent(mapMisPanel, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                                .addComponent(jPanel1, GroupLayout.Alignment.LEADING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))))
                .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically the parts stack as title, count/directory panel, file table, then the
        // legends. The legends share one parallel group with different top gaps, 18 for colours
        // and 36 for the thickness box, so they start at different heights, and the thickness box
        // is fixed at 80 high.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(22, 22, 22)
                .addComponent(jLabel6)
                .addGap(32, 32, 32)
                .addComponent(mapMisPanel, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(33, 33, 33)
                .addComponent(jPanel1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addGroup(layout.createSequentialGroup()
                        .addGap(36, 36, 36)
                        .addComponent(jScrollPane2, GroupLayout.PREFERRED_SIZE, 80, GroupLayout.PREFERRED_SIZE))
                    .addGroup(layout.createSequentialGroup()
                        .addGap(18, 18, 18)
                        .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(17, Short.MAX_VALUE))
        );

    }

   
}
