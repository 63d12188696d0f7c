/*
 * Stand-in for the app's web service (by.asmx), which is not to be had: the UpUser method over
 * SOAP 1.1 on 127.0.0.1, keeping one record per card id in memory. Compiled with the tests, not
 * into the app. Run alone: java -cp target/test-classes com.pelnerix.nfc.stub.UpUserServer <port>
 */
package com.pelnerix.nfc.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

public class UpUserServer implements HttpHandler {
    private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    private static final int FIELDS = 10;

    private final HttpServer server;
    private final Map<String, String[]> records = new ConcurrentHashMap<>();

    /** Starts serving /by.asmx on 127.0.0.1; port 0 picks a free one. */
    public UpUserServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/by.asmx", this);
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The stored fields of a card, in DataActivity's order, or null. */
    public String[] record(String icid) {
        return records.get(icid);
    }

    public void stop() {
        server.stop(0);
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        int status = 500;
        String answer;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element body = (Element) factory.newDocumentBuilder().parse(exchange.getRequestBody())
                    .getElementsByTagNameNS(ENV, "Body").item(0);
            Element method = child(body, null);
            if (method == null || !"UpUser".equals(method.getLocalName()))
                throw new IllegalArgumentException("Unknown method: " + (method == null ? null : method.getLocalName()));
            answer = "<UpUserResponse xmlns=\"http://tempuri.org/\"><UpUserResult>"
                    + escape(upUser(text(method, "arg"), text(method, "icid"))) + "</UpUserResult></UpUserResponse>";
            status = 200;
        } catch (Exception e) {
            answer = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                    + escape(String.valueOf(e.getMessage())) + "</faultstring></soap:Fault>";
        }
        reply(exchange, status, answer);
    }

    /** Stores the ten fields of a card and answers "1", or answers why it refuses. */
    private String upUser(String arg, String icid) {
        if (icid.isEmpty())
            return "卡号为空";
        String[] fields = arg.split(";", -1);
        if (fields.length != FIELDS)
            return "数据应有" + FIELDS + "项，收到" + fields.length + "项";
        String[] old = records.get(icid);
        String password = old == null ? "" : old[1];
        if (!password.isEmpty() && !password.equals(fields[0]))
            return "原密码错误";
        if (fields[1].isEmpty())
            fields[1] = password;
        records.put(icid, fields);
        System.out.println("UpUser " + icid + ": " + String.join(";", fields));
        return "1";
    }

    /** The first child element with this local name (any name when null), or null. */
    private static Element child(Node parent, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling())
            if (node instanceof Element && (name == null || name.equals(node.getLocalName())))
                return (Element) node;
        return null;
    }

    private static String text(Element method, String name) {
        Element element = child(method, name);
        return element == null ? "" : element.getTextContent();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void reply(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + ENV
                + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        UpUserServer server = new UpUserServer(Integer.parseInt(args[0]));
        System.out.println("by.asmx stand-in on http://127.0.0.1:" + server.port() + "/by.asmx");
    }
}
