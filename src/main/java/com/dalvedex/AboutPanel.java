/*
 * Builds a fixed information screen: a large title with a small mark beside it and, below them, a
 * bordered multi-line text block inside a scroll pane, all on one blue background. The constructor
 * does all the work through a single setup method, which creates the components, styles them and
 * places them with a GroupLayout bound to this panel.
 */
package com.dalvedex;

import java.awt.Color;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.border.BevelBorder;

public class AboutPanel extends JPanel{
    
    public JButton Exit;
    public JFrame parent_ = null;

    /**
     * All components exist and are laid out as soon as construction returns, so nothing else needs
     * to be called before the panel is added to a window.
     */
    public AboutPanel() {
        initComponents();
    }

    private void initComponents() {
        jScrollPane2 = new JScrollPane();
        jTextPane1 = new JTextPane();
        jScrollPane3 = new JScrollPane();
        jTextPane2 = new JTextPane();
        jTextField1 = new JTextField();
        jTextField2 = new JTextField();
        jScrollPane1 = new JScrollPane();
        jTextArea1 = new JTextArea();
        jScrollPane2.setViewportView(jTextPane1);
        jScrollPane3.setViewportView(jTextPane2);
        // The panel and each visible component use the same RGB colour, and the two text fields
        // lose their borders below, so the fields read as plain labels on the background.
        setBackground(new Color(0, 102, 204));
        jTextField1.setBackground(new Color(0, 102, 204));
        jTextField1.setFont(new Font("Tahoma", Font.PLAIN, 24));
        jTextField1.setText("ScatterBrain");
        jTextField1.setBorder(null);
        jTextField2.setBackground(new Color(0, 102, 204));
        jTextField2.setFont(new Font("Tahoma", Font.PLAIN, 10));
        jTextField2.setText("(TM)");
        jTextField2.setBorder(null);
        jTextArea1.setBackground(new Color(0, 102, 204));
        // Inside a scroll pane a text area asks for a viewport of exactly its columns by its rows,
        // so twenty columns of this font fix the block's width in the layout, while the five-row
        // height is replaced by the fixed 192-pixel height set below.
        jTextArea1.setColumns(20);
        jTextArea1.setFont(new Font("Courier New", Font.BOLD, 13));
        jTextArea1.setForeground(Color.white);
        jTextArea1.setRows(5);
        jTextArea1.setText("\n   ScatterBrain\n\nCopyright 1998-2012\nAll rights reserved\n\nJohn Q. Sample\n555-0100\njqsample@mail.example\n\n\n");
        jTextArea1.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
        jScrollPane1.setViewportView(jTextArea1);
        jTextArea1.getAccessibleContext().setAccessibleParent(null);
        // GroupLayout manages only the container it was created for, so the same panel is passed
        // here and then installed as its layout.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // Horizontally, the title and mark sit side by side 138 pixels from the left edge, and the
        // text block starts 119 pixels in. The trailing gap is at least 109 pixels and may grow
        // without limit, so any extra width goes to the right.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addGap(138, 138, 138)
            .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGroup(layout.createSequentialGroup()
            .addGap(119, 119, 119)
            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
            .addContainerGap(109, Short.MAX_VALUE))
        );
        // Vertically, the title row starts 36 pixels down with both fields top-aligned, then come
        // an 18-pixel gap and the text block, whose minimum, preferred and maximum heights are all
        // 192. The bottom gap is at least 25 pixels and takes all extra height: in a 400-pixel
        // panel with 20-pixel fields it is 400 - 36 - 20 - 18 - 192 = 134.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addGap(36, 36, 36)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(jTextField2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addComponent(jTextField1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
            .addGap(18, 18, 18)
            .addComponent(jScrollPane1, GroupLayout.PREFERRED_SIZE, 192, GroupLayout.PREFERRED_SIZE)
            .addContainerGap(25, Short.MAX_VALUE))
        );
    }
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JTextArea jTextArea1;
    private javax.swing.JTextField jTextField1;
    private javax.swing.JTextField jTextField2;
    private javax.swing.JTextPane jTextPane1;
    private javax.swing.JTextPane jTextPane2;
}
