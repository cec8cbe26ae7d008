/*
 * Pairs display text with an index; toString returns the text, so list widgets show it.
 */
package com.dalvedex;

public class TListItem {
    public String StrVal;
    public int Idx;

    public TListItem() {
        StrVal = "";
        // -1 marks an item that has no position yet.
        Idx = -1;
    }

    @Override
    public String toString() {
        return StrVal;
    }

}
