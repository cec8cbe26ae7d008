/*
 * A Swing component that also serves as a process-wide holder. Each constructor stores the new
 * object in the static inst and gives it a fresh insertion-ordered map and a flag telling whether
 * it was built on the event dispatch thread. The object also holds a status object and references
 * to the main container and panel. Two static helpers find the top-level root of a component and
 * use a JavaScript ScriptEngine to walk that root's direct children, looking for one of a wanted
 * type.
 */
package com.dalvedex;

import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.swing.JApplet;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;

public class TGlobal1 extends JComponent {
	/**
	 * Holds the most recently constructed instance; building another one replaces it.
	 */
	public static TGlobal1 inst = null;

	public Map map;

	public Map getMap() {
		return map;
	}

	public void setMap(Map map) {
		this.map = map;
	}

	public TGlobalStatus globalStatus = new TGlobalStatus();
	public Container mainContainer = null;

	public Class9 mainPanel;

	/**
	 * Loads the class by name and returns the root itself if it matches, otherwise the first
	 * direct child of the root that matches. It returns null when nothing matches or when any
	 * exception is caught and printed, such as an unknown class name.
	 */
	public static Object findMainWindowInstByType(Component aCmp,
			String aClassName) {
		Object result = null;
		Class cls = null;  // get actual class from classname.

		try {
			cls = Class.forName(aClassName); 

			Object cmp = null;
			String s = "";
			String s1 = "";
			ScriptEngineManager factory = new ScriptEngineManager();
			ScriptEngine engine = factory.getEngineByName("JavaScript");

			Object root = SwingUtilities.getRoot(aCmp);
			s1 = String.format("findMainWindowInstByType root is %s",
					root.toString());
			System.out.println("\n");
			System.out.println(s1);
			System.out.println("\n");

			if (cls.isInstance( root)) {
				System.out.println( "\n Just found it \n");
				return root;
			}

			engine.put("root", root);
			int ComponentCount = (Integer) engine
					.eval("root.getComponentCount()");
			s = String.format("ComponentCount: %d", ComponentCount);

			// Only direct children of the root are checked, not deeper descendants.
			for (int i = 0; i < ComponentCount; i++) {
				s = String.format("root.getComponent(%d);", i);
				cmp = engine.eval(s);
				s1 = String.format("findMainWindowInstByType %d %s", i,
						cmp.toString());
				System.out.println(s1);
				if (cls.isInstance( cmp)) {
					result = cmp;
					break;
				}
			}  // end for

		} catch (Exception ex) {
			System.err.println(ex);
		}

		return result;
	} // end findMainWindowInstByType

	/**
	 * Same walk as findMainWindowInstByType, but the type is fixed to MainApplet2 and the root
	 * itself is not tested.
	 */
	public static MainApplet2 findAppletInst(Component aCmp) {
		MainApplet2 result = null;

		try {

			Object cmp = null;
			String s = "";
			ScriptEngineManager factory = new ScriptEngineManager();
			ScriptEngine engine = factory.getEngineByName("JavaScript");

			Object root = SwingUtilities.getRoot(aCmp);
			engine.put("root", root);
			int ComponentCount = (Integer) engine
					.eval("root.getComponentCount()");
			s = String.format("ComponentCount: %d", ComponentCount);

			for (int i = 0; i < ComponentCount; i++) {
				s = String.format("root.getComponent(%d);", i);
				cmp = engine.eval(s);
				if (cmp instanceof MainApplet2) {
					result = (MainApplet2) cmp;
					break;
				}
			}  // end for

		} catch (Exception ex) {
			System.err.println(ex);
		}

		return result;
	} // end findAppletInst

	public Boolean isEdt = null;

	public Boolean getIsEdt() {
		return isEdt;
	}

	public void setIsEdt(Boolean isEdt) {
		this.isEdt = isEdt;
	}

	/**
	 * Both constructors end here, so inst, the map and the thread flag are set whichever
	 * constructor is used.
	 */
	public void ctorCommon() {
		inst = this;
		map = new LinkedHashMap();
		isEdt = new Boolean(SwingUtilities.isEventDispatchThread());
	}

	public TGlobal1() {
		ctorCommon();
	}

	/**
	 * Prints the container and whether it is a JApplet before the shared setup runs.
	 */
	public TGlobal1(Container aMainContainer) {
		String s = "";
		mainContainer = aMainContainer;
		System.out.print( "mainContainer: ");
		System.out.println( aMainContainer.toString());

		Boolean b = new Boolean( aMainContainer instanceof JApplet);
		s = String.format("%s", b.toString());
		System.out.println(s);

		b = new Boolean(aMainContainer instanceof Object);
		s = String.format("%s", b.toString());
		System.out.println(s);

		ctorCommon();
	} // ctor TGlobal1(Container)


} // class TGlobal1 declaration
