/*
 * Debug helpers that turn an object into its java.beans XMLEncoder text, built in an in-memory
 * byte buffer.
 */
package com.dalvedex;

import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;

public class TCommon1 {
    static public String debugObjToXml( Object aObject) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        BufferedOutputStream bos = new BufferedOutputStream(os);
        XMLEncoder xe = new XMLEncoder(bos);
        xe.writeObject( aObject);
        // Closing flushes the encoder and the buffered stream into os, so the text is read only
        // after this call.
        xe.close();
        String result = os.toString();

        return result;
    }  //   -- TCommon1::debugObjToXml

    /**
     * Writes the single byte 'A' and decodes the buffer with the default charset.
     */
    static public String test1() {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        os.write('A');
        return os.toString();
    }
}
