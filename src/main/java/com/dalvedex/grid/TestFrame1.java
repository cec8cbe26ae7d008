package com.dalvedex.grid;

import com.dalvedex.DataReader;
import com.dalvedex.TableModelA;

import javax.swing.ListSelectionModel;
import javax.swing.table.TableColumn;

public class TestFrame1 extends javax.swing.JFrame {

    public TableModelA tm = new TableModelA();
    public ColumnModelA cm =  new ColumnModelA();
    public ListSelectionModelA lsm = new ListSelectionModelA();
    public TestFrame1() {
        initComponents();
        // The numbered columns below go into cm, so the table shows cm in place of the columns it
        // made from tm.
        this.jTable1.setColumnModel(cm);
        // Must be set before any selection change on jTable1, since lsm reads this field whenever
        // it fires.
        lsm.table = this.jTable1;
        this.jTable1.setCellSelectionEnabled(true);
        this.jTable1.setSelectionModel(lsm);
        // Runs after the swap, so the mode applies to lsm and to the column selection model.
        this.jTable1.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        jTable1.getColumnModel().setColumnSelectionAllowed(true);
        // DataReader.NVs plus two columns; for example, NVs = 5 gives seven columns headed "0" to
        // "6".
        int ColCnt = DataReader.NVs + 2;
        for (int i = 0; i < ColCnt; i++) {
            // Column i shows model column i.
            TableColumn tc = new TableColumn(i);
            tc.setHeaderValue(String.format("%d",i));
            this.cm.addColumn(tc);
        }
    }

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        jScrollPane1 = new javax.swing.JScrollPane();
        jTable1 = new javax.swing.JTable();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        // tm already exists here because field initializers run before the constructor body calls
        // initComponents.
        jTable1.setModel(tm);
        jTable1.setCellSelectionEnabled(true);
        jTable1.addPropertyChangeListener(new java.beans.PropertyChangeListener() {
            public void propertyChange(java.beans.PropertyChangeEvent evt) {
                jTable1PropertyChange(evt);
            }
        });
        jScrollPane1.setViewportView(jTable1);

        getContentPane().add(jScrollPane1, java.awt.BorderLayout.CENTER);

        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Prints the name of each bound property change on jTable1, such as the selection model swap
     * in the constructor.
     */
    private void jTable1PropertyChange(java.beans.PropertyChangeEvent evt) {//GEN-FIRST:event_jTable1PropertyChange
        System.out.println(evt.getPropertyName());
    }//GEN-LAST:event_jTable1PropertyChange

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // Builds and shows the frame on the event dispatch thread.
            public void run() {
                new TestFrame1().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTable jTable1;
    // End of variables declaration//GEN-END:variables
}
