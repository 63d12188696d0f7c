/*
 * Supplies a fixed web service base address to callers.
 */
package com.pelnerix.nfc.comm;

public class SoapSocket {
	public static String GetWebService(){
		String NameTemp = "";
		NameTemp = "http://webservice.example:8088/yzsz.asmx";////WebService基地址
		return NameTemp;
	}
}
