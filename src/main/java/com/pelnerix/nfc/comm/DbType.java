/*
 * Enumerates five value kinds, String through Binary, with no behaviour.
 */
package com.pelnerix.nfc.comm;

public enum DbType {
	String, Int32, Decimal, DateTime, Binary
}
