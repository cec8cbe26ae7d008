/*
 * Builds a panel, outlined in blue, where the user picks the Y and X comparison variables. Each
 * row has a label, a text field and a "<" button. Pressing a button copies the entry selected in
 * GEditPanel.VListBox into that row's field. It also writes the selection's list index into
 * GEditPanel.CompYnbr or GEditPanel.CompXnbr, so code reading those static fields sees the latest
 * pick.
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

class CompPanel extends JPanel {
	GridBagLayout gbagC = new GridBagLayout();
	JTextField yCompVar, xCompVar;
	JButton CInsertXBtn, CInsertYBtn;
	
	CompPanel(){
		// The layout must be gbagC before any addComponent call, because addComponent registers
		// each component's constraints with gbagC and another layout would ignore them.
		this.setLayout(gbagC); 
		this.setBorder(BorderFactory.createLineBorder(Color.blue, 2));
		JLabel CompTitle = new JLabel("Comparison Variables");
		JLabel CompYLabel = new JLabel("Y");
		JLabel CompXLabel = new JLabel("X");
		yCompVar = new JTextField();
		xCompVar = new JTextField();
		CInsertXBtn = new JButton("<");
		CInsertYBtn = new JButton("<");

		// The title spans columns 0 and 1 of row 0. Row 1 is left empty, and rows 2 and 3 hold
		// label, field and button in columns 0, 1 and 2. Only the text fields stretch
		// horizontally.
		addComponent(CompTitle,  	0, 0, 2, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		addComponent(CompYLabel, 	0, 2, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		addComponent(yCompVar, 		1, 2, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
		addComponent(CInsertYBtn, 	2, 2, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		addComponent(CompXLabel, 	0, 3, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		addComponent(xCompVar, 		1, 3, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
		addComponent(CInsertXBtn, 	2, 3, 1, 1, 1, 2,  GridBagConstraints.NONE, GridBagConstraints.CENTER);

		CInsertXBtn.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent evt) {
        		// A list item must be selected before pressing, or nothing is copied. Both the text
        		// and the stored index come from that one selection.
        		if (GEditPanel.VListBox.getSelectedIndex() < 0) return;
        		String xxx = GEditPanel.VListBox.getSelectedValue().toString();
        		xCompVar.setText(xxx);// copy selected variable name into the text field
        		// Stores the list position, not the name; the Y button below does the same for
        		// CompYnbr but prints nothing.
        		GEditPanel.CompXnbr = GEditPanel.VListBox.getSelectedIndex(); 
              System.out.println("Selected item nbr and Field is : " + GEditPanel.CompXnbr + "  " + xCompVar.getText());
            }});

        CInsertYBtn.addActionListener(new ActionListener() {
        	public void actionPerformed(ActionEvent evt) {
        		if (GEditPanel.VListBox.getSelectedIndex() < 0) return;
        		String xxx = GEditPanel.VListBox.getSelectedValue().toString();
        		yCompVar.setText(xxx);// copy selected variable name into the text field
        		GEditPanel.CompYnbr = GEditPanel.VListBox.getSelectedIndex(); 
		}});

}
	private void addComponent(Component component, int gridx, int gridy,
			int gridwidth, int gridheight, int weightx, int weighty, int fill,
			int anchor) {
		// A fresh constraints object on each call keeps settings made for one component from
		// carrying over to the next.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.fill = fill;
		gbc.anchor = anchor;
		gbagC.setConstraints(component, gbc);
		this.add(component);
	}
}
