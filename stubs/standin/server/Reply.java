// Stand-in for the app's backend server (HTTP replies: the JSON envelope, HTML pages and files).
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One reply. JSON replies are the app's envelope {"returncode","errormsg","returndata"} sent with
 * HTTP 200 (the app never reads the status). On any code other than "1" returndata is null, because
 * the app parses every reply as ObjectModel and as ObjectEcoinModel.
 */
public final class Reply {
    /** Gson used for every reply: nulls are written, HTML characters are not escaped. */
    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final int status;
    private final String contentType;
    private final byte[] bytes;
    private final Map<String, Object> envelope;

    private Reply(int status, String contentType, byte[] bytes, Map<String, Object> envelope) {
        this.status = status;
        this.contentType = contentType;
        this.bytes = bytes;
        this.envelope = envelope;
    }

    /** Success ("1") with data as returndata (a Map, List, String...). */
    public static Reply ok(Object data) {
        return envelope("1", "", data);
    }

    /** Success ("1") with an empty object as returndata, for replies the app reads only the code of. */
    public static Reply ok() {
        return ok(new LinkedHashMap<String, Object>());
    }

    /** Business failure ("0"): the app shows msg; returndata is null. */
    public static Reply fail(String msg) {
        return envelope("0", msg, null);
    }

    /** Another return code ("-9" token expired, "-8" forced logout, "-100" not enough e-coins); returndata is null. */
    public static Reply code(String returncode, String msg) {
        return envelope(returncode, msg, null);
    }

    /** The envelope with any code and data. */
    public static Reply envelope(String returncode, String msg, Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("returncode", returncode);
        m.put("errormsg", msg);
        m.put("returndata", data);
        return new Reply(200, "application/json; charset=utf-8", null, m);
    }

    /** Adds a top-level field beside returncode/errormsg/returndata (e.g. the order id of createOrder). */
    public Reply with(String key, Object value) {
        if (envelope == null) {
            throw new IllegalStateException("not a JSON envelope");
        }
        envelope.put(key, value);
        return this;
    }

    /** A JSON reply with exactly this body (no envelope added). */
    public static Reply json(Object whole) {
        return new Reply(200, "application/json; charset=utf-8",
                GSON.toJson(whole).getBytes(StandardCharsets.UTF_8), null);
    }

    /** A plain HTML page with a title and one line of text. */
    public static Reply html(String title, String text) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + escape(title)
                + "</title></head><body><h1>" + escape(title) + "</h1><p>" + escape(text)
                + "</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8), null);
    }

    /** Raw bytes (a served file). */
    public static Reply bytes(String contentType, byte[] data) {
        return new Reply(200, contentType, data, null);
    }

    /** An unknown path: HTTP 404 with a "0" envelope, since the app parses the body anyway. */
    public static Reply notFound(String path) {
        Reply r = envelope("0", "接口不存在: " + path, null);
        return new Reply(404, r.contentType, null, r.envelope);
    }

    /** The return code of a JSON envelope, or null for other replies. */
    public String returncode() {
        return envelope == null ? null : (String) envelope.get("returncode");
    }

    /** The body as text (JSON or HTML). */
    public String bodyText() {
        return new String(body(), StandardCharsets.UTF_8);
    }

    private byte[] body() {
        return envelope != null ? GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8) : bytes;
    }

    void write(HttpExchange exchange) throws IOException {
        byte[] data = body();
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        if (data.length > 0) {
            OutputStream out = exchange.getResponseBody();
            out.write(data);
            out.close();
        }
        exchange.close();
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @Override
    public String toString() {
        return envelope != null ? GSON.toJson(envelope) : contentType + " (" + bytes.length + " bytes)";
    }
}
