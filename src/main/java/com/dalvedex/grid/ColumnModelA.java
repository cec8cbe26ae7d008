/*
 * A column model class that adds nothing to Swing's default one.
 */
package com.dalvedex.grid;

import javax.swing.table.DefaultTableColumnModel;

public class ColumnModelA extends DefaultTableColumnModel {
}
