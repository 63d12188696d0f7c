/*
 * Stand-in for ksoap2-android, which no registry here serves: posts a SOAP 1.1 envelope over HTTP
 * and reads the reply into the envelope.
 */
package org.ksoap2.transport;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class AndroidHttpTransport {
    private final String url;
    public boolean debug;

    public AndroidHttpTransport(String url) {
        this.url = url;
    }

    /**
     * Posts the envelope and fills its bodyIn from the reply. A SOAP Fault or an HTTP error status
     * is thrown as an IOException with its text.
     */
    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        ByteArrayOutputStream request = new ByteArrayOutputStream();
        XmlSerializer serializer = Xml.newSerializer();
        serializer.setOutput(request, "UTF-8");
        serializer.startDocument("UTF-8", null);
        envelope.write(serializer);
        serializer.endDocument();

        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
            connection.setRequestProperty("SOAPAction", soapAction);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.toByteArray());
            }
            int status = connection.getResponseCode();
            String type = connection.getContentType();
            boolean soapReply = type != null && type.startsWith("text/xml");
            if (soapReply) {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(status < 400 ? connection.getInputStream() : connection.getErrorStream(), null);
                envelope.parse(parser);
            }
            if (status >= 400 || !soapReply) {
                throw new IOException("HTTP " + status + " " + connection.getResponseMessage());
            }
        } finally {
            connection.disconnect();
        }
    }
}
