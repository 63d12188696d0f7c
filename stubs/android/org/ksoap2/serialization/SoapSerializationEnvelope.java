/*
 * Stand-in for ksoap2-android, which no registry here serves: writes a SoapObject as the method
 * element and reads the reply's first Body element back into one.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public class SoapSerializationEnvelope extends SoapEnvelope {
    /** Properties are written in the method's namespace, as .NET services expect. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    @Override
    protected void writeBody(XmlSerializer xml) throws IOException {
        SoapObject method = (SoapObject) bodyOut;
        String namespace = dotNet ? method.namespace : "";
        xml.startTag(method.namespace, method.name);
        for (int i = 0; i < method.names.size(); i++) {
            xml.startTag(namespace, method.names.get(i));
            xml.text(String.valueOf(method.values.get(i)));
            xml.endTag(namespace, method.names.get(i));
        }
        xml.endTag(method.namespace, method.name);
    }

    /** bodyIn becomes the first Body element; a SOAP Fault is thrown as an IOException. */
    @Override
    protected void parseBody(XmlPullParser xml) throws IOException, XmlPullParserException {
        SoapObject body = (SoapObject) readElement(xml, true);
        if (ENV.equals(body.namespace) && "Fault".equals(body.name)) {
            int faultstring = body.names.indexOf("faultstring");
            throw new IOException(faultstring < 0 ? "SOAP Fault" : String.valueOf(body.getProperty(faultstring)));
        }
        bodyIn = body;
    }

    /** An element with child elements becomes a SoapObject, one with only text a String. */
    private Object readElement(XmlPullParser xml, boolean asObject) throws IOException, XmlPullParserException {
        SoapObject object = new SoapObject(xml.getNamespace(), xml.getName());
        StringBuilder text = new StringBuilder();
        for (int event = xml.next(); event != XmlPullParser.END_TAG; event = xml.next()) {
            if (event == XmlPullParser.START_TAG) {
                asObject = true;
                object.addProperty(xml.getName(), readElement(xml, false));
            } else if (event == XmlPullParser.TEXT) {
                text.append(xml.getText());
            }
        }
        return asObject ? object : text.toString();
    }
}
