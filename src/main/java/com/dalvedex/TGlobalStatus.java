/*
 * An empty type; TGlobal1 keeps one instance of it in its globalStatus field.
 */
package com.dalvedex;

public class TGlobalStatus {
}
