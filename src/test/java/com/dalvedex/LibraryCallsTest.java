/*
 * Checks that TCommon1.debugObjToXml writes an object's class name and field values, then, with
 * the program started, reads App's table column maps and log list and the EDT flag on frame.g1.
 */
package com.dalvedex;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;

public class LibraryCallsTest {

    @Test
    public void xmlOfAnObjectAndTheTableColumnsOfTheSetup() throws Exception {
        String xml = TCommon1.debugObjToXml(new java.awt.Point(3, 4));
        assertTrue(xml, xml.contains("java.awt.Point") && xml.contains("<int>4</int>"));

        Class9Frame frame = ProgramDriver.start();
        assertTrue(frame.g1.getIsEdt());
        ArrayList<Map> columns = App.inst().calcSbColObjects();
        assertEquals(15, columns.size());
        assertEquals("Ticket", columns.get(2).get("HDNG"));
        assertEquals(7, columns.get(2).get("VarNbr"));
        App.inst().log("seen");
        assertEquals("seen", App.inst().infol.get(App.inst().infol.size() - 1));
    }
}
