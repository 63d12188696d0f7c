/*
 * Calls one SOAP 1.1 method on the service at SysPara.ServerIP and SysPara.ServerPort and returns
 * the response body as a SoapObject.
 */
package com.pelnerix.nfc.comm;

import android.util.Log;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.AndroidHttpTransport;

public class SoapInputStream {

	/**
	 * methodName names the request element and, prefixed with the namespace, forms the SOAPAction.
	 * Note that cardid is sent as the icid property and arg as the arg property.
	 */
	public SoapObject getRemoteInfo(String methodName,String cardid,String arg) throws Exception{
		try {
			String wsdlString = "http://" + SysPara.ServerIP + ":" + SysPara.ServerPort + "/by.asmx?wsdl";
			String name_space = "http://tempuri.org/";
			SoapObject request = new SoapObject(name_space, methodName);
			request.addProperty("arg", arg.toString());
			request.addProperty("icid",  cardid.toString());
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
			envelope.bodyOut = request;
			// dotNet set to true selects the .NET style of encoding that the server side expects.
			envelope.dotNet = true;
			envelope.setOutputSoapObject(request);
			AndroidHttpTransport att = new AndroidHttpTransport(wsdlString);
			att.debug = false; 
			att.call(name_space +methodName, envelope);
			SoapObject ret = (SoapObject) envelope.bodyIn;
			return ret;
		}
		catch (Exception ex)
		{
			// Failures are logged and then rethrown unchanged to the caller.
			Log.e("HttpConection", ex.getMessage());
			throw ex;
		}
	}
}
