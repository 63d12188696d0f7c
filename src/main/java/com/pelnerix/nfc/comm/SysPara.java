/*
 * Holds process-wide settings and runtime state in public static fields that any class can read or
 * change. ServerIP and ServerPort feed the service URL built in SoapInputStream. ServerIP is also
 * the only host ReadTextActivity accepts from a tag, so changing it affects both.
 */
package com.pelnerix.nfc.comm;

public class SysPara {

	public static String AppPath;
	public static String Ver = "1.0.1.7";
	public static String ServerCurrVer = "0";
	public static String AppName = "建筑构件数据采集系统";
	/**
	 * Kept as text because it is concatenated straight into the service URL.
	 */
	public static String ServerPort = "8600";
	public static String ServerIP = "203.0.113.10";
	public static String GPRSServerNum;////SIM卡号
	public static String GPRSNetCode;
	public static String GPRSNetPwd;
	public static boolean IsTF = false;
	public static String TFPath = "\\Storage Card";
	public static String DbPathFile = "\\yt.sdf";
	public static String XmlFileName = "XML.xml";
	public static  String DbFileName = "";
	public static boolean IsLogon = false;
	public static int Isignal = 999;
	public static String GPSFirst = "1";
	public static String GPSAutoRun = "0";
	public static String BDAutoRun = "0";
	public static String NetUSB = "1";
	public static int InputHand = 2;
	public static int InputKey = 1;
	public static int InputNo = 0;
	public static boolean IsSelectTask = false;
	public static boolean IsSelectInfo = false;
	public static String CurrLong = "";
	public static String CurrLat = "";
	public static String CurrGc = "";
	public static int PageSize = 12;
	/**
	 * These arrays are shared by reference, so a change to their elements is seen by every class
	 * that reads them.
	 */
	public static byte[] PCID={ 0x01, 0x02, 0x03, 0x50 };
	public static byte[] RFID = { 0x00, 0x00, 0x00, 0x00 };
	public static int RFRnTimeOut = 20;
	public static String[] ArrExpTaskid;
	public static String ShowWorkYes = "√";
	public static String ShowWorkNo = "×";
	public static String ShowWarnYes = "！";
	public static String ShowWarnNo = "";
	public static int RFDownPk = 79;
	public static boolean IsCheckTime=false;
	public static boolean IsUsbState=false;
	public static boolean IsGPRSState=false;
	public static int Request_Interval;
	public static String TransType = "1";
	public static boolean IsTransAutoState=false;
	public static boolean IsTransHandState=false;
	public static String TransHandTaskId="";
	public static String TransHandLblId="";
	public static int GetGSPoint_Interval;
	public static int UpGSPoint_Interval;
	/**
	 * Numeric values stored as strings; callers must parse them before doing arithmetic.
	 */
	public static String Package_Count = "25";
	public static String Package_Div = "300";
	public static int IsIntervalRead;///隔卡限制
}
