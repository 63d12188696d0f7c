/*
 * Turns replies from the SOAP service into plain strings: GetInfo calls the UpUser method through
 * SoapInputStream and copies each returned property into a string array.
 */
package com.pelnerix.nfc.comm;

import java.lang.reflect.Type;

import org.ksoap2.serialization.SoapObject;

public class SoapPackage {
	
	public static String errorMsg = "网络传送错误,请检测网络配制"; 
	
	/// <param name="type">字段类型</param>
    /// <returns>返回字段类型</returns>
	private DbType _GetDbType(java.lang.reflect.Type type){
        // Matches type names by substring in a fixed order, with String as the fallback. So
        // System.Int16 and System.Int64 also map to Int32, and an unknown name maps to String.
        String s_tmp = type.toString();
        return (s_tmp.indexOf("System.String") >= 0 ) ?DbType.String:
                ((s_tmp.indexOf("System.Int") >= 0) ?DbType.Int32:
                (s_tmp.indexOf("System.Decimal") >= 0 ?DbType.Decimal :
                (s_tmp.indexOf("System.DateTime") >= 0 ? DbType.DateTime:
                (s_tmp.indexOf("System.Byte[]") >= 0 ? DbType.Binary: DbType.String))));
    }
	
	
	public void TruncateTab(String tabName){
	}
	
	public void Add(Object model){
	}
	
	
	
	/**
	 * The cardid argument becomes the icid property and icid becomes arg. Each property is turned
	 * into a string by concatenation, so a null property becomes the text null, and a null body
	 * gives a null array.
	 */
	public String[] GetInfo(String cardid,String icid) throws Exception{
		String [] result;
		SoapInputStream myInput=new SoapInputStream();
		SoapObject resultSoapObject = myInput.getRemoteInfo("UpUser",cardid,icid);
		if (resultSoapObject!=null) {	
			result=new String[resultSoapObject.getPropertyCount()];
			for (int i=0;i< resultSoapObject.getPropertyCount();i++){
				result[i]=resultSoapObject.getProperty(i)+"";			
			}

		}
		else
			result=null;
		return result;
    }
	
}
