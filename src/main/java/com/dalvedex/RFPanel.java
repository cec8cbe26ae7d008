/*
 * Builds a blue-bordered panel: a centred title row over a Y row and an X row, each a label
 * followed by four narrow text fields. Every child goes through addComponent, which gives it grid
 * constraints on the one GridBagLayout the panel uses.
 */
package com.dalvedex;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Panel holding up to four Y and four X reference lines of a graph. TryGraphPanel fills the fields
 * from refLins[1] (Y) and refLins[2] (X), and GEditPanel's Apply reads them back.
 */
class RFPanel extends JPanel {
	/**
	 * addComponent registers constraints on this object, so it must be the layout the constructor
	 * installs on the panel.
	 */
	GridBagLayout gbagR = new GridBagLayout();
	JTextField YREFL1, YREFL2, YREFL3, YREFL4, XREFL1, XREFL2, XREFL3, XREFL4;

	RFPanel(){
		this.setLayout(gbagR);
		this.setBorder(BorderFactory.createLineBorder(Color.blue, 2));
		JLabel RefTitle = new JLabel("Reference Lines");
		JLabel RefYLabel = new JLabel("Y");
		JLabel RefXLabel = new JLabel("X");
		// A width of 4 is only a preferred size in columns; the HORIZONTAL fill given below lets
		// the layout widen the fields.
		YREFL1 = new JTextField(4);
		YREFL2 = new JTextField(4);
		YREFL3 = new JTextField(4);
		YREFL4 = new JTextField(4);
		XREFL1 = new JTextField(4);
		XREFL2 = new JTextField(4);
		XREFL3 = new JTextField(4);
		XREFL4 = new JTextField(4);

		// The title spans row 0. Rows 1 and 2 hold a label and four fields each.
		addComponent(RefTitle,  	0, 0, 5, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		// Column 0 holds the row labels and columns 1 to 4 the fields, which is why the title is 5
		// wide. Every cell has the same weights, so spare space is shared evenly.
		addComponent(RefYLabel, 	0, 1, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		addComponent(YREFL1, 		1, 1, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
		addComponent(YREFL2, 		2, 1, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
		addComponent(YREFL3, 		3, 1, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
		addComponent(YREFL4, 		4, 1, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
		addComponent(RefXLabel, 	0, 2, 1, 1, 1, 2, GridBagConstraints.NONE, GridBagConstraints.CENTER);
		addComponent(XREFL1, 		1, 2, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
		addComponent(XREFL2, 		2, 2, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
		addComponent(XREFL3, 		3, 2, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
		addComponent(XREFL4, 		4, 2, 1, 1, 1, 2, GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER);
	}

	private void addComponent(Component component, int gridx, int gridy,
			int gridwidth, int gridheight, int weightx, int weighty, int fill,
			int anchor) {
		// A new constraints object for each call keeps one component's settings from carrying over
		// to the next.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = gridx;
		gbc.gridy = gridy;
		gbc.gridwidth = gridwidth;
		gbc.gridheight = gridheight;
		gbc.weightx = weightx;
		gbc.weighty = weighty;
		gbc.fill = fill;
		gbc.anchor = anchor;
		gbagR.setConstraints(component, gbc);
		this.add(component);
	}
}
