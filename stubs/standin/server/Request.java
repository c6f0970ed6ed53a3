// Stand-in for the app's backend server (one parsed request: JSON body, form, multipart, query, headers).
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as the app sends it: a JSON body (POST application/json), form fields
 * (x-www-form-urlencoded), multipart fields and files, or a GET query built without URL encoding
 * and with a trailing "&". {@link #param(String)} looks in that order.
 */
public final class Request {

    /** One multipart file part. */
    public static final class Part {
        public final String name;
        public final String filename;
        public final String contentType;
        public final byte[] data;

        Part(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    private final String method;
    private final String path;
    private final Headers headers;
    private final Map<String, String> query;
    private final JsonObject body;
    private final Map<String, String> form;
    private final Map<String, String> fields;
    private final Map<String, List<Part>> files;

    private Request(String method, String path, Headers headers, Map<String, String> query, JsonObject body,
                    Map<String, String> form, Map<String, String> fields, Map<String, List<Part>> files) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.query = query;
        this.body = body;
        this.form = form;
        this.fields = fields;
        this.files = files;
    }

    static Request from(HttpExchange ex) throws IOException {
        String rawPath = ex.getRequestURI().getRawPath();
        String path = Router.normalize(percentDecode(rawPath));
        Map<String, String> query = parsePairs(ex.getRequestURI().getRawQuery(), false);
        byte[] data = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String lower = type == null ? "" : type.toLowerCase();
        JsonObject body = new JsonObject();
        Map<String, String> form = new LinkedHashMap<>();
        Map<String, String> fields = new LinkedHashMap<>();
        Map<String, List<Part>> files = new LinkedHashMap<>();
        if (lower.startsWith("multipart/")) {
            parseMultipart(data, boundaryOf(type), fields, files);
        } else if (lower.startsWith("application/x-www-form-urlencoded")) {
            form = parsePairs(new String(data, StandardCharsets.UTF_8), true);
        } else if (data.length > 0) {
            // application/json, and anything else that parses as a JSON object
            try {
                JsonElement e = JsonParser.parseString(new String(data, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    body = e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // not JSON: no body parameters
            }
        }
        return new Request(ex.getRequestMethod(), path, ex.getRequestHeaders(), query, body, form, fields, files);
    }

    public String method() {
        return method;
    }

    /** The normalized path (see {@link Router#normalize(String)}). */
    public String path() {
        return path;
    }

    /** The JSON body (empty when the request had none); for nested objects and arrays. */
    public JsonObject body() {
        return body;
    }

    /** A header, case-insensitive, or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    /** A GET query parameter, or null. */
    public String queryParam(String key) {
        return query.get(key);
    }

    /** A form (x-www-form-urlencoded) field, or null. */
    public String formParam(String key) {
        return form.get(key);
    }

    /** A multipart text field, or null. */
    public String field(String key) {
        return fields.get(key);
    }

    /** The multipart file parts with this name (empty when none). */
    public List<Part> files(String name) {
        List<Part> l = files.get(name);
        return l == null ? Collections.<Part>emptyList() : l;
    }

    /** The first multipart file part with this name, or null. */
    public Part file(String name) {
        List<Part> l = files(name);
        return l.isEmpty() ? null : l.get(0);
    }

    /**
     * A parameter as text from the JSON body, then form fields, then multipart fields, then the
     * query; null when absent or JSON null. JSON numbers come back as written ("1", "2.5").
     */
    public String param(String key) {
        JsonElement e = body.get(key);
        if (e != null && !e.isJsonNull()) {
            return e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        if (form.containsKey(key)) {
            return form.get(key);
        }
        if (fields.containsKey(key)) {
            return fields.get(key);
        }
        return query.get(key);
    }

    /** {@link #param(String)}, trimmed, with def for absent or empty values. */
    public String param(String key, String def) {
        String v = param(key);
        return v == null || v.trim().isEmpty() ? def : v.trim();
    }

    /** An integer parameter; def when absent, empty or not a number. */
    public int intParam(String key, int def) {
        return Util.toInt(param(key), def);
    }

    /** A long parameter; def when absent, empty or not a number. */
    public long longParam(String key, long def) {
        return Util.toLong(param(key), def);
    }

    /** The token in the order body accesstoken, body token, query accesstoken, header accesstoken; "" if none. */
    public String token() {
        String[] candidates = {
                jsonString("accesstoken"), jsonString("token"),
                fields.get("accesstoken"), form.get("accesstoken"),
                query.get("accesstoken"), header("accesstoken")};
        for (String c : candidates) {
            if (c != null && !c.trim().isEmpty()) {
                return c.trim();
            }
        }
        return "";
    }

    private String jsonString(String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    // ---- parsing ----

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Parses k=v&k=v (a trailing "&", a bare "?" and unencoded values are all accepted). */
    private static Map<String, String> parsePairs(String raw, boolean plusIsSpace) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return m;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            m.put(decode(k, plusIsSpace), decode(v, plusIsSpace));
        }
        return m;
    }

    private static String decode(String s, boolean plusIsSpace) {
        if (plusIsSpace) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (Exception e) {
                return s;
            }
        }
        return percentDecode(s);
    }

    /** Decodes %XX sequences as UTF-8 and leaves anything malformed as it is. */
    static String percentDecode(String s) {
        if (s == null || s.indexOf('%') < 0) {
            return s;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] src = s.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < src.length; i++) {
            if (src[i] == '%' && i + 2 < src.length && hex(src[i + 1]) >= 0 && hex(src[i + 2]) >= 0) {
                out.write(hex(src[i + 1]) * 16 + hex(src[i + 2]));
                i += 2;
            } else {
                out.write(src[i]);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static int hex(byte b) {
        if (b >= '0' && b <= '9') {
            return b - '0';
        }
        if (b >= 'a' && b <= 'f') {
            return b - 'a' + 10;
        }
        if (b >= 'A' && b <= 'F') {
            return b - 'A' + 10;
        }
        return -1;
    }

    private static String boundaryOf(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") && b.endsWith("\"") && b.length() > 1 ? b.substring(1, b.length() - 1) : b;
            }
        }
        return null;
    }

    /**
     * Splits a multipart body on its boundary. Part headers are read leniently: the app's image
     * upload writes {@code filename="x.jpg} without the closing quote.
     */
    private static void parseMultipart(byte[] data, String boundary, Map<String, String> fields,
                                       Map<String, List<Part>> files) {
        if (boundary == null) {
            return;
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') {
                break; // closing delimiter
            }
            start = skipCrlf(data, start);
            int next = indexOf(data, delim, start);
            if (next < 0) {
                break;
            }
            int end = next;
            if (end >= 2 && data[end - 2] == '\r' && data[end - 1] == '\n') {
                end -= 2;
            }
            byte[] sep = {'\r', '\n', '\r', '\n'};
            int headerEnd = indexOf(data, sep, start);
            if (headerEnd >= 0 && headerEnd <= end) {
                String headerText = new String(data, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = new byte[end - (headerEnd + 4)];
                System.arraycopy(data, headerEnd + 4, content, 0, content.length);
                addPart(headerText, content, fields, files);
            }
            pos = next;
        }
    }

    private static void addPart(String headerText, byte[] content, Map<String, String> fields,
                                Map<String, List<Part>> files) {
        String name = null;
        String filename = null;
        String type = "application/octet-stream";
        for (String line : headerText.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String h = line.substring(0, colon).trim().toLowerCase();
            String v = line.substring(colon + 1).trim();
            if (h.equals("content-disposition")) {
                name = attribute(v, "name");
                filename = attribute(v, "filename");
            } else if (h.equals("content-type")) {
                type = v;
            }
        }
        if (name == null) {
            return;
        }
        if (filename != null) {
            List<Part> l = files.get(name);
            if (l == null) {
                l = new ArrayList<>();
                files.put(name, l);
            }
            l.add(new Part(name, filename, type, content));
        } else {
            fields.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    /** Reads attr="value" or attr=value from a header value; an unclosed quote runs to the next ';' or the end. */
    private static String attribute(String headerValue, String attr) {
        for (String piece : headerValue.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase().startsWith(attr + "=")) {
                String v = p.substring(attr.length() + 1).trim();
                if (v.startsWith("\"")) {
                    v = v.substring(1);
                }
                if (v.endsWith("\"")) {
                    v = v.substring(0, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int skipCrlf(byte[] data, int i) {
        if (i + 1 < data.length && data[i] == '\r' && data[i + 1] == '\n') {
            return i + 2;
        }
        return i;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
