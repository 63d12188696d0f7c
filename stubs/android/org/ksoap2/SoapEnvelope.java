/*
 * Stand-in for ksoap2-android, which no registry here serves: a small SOAP 1.1 client with only
 * the members that SoapInputStream uses. The envelope: bodyOut goes out, bodyIn comes back.
 */
package org.ksoap2;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.IOException;

public abstract class SoapEnvelope {
    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public Object bodyIn;
    public Object bodyOut;

    public SoapEnvelope(int version) {
    }

    /** Writes the envelope with bodyOut in its Body. */
    public void write(XmlSerializer xml) throws IOException {
        xml.setPrefix("soap", ENV);
        xml.startTag(ENV, "Envelope");
        xml.startTag(ENV, "Body");
        writeBody(xml);
        xml.endTag(ENV, "Body");
        xml.endTag(ENV, "Envelope");
    }

    /** Reads an envelope up to the first element of its Body, which parseBody takes. */
    public void parse(XmlPullParser xml) throws IOException, XmlPullParserException {
        xml.nextTag();
        xml.require(XmlPullParser.START_TAG, ENV, "Envelope");
        xml.nextTag();
        xml.require(XmlPullParser.START_TAG, ENV, "Body");
        xml.nextTag();
        parseBody(xml);
    }

    protected abstract void writeBody(XmlSerializer xml) throws IOException;

    protected abstract void parseBody(XmlPullParser xml) throws IOException, XmlPullParserException;
}
