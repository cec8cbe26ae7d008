/*
 * Program entry point: main ignores its arguments and only calls Class9.init_.
 */
package com.dalvedex;

class NewMain_Class9 {
    public static void main(String args[]) {
        Class9.init_();
    } 
}
