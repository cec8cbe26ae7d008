/*
 * Builds the application's menu bar (File, ID Mode, MiscFunctions, Screen configs, Edit, Refresh,
 * Subset/Percent, print, About and an editable name box) and wires each item to static state held
 * in Class9, SetupReader, DataReader, JPlot2 and the grid panels. Most handlers change a mode or
 * flag and then call SetupReader.resetPartial and clear TableModelAvg, or click Reset. Name ID
 * mode works in steps: m2 fills the name box, the key listener picks a name from typed letters,
 * and the item listener marks that name with the next color. The key listener, the item listener
 * and m2 share state through the static keyString, keyString_m1, b_once and selectedOne. Loading
 * runs in a fixed order: an approved data file read clicks Get Setup File, which reads a setup and
 * resets the plot mode and averages table.
 */
package com.dalvedex;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class SBMenu extends JMenuBar {
	/**
	 * Every menu built by the constructor goes into this shared static bar rather than into the
	 * SBMenu instance itself, so each new SBMenu adds another full set of menus to the same bar.
	 */
	public static JMenuBar menubar = new JMenuBar();
	public static JMenu menu3;
	public static JMenu menu5;
	public static JMenu menu6;
	/**
	 * Static so that chgScreenConfig and Switch Colors can run the same reset through doClick.
	 */
	public static JMenuItem Reset;
	public static JMenuItem Print;
	public static JMenuItem About;
	public static JMenuItem m1;
	public static JMenuItem m2;
	public static JMenuItem m3;
	/**
	 * Holds the names shown in the Name ID box. m2 fills it once from DataReader.Name, wrapping
	 * each name in a StringBuffer that the key listener compares through toString.
	 */
	public DefaultComboBoxModel NameListBoxModel;
	public static JTextField ItemStore;
	/**
	 * Key code of the last key released in the name box, or Ctrl after m2. The item listener reads
	 * it to tell a committed pick from a selection made while typing.
	 */
	public static int selectedOne;
	public void keyReleased(KeyEvent e) {};
	public void keyTyped(KeyEvent e) {};
	/**
	 * Prefix typed so far in the name box. Delete, m2 and each committed pick clear it.
	 */
	public static String keyString = "";
	/**
	 * Last prefix that matched a name. The key listener falls back to it when a new key leaves no
	 * match.
	 */
	public static String keyString_m1 = "";
	/**
	 * Set once the current prefix has matched some name, which enables the fallback to
	 * keyString_m1. Delete, m2 and each commit clear it.
	 */
	public static boolean b_once = false;

	/**
	 * Set by the Simulated Changes items; revChgs_bool is flipped by Reverse Red-Green Bars. Each
	 * change is followed by SetupReader.resetPartial and a clear of TableModelAvg.
	 */
	public static boolean simChgY_bool = false;
	public static boolean simChgX_bool = false;
	public static boolean revChgs_bool = false;
	public JFrame testFrame1 = null;
	
	public void setup_testFrame1() {
	}
	/**
	 * Combo box key selection that matches a lowercase prefix built from keys typed less than 300
	 * ms apart. It searches from just after the current selection and then wraps to the start.
	 */
	public class MyKeySelectionManager implements JComboBox.KeySelectionManager {
	    //variable for tracking of last character selected
	    long lastKeyTime = 0;

	    //variable for pattern
	    String pattern = "";

	    //method for selecting an item from the list based on pressed key char
	    public int selectionForKey(char aKey, ComboBoxModel model) {
	      //variable for counting row to select; with no selection the search starts at row 0
	      int selIx = -1;

	      //get current selection index
	      Object sel = model.getSelectedItem();
	      // Find the row of the selected item with equals. If it is not in the model, selIx stays
	      // -1 and the search starts at row 0.
	      if(sel != null){
	        for (int i=0;i<model.getSize();i++) {
	          if( sel.equals(model.getElementAt(i))){
	            selIx = i;
	            break;
	          }
	        }
	      }

	      //get current time
	      long curTime = System.currentTimeMillis();

	      //within 300 ms of the last keypress extend the pattern,
	      //otherwise start a new one
	      if(curTime-lastKeyTime < 300){
	        // Typing r and then o 200 ms apart gives the pattern "ro". With a gap of 300 ms or
	        // more the pattern restarts as "o".
	        pattern += (""+aKey).toLowerCase();
	      }else{
	        pattern = (""+aKey).toLowerCase();
	      }

	      //store current time for next comparison
	      lastKeyTime = curTime;

	      //first search after the selected item
	      for(int i=selIx+1; i<model.getSize(); i++){
	        // Rows after the selection are checked first, so pressing the same letter again after
	        // a pause moves on to the next name with that letter.
	        String s = model.getElementAt(i).toString().toLowerCase();
	        if(s.startsWith(pattern)){
	          return i;
	        }
	      }
	      //if not found then try from start
	      for(int i=0; i<selIx; i++){
	        // The wrap search stops before selIx, so the selected row itself is never returned.
	        // Returning -1 leaves the combo box selection unchanged.
	        if(model.getElementAt(i) != null) {
	          String s = model.getElementAt(i).toString().toLowerCase();
	          if(s.startsWith(pattern)){
	            return i;
	          }
	        }
	      }
	      //pattern not found
	      return -1;

	    }//selectionFor
	  }//class
	
	/**
	 * Builds every menu and the name box into the static menubar and attaches all listeners. The
	 * handlers run later on the Swing event thread and share state only through static fields.
	 */
	public SBMenu() {
		// file menu
		setup_testFrame1();
		JMenuItem j1 = new JMenuItem("Get Data File");
		JMenuItem j2 = new JMenuItem("Get Setup File");
		JMenuItem j3 = new JMenuItem("Print Screen");
		JMenuItem j4 = new JMenuItem("Save Setup File");


		JMenu menu = new JMenu("File");			// Big File Menu
		menu.add(j1);
		menu.add(j2);
		menu.add(j3);
		menu.addSeparator();
		menu.add(j4);

		menubar.add(menu);

		// ID  Menu 
		JMenuItem m1=new JMenuItem("Mouse ID");
		JMenuItem m2=new JMenuItem("Name ID");
		JMenuItem m3=new JMenuItem("Avgs/Totals");
		// The ID Mode items set Class9.plotMode to 1 (Mouse ID), 2 (Name ID) or 3 (Avgs/Totals).
		JMenu menu2 = new JMenu("ID Mode");
		menu2.add(m1);
		menu2.add(m2);
		menu2.add(m3);
		menubar.add(menu2);

		// Misc Functions Menu
		JMenuItem gRegress1=new JMenuItem("Yes");
		JMenuItem gRegress2=new JMenuItem("No");
		JMenu GlobalRegress = new JMenu("Global Regression?");
		GlobalRegress.add(gRegress1);
		GlobalRegress.add(gRegress2);

		menu6 = new JMenu("MiscFunctions");
		menu6.add(GlobalRegress);

		JMenu simChgs = new JMenu("Simulated Changes");
		JMenuItem simOff = new JMenuItem("Simulations Off");
		JMenuItem simChgY = new JMenuItem("Sim changes Y");
		JMenuItem simChgXY = new JMenuItem("Sim changes X & Y");
		simChgs.add(simOff);
		simChgs.add(simChgY);
		simChgs.add(simChgXY);
		menu6.add(simChgs);

		JMenuItem reverseChgs = new JMenuItem("Reverse Red-Green Bars");
		menu6.add(reverseChgs);

		JMenuItem reverseColors = new JMenuItem("Switch Colors");
		menu6.add(reverseColors);

		menubar.add(menu6);

		// Screen Config Menu
		JMenu configMenu = new JMenu("Screen configs");
		JMenuItem sc1 = new JMenuItem("Config 1, 1 graph");
		JMenuItem sc2 = new JMenuItem("Config 2, 2 graphs");
		JMenuItem sc3 = new JMenuItem("Config 3, 2 graphs");
		JMenuItem sc4 = new JMenuItem("Config 4, 2 graphs");
		JMenuItem sc5 = new JMenuItem("Config 5, 2 graphs");
		JMenuItem sc6 = new JMenuItem("Config 6, 3 graphs");
		JMenuItem sc7 = new JMenuItem("Config 7, 4 graphs");
		configMenu.add(sc1);
		configMenu.add(sc2);
		configMenu.add(sc3);
		configMenu.add(sc4);
		configMenu.add(sc5);
		configMenu.add(sc6);
		configMenu.add(sc7);
		menubar.add(configMenu);

		//Edit Menu
		JMenuItem ge1 = new JMenuItem("Edit graph 1");
		JMenuItem ge2 = new JMenuItem("Edit graph 2");
		JMenuItem ge3 = new JMenuItem("Edit graph 3");
		JMenuItem ge4 = new JMenuItem("Edit graph 4");
		JMenu EditGraphs = new JMenu("Edit Graphs");
		EditGraphs.add(ge1);
		EditGraphs.add(ge2);
		EditGraphs.add(ge3);
		EditGraphs.add(ge4);

		JMenuItem e2 = new JMenuItem("Data Table Edit");
		JMenuItem e3 = new JMenuItem("Map Edit");
		JMenuItem e4 = new JMenuItem("Percent Function Edit");
		menu3 = new JMenu("Edit");
		menu3.add(EditGraphs);
		menu3.add(e2);
		menu3.add(e3);
		menubar.add(menu3);

		// Reset Menu
		menu5 = new JMenu("Refresh");
		Reset=new JMenuItem("Reset");
		menu5.add(Reset);
		menubar.add(menu5);
		
		// Subsetting Menu
		JMenu menu41 = new JMenu("Subset/Percent");
		
		JMenuItem B1 = new JMenuItem("Select/Pct");
		JMenuItem B2 = new JMenuItem("Cancel Subsetting");
		JMenuItem B3 = new JMenuItem("Categorical Select/Highlight");
		menu41.add(B1);
		// B3 is added before B2, so Cancel Subsetting appears last in the menu.
		menu41.add(B3);
		menu41.add(B2);
		menubar.add(menu41);				

		// Print Screen Menu
		JMenu menu14 = new JMenu("Print Screen");
		// PrintScr and About are plain items placed directly on the bar, so one click runs them
		// without opening a menu.
		Print  = new JMenuItem("PrintScr");
		menubar.add(Print);

		// About Menu
		About = new JMenuItem("About ScatterBrain");
		menubar.add(About);
		
		// Name Select Box
		NameListBoxModel = new DefaultComboBoxModel();
		JComboBox NameListBox = new JComboBox(NameListBoxModel);
		// At most 10 names show in the popup before it scrolls.
		NameListBox.setMaximumRowCount(10);
		// Editable so letters can be typed. The key listener is attached to the editor component,
		// not to the combo box.
		NameListBox.setEditable(true);
		NameListBox.getEditor().getEditorComponent();
		

		// The box sits in its own GridBag panel with a preferred width of 200 and a minimum of 150
		// pixels on the bar.
		JPanel p2 = new JPanel( new GridBagLayout());
	  	GridBagConstraints c = new GridBagConstraints();
	  	c.anchor  = GridBagConstraints.FIRST_LINE_START ;
	  	c.weightx = .75;
	  	c.gridx = 2;
	  	c.gridy  = 0;
	  	NameListBox.setMinimumSize (new Dimension (150, 20));
	  	NameListBox.setPreferredSize (new Dimension (200, 20));
		NameListBox.setMaximumSize (new Dimension (250, 25));
		NameListBox.setBorder(BorderFactory.createEmptyBorder(2,2,0,2));
		p2.add(NameListBox,c);
		
		menubar.add(p2);


		// Respond to Name select box
		NameListBox.getEditor().getEditorComponent().addKeyListener(new KeyAdapter() {

        	// Typed letters build a prefix in keyString and select the first name that starts with
        	// it. Ctrl, Down and Enter commit the pick, and Delete clears the prefix. The last key
        	// code is kept in selectedOne so the item listener can tell a commit from plain typing.
        	public void keyReleased (KeyEvent e) {
        		// Stored before any other step, so the selections made further down reach the item
        		// listener with this key code.
        		selectedOne = e.getKeyCode();

        			if( e.getKeyCode() != KeyEvent.VK_DOWN) {
        			if( e.getKeyCode() == KeyEvent.VK_DELETE ) {
        							keyString = "";
        				
        				b_once = false;
        			}
        			
        			boolean b = false;
        			

        			// Ctrl, Down, Delete, Enter and a key that types no character (Shift) are not added to the prefix.
        			if( e.getKeyCode() != KeyEvent.VK_CONTROL && e.getKeyCode() != KeyEvent.VK_DOWN && e.getKeyCode() != KeyEvent.VK_DELETE && e.getKeyCode() != KeyEvent.VK_ENTER && e.getKeyChar() != KeyEvent.CHAR_UNDEFINED)
        				keyString = keyString + e.getKeyChar();
        			
        			// With an empty prefix, for example right after Delete, no search is made.
        			if( keyString.length() > 0) {

        				for(int j = 0; j < NameListBox.getItemCount(); j++ ){
        					String ss = NameListBox.getItemAt(j).toString();

        					// Pattern.quote makes the typed characters literal and (?i) ignores
        					// case, so the prefix "ro" matches "Robin".
        					b = ss.matches("(?i)"+Pattern.quote(keyString)+".*");
        					if(b)
        						b_once = true;

        					// The prefix matched earlier in this search or in a past one, and the
        					// last row fails, so the prefix drops back to the last one that
        					// matched. After "ro" matched Robin, typing x makes "rox", which fails
        					// every row and becomes "ro" again.
        					if ( b_once && b == false && j == NameListBox.getItemCount() -1 && keyString.length() > 0) {
        						keyString = keyString_m1;
        					}

        					// A match opens the popup. A typed letter selects row j and ends the
        					// loop by moving j past the end.
        					if (b && e.getKeyCode() != KeyEvent.VK_DELETE) {
        						keyString_m1 = keyString;
        						NameListBox.setPopupVisible(true);
        						if( selectedOne != KeyEvent.VK_CONTROL && selectedOne != KeyEvent.VK_DOWN && selectedOne != KeyEvent.VK_ENTER) {		
        							NameListBox.setSelectedIndex(j);
        							j = NameListBox.getItemCount();
        						}
        						else {
        							int x = selectedOne;
        							// Setting selectedOne to 0 makes the item listener ignore the
        							// clearing of the selection. Only the reselection of row j, with
        							// the real key code restored, adds the point.
        							selectedOne = 0; // select no row first so that selecting row j registers as a change
        							NameListBox.setSelectedIndex(-1);
        							selectedOne = x;
        							NameListBox.setSelectedIndex(j);
        							
        							System.out.println("selectedOne xxx = " + selectedOne);
        							// Cleared so that the next prefix starts with no fallback.
        							b_once = false;
        							j = NameListBox.getItemCount();
        						}
        					}
        					b = false;
        				}
        			}

        		}
        	}
        });
		
		// This listener starts the colored dot for the selected name
        NameListBox.addItemListener(new java.awt.event.ItemListener() {
			public void itemStateChanged(ItemEvent e){
				// This acts only when the last key was Ctrl, Down, Delete or Enter. Selections
				// made while letters are typed are ignored here. m2 sets selectedOne to Ctrl so that
				// the first pick after entering Name ID mode is handled.
				if( selectedOne == KeyEvent.VK_CONTROL || selectedOne == KeyEvent.VK_DOWN | selectedOne == KeyEvent.VK_DELETE  | selectedOne == KeyEvent.VK_ENTER )
				{	
					{
						System.out.println("GlobCol7 =" + Class9.GlobCol7);
						// The first item event after the list is filled, the automatic selection of
						// its first name, only resets the color counter. No point is added for it.
						if (Class9.FirstTimeNameID == false) {
							// Only the SELECTED event of a change is handled. The DESELECTED event
							// for the old item is ignored.
							if (e.getStateChange() == ItemEvent.SELECTED) {

								// Clears the prefix so the next name search starts fresh.
								keyString = "";

								int nn = 0;
								Class9.nbox =1;
								nn = NameListBox.getSelectedIndex();
								// If a point is already blinking, its timer stops and the old
								// point's dot is drawn in its color in each box 1 to Class9.nbrBox
								// before Global_i changes.
								if(Class9.Flashing) {
									JPlot2.blinker.t.stop();
									Class9.Flashing = false;
									for(int jj=1;jj<=Class9.nbrBox; jj++) Class9.box[jj].showDot( Class9.Global_i,Class9.col[Class9.curcol] );
								}
								
								// Colors cycle through COLMOD7 slots. If COLMOD7 were 7 and
								// GlobCol7 were 9, curcol would be 2, and the increment below
								// would give the next pick slot 3.
								Class9.curcol = Class9.GlobCol7 % Class9.COLMOD7;
								// The box row index is used directly as the data row, which holds
								// because m2 adds the names in DataReader order.
								Class9.Global_i = nn;
								Class9.FlPti = Class9.Global_i;

								HashMap<String, Object> pointInfo = new HashMap<>();
								pointInfo.put("index", Class9.Global_i);
								pointInfo.put("color", Class9.col[Class9.curcol]);
								GridPanel.inst.addPoint(pointInfo);
		
								Class9.GlobCol7++;
								// The blink timer restarts for the new point, and Flashing records
								// that it is running so the next pick stops it first.
								JPlot2.blinker.t.start();
								Class9.Flashing = true;
	        		
								DisplayInfo.ShowInfo();
		        			}
		                } else {
		                	// Runs once after the list is filled. Setting GlobCol7 to COLMOD7
		                	// makes curcol 0, so the first real pick gets color slot 0.
		                	Class9.FirstTimeNameID = false;
		                	Class9.GlobCol7 = Class9.COLMOD7;
		                	Class9.curcol = Class9.GlobCol7 % Class9.COLMOD7;
		                }
						System.out.println("GlobCol7 =" + Class9.GlobCol7);
					}
				}
			}
		});	
        
        B1.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent arg0){
        		System.out.println("You have clicked on the B1 button");
        		new TrySelectPanel();
        	}
        });
        
        B3.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent arg0){
        		new TryCatSelectPanel();
        	}
        });

        B2.addActionListener(new ActionListener(){
        	public void actionPerformed(ActionEvent arg0){
        		System.out.println("You have clicked on the B2 button");
        		// Cancel Subsetting clears both selection flags, empties Z1 and calls
        		// DataReader.setZ1(1) once for each of the NRs data rows before the partial reset.
        		Class9.v1Btn = false;
        		Class9.v2Btn = false;
        		DataReader.Z1.clear();
        		for(int i = 0; i<DataReader.NRs; i++){
        			DataReader.setZ1 (1);
        		}       		
        		SetupReader.resetPartial();
        	}
        });
                
        
		// Mouse ID shows GridPanel in place of the averages panel, stops any blinking and sets
		// plotMode 1.
		m1.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				System.out.println("You have clicked on the m1 button");
				GridPanelX.inst().setVisible(false);
				GridPanel.inst.setVisible(true);
				Class9.plotMode = 1;
				JPlot2.blinker.t.stop();
				Class9.Flashing = false;
				// ends an open find, as SetTrap does when its rows run out
				Class9.FoundOne = false;
				JPlot2.boxOnScreen = false;
				Class9.start_check_trap = true;
			}
		});
		m2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				System.out.println("You have clicked on the m2 button");
				GridPanelX.inst().setVisible(false);
				GridPanel.inst.setVisible(true);
				Class9.plotMode = 2;
				// Resetting GlobCol7 to COLMOD7 restarts colors at slot 0 for the next pick.
				Class9.GlobCol7 = Class9.COLMOD7;
				keyString = "";
				// Ctrl lets the first mouse pick of a name pass the item listener's key check.
				selectedOne = KeyEvent.VK_CONTROL;
				b_once = false;
				
				JPlot2.blinker.t.stop();
				Class9.Flashing = false;
				
				String name = null;
				new DataReader.nameObj();
				// The list is filled only on the first entry into Name ID mode; later entries keep
				// the existing names. FirstTimeNameID makes the item listener skip the automatic
				// selection of the first name.
				if(Class9.nameListBool == false) {
					Class9.nameListBool = true;
					Class9.FirstTimeNameID = true;

					for(int i=0; i<DataReader.NRs; i++) {
						name  = (String) DataReader.Name.get(i);
						NameListBoxModel.addElement(new StringBuffer(name));
					}
					// Leaves no name chosen, so picking any name, the first one included, counts
					// as a change.
					NameListBoxModel.setSelectedItem(null);
				}
			}
		});
		
		// Avgs/Totals gives GridPanelX the bounds of GridPanel, hides GridPanel and shows
		// GridPanelX, and also stops blinking and resets AvgSeq.
		m3.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				Class9.plotMode = 3;
				JPlot2.blinker.t.stop();
				Class9.Flashing = false;
				Class9.FoundOne = false;
				JPlot2.boxOnScreen = false;
				JPlot2.AvgSeq=0;
				
				GridPanelX.inst().setBounds( GridPanel.inst.getBounds() );
				GridPanel.inst.setVisible(false);

				// Added only when it is not already in that container, so repeated clicks do not
				// add it twice.
				if ( GridPanelX.inst().getParent() != GridPanel.inst.getParent())
					GridPanel.inst.getParent().add( GridPanelX.inst() );
				GridPanelX.inst().setVisible(true);
			}
		});
	
		// Reset keeps the current plot mode across resetPartial. In mode 3 it also shows the
		// averages panel again, with AvgSeq back at 0.
		Reset.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				int mode = Class9.plotMode;
				SetupReader.resetPartial();
				TableModelAvg.inst().clear();
					
				switch(mode) {
				case 3:
					Class9.plotMode = 3;
					JPlot2.blinker.t.stop();
					Class9.Flashing = false;
					JPlot2.AvgSeq=0;
					
					GridPanelX.inst().setBounds( GridPanel.inst.getBounds() );
					GridPanel.inst.setVisible(false);

					if ( GridPanelX.inst().getParent() != GridPanel.inst.getParent())
						GridPanel.inst.getParent().add( GridPanelX.inst() );
					GridPanelX.inst().setVisible(true);
					
	
					break;
				}
				// Writing back the saved mode keeps plotMode as it was before the reset, whatever
				// resetPartial set.
				Class9.plotMode = mode;
			}
		});
		
		
		// edit graph menu items
		
		ge1.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				// Each Edit graph item stores its graph number, 1 to 4, in Class9.GNbr before it
				// constructs TryGraphPanel.
				Class9.GNbr = 1;
				
				System.out.println("line 125 in ge1");
				new TryGraphPanel();
				System.out.println("line 128 in ge1");
			}
		});
		ge2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				Class9.GNbr = 2;
				new TryGraphPanel();
			}
		});
		ge3.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				Class9.GNbr = 3;
				new TryGraphPanel();
			}
		});
		ge4.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				Class9.GNbr = 4;
				new TryGraphPanel();
			}
		});
		
		
		e2.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				new TryDtaPanel();
			}
		});
		
		e3.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				new TryMaps();
			}
		});
		
		// Data Reading from .csj File
		j1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				
				String A = "19371890";
				
				// Data reading is allowed only when Class9Frame.fileReadCode parses to the same
				// integer as A. Integer.valueOf throws NumberFormatException if that code is not a
				// number.
				long a = Integer.valueOf(A).intValue();
				long b = Integer.valueOf(Class9Frame.fileReadCode).intValue();
				
				if ((a == b) ){  // read only when the file read code matches
				
					String[] dta = {"csj"};
					JFileChooser chooser = new JFileChooser();
					chooser.setMultiSelectionEnabled(false);

					try{
						// The chooser opens in the working directory. If the canonical path fails,
						// it keeps its default folder.
						File f = new File(new File( "." ).getCanonicalPath());
						chooser.setCurrentDirectory(f);
					}
					catch (IOException e) { }

					chooser.addChoosableFileFilter(new SimpleFileFilter(dta, "Data Files(*.csj)"));
					int option = chooser.showOpenDialog(SBMenu.this);
					if (option == JFileChooser.APPROVE_OPTION)
					{	
						DataReader.readData(chooser.getSelectedFile());
						TableModelAvg.inst();
						// An approved data read is followed straight away by the setup file
						// chooser and its resets.
						j2.doClick();	// Reads set up
					}	
				}
			}
		});
		

		// Set up File reading
		j2.addActionListener(new ActionListener() {
			// Reads a setup file, returns to Mouse ID mode, drops the cached GridPanelX instance
			// and clears the averages table.
			public void actionPerformed(ActionEvent ae) {
					CallReadSetup();
					
					Class9.plotMode = 1;
					
					// reset Average output
					GridPanelX.inst_ = null;
					
					TableModelAvg.inst().clear();
					TableModelAvg.inst();
					// Fires a rows-deleted event after the clear so views of the table are told
					// that rows went away.
					TableModelAvg.inst().fireTableRowsDeleted(0, 0);
			}
		});
		// Saves the current setup by Java serialization of SetupReader.pic to the chosen file. The
		// name is used as typed, with no .sbj added.
		j4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				
				String[] dta = {"sbj"};
				JFileChooser chooser = new JFileChooser();
				try{
					File f = new File(new File( "." ).getCanonicalPath());
					chooser.setCurrentDirectory(f);
				}
				catch (IOException e) { }
				chooser.addChoosableFileFilter(new SimpleFileFilter(dta, "Setup Files(*.sbj)    Note: If create new file add .sbj extension"));
	            int option = chooser.showSaveDialog(SBMenu.this);
				if( option == JFileChooser.APPROVE_OPTION) {
					FileOutputStream fo = null;
					ObjectOutputStream oo;
					try {
						fo = new FileOutputStream(chooser.getSelectedFile());
						oo = new ObjectOutputStream(fo);
						oo.writeObject(SetupReader.pic);
						// Closing the object stream also closes the file stream under it.
						oo.close();
						System.out.println("Object created successfully.");
					      } catch ( IOException e) {
					         System.out.println("Error -- " + e.toString());
					         try { if (fo != null) fo.close(); } catch (IOException e2) { }
					      }
				}
			}				
		});
		
		sc1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Each Screen configs item stores its number, 1 to 7, in SetupReader.pic.SCRCNFG,
				// so a saved setup keeps it, and then rebuilds the screens.
				SetupReader.pic.SCRCNFG = 1;
				chgScreenConfig();
			}
		});
		
		sc2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				SetupReader.pic.SCRCNFG = 2;
				chgScreenConfig();
			}
		});
		
		sc3.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				SetupReader.pic.SCRCNFG = 3;
				chgScreenConfig();
			}
		});
		
		sc4.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				SetupReader.pic.SCRCNFG = 4;
				chgScreenConfig();
			}
		});
		
		sc5.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				SetupReader.pic.SCRCNFG = 5;
				chgScreenConfig();
			}
		});
		sc6.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				SetupReader.pic.SCRCNFG = 6;
				chgScreenConfig();
			}
		});
		
		sc7.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				SetupReader.pic.SCRCNFG = 7;
				chgScreenConfig();
			}
		});
		
		gRegress1.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Yes and No only set Class9.globalRegress; no reset follows.
				Class9.globalRegress = true;
			}
		});
		gRegress2.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				Class9.globalRegress = false;
			}
		});

		simOff.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				simChgY_bool = false;
				simChgX_bool = false;
				SetupReader.resetPartial();
				TableModelAvg.inst().clear();
			}
		});
		
		simChgY.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				simChgY_bool = true;
				simChgX_bool = false;
				SetupReader.resetPartial();
				TableModelAvg.inst().clear();
			}
		});
		
		simChgXY.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				// Sim changes X & Y sets both flags. No item sets X alone.
				simChgY_bool = true;
				simChgX_bool = true;
				SetupReader.resetPartial();
				TableModelAvg.inst().clear();
			}
		});
		
		reverseChgs.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent arg0) {
				
				if(revChgs_bool)
					revChgs_bool = false;
				else 
					revChgs_bool = true;
				SetupReader.resetPartial();
				TableModelAvg.inst().clear();
			}
		});
		// Only the chosen file's name is kept, not its folder. The screenshot is written under
		// ./DATA/ScreenShots/ with that name.
		Print.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				String[] dta = {"jpeg"};
				JFileChooser chooser = new JFileChooser();
				String imageFile = "";
				chooser.setMultiSelectionEnabled(false);
				try{
					File f = new File(new File( "." ).getCanonicalPath());
					chooser.setCurrentDirectory(f);
				}
				catch (IOException e) { System.out.println("I/O exception " + e); }
				chooser.addChoosableFileFilter(new SimpleFileFilter(dta, "Image files(*.jpeg) add jpeg extension"));
		        int option = chooser.showSaveDialog(SBMenu.this);
		        if (option == JFileChooser.APPROVE_OPTION){
		        	imageFile = chooser.getSelectedFile().getName();
		        }
				else
					 System.out.println("You chose to cancel");

				// On cancel imageFile is still the same empty literal, so this reference test
				// skips the capture.
				if (imageFile != "")
					ScreenShot.captureScreenShot("./DATA/ScreenShots/", imageFile);
				
			}
		});

		// This takes the one listener already on Print, so Print's listener must be added before
		// this line.
		j3.addActionListener(Print.getActionListeners()[0]);	// File > Print Screen does what PrintScr does

		About.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
				new TryAbout();	
			}
		});
	
		// Switch Colors toggles between a black background with white text and a white background
		// with black text, and changes color slots 6 and 3 with it. It then drops the averages
		// panel, clears the table and clicks Reset.
		reverseColors.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent arg0){
								
				if (Class9.origCols) {
					Class9.origCols = false;
					Class9.BkgCol = Color.WHITE;	
					Class9.LtxCol = Color.BLACK;
					Class9.col[6] = Color.DARK_GRAY;
					Class9.col[3] = Color.LIGHT_GRAY;

                    // reset the table
					GridPanelX.inst_ = null;
					
					TableModelAvg.inst();
					TableModelAvg.inst().fireTableRowsDeleted(0, 0);
					TableModelAvg.inst().clear();
					
					Reset.doClick();
				}
				else {
					Class9.origCols = true;
					Class9.BkgCol = Color.BLACK;
					Class9.LtxCol = Color.WHITE;
					Class9.col[6] = Color.WHITE;
					Class9.col[3] = Color.YELLOW;

                    // reset the table
					GridPanelX.inst_ = null;
					
					TableModelAvg.inst();
					TableModelAvg.inst().fireTableRowsDeleted(0, 0);
					TableModelAvg.inst().clear();
					
					Reset.doClick();
				}
			}				
		});
	}
	/**
	 * Adds two fixed names to the name box model.
	 */
	public void addComboBoxtoMenu() {
		String[] nams = { "Alex", "Robin"};
      	
	    for (int i = 0; i < nams.length; i++) NameListBoxModel.addElement(nams[i]);
	}

	// Rebuild the screens for the chosen screen configuration
	public void chgScreenConfig() {
		// origGCONF is cleared before ScreenSetup; after that the Class9 setup finishes and Reset
		// runs, in that order.
		InitScreens.origGCONF = false;
		InitScreens.ScreenSetup();
		
		Class9.finishSetupClass9();			
		Reset.doClick();	
	}
	
	
	/**
	 * Asks for a .sbj setup file in the working directory and passes an approved file to
	 * SetupReader.readSetup. On cancel nothing is read, but the Get Setup File handler still
	 * resets the plot mode and the averages table afterward.
	 */
	public void CallReadSetup() {
		String[] dta = {"sbj"};
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(false);
		try{
			File f = new File(new File( "." ).getCanonicalPath());
			chooser.setCurrentDirectory(f);
		}
		catch( IOException e) { }
		chooser.addChoosableFileFilter(new SimpleFileFilter(dta, "Setup Files(*.sbj)"));
		int option = chooser.showOpenDialog(this);
        System.out.println("option: " + option );    // approval option is 0 with approve select
        System.out.println("Approve_Option: " + JFileChooser.APPROVE_OPTION);
		if( option == JFileChooser.APPROVE_OPTION ) {
			System.out.println("File selected: " + chooser.getSelectedFile().getName());
			SetupReader.readSetup(chooser.getSelectedFile());
		}
		else {
			System.out.println("You chose to cancel");
		}
	}
}
