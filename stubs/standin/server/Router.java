// Stand-in for the app's backend server (path router shared by all areas).
package standin.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps request paths to handlers. Paths are matched after {@link #normalize(String)}: duplicate
 * slashes collapse, a trailing slash is dropped and the "{User}" prefix "/uc" before "/usercenter/"
 * is optional. The HTTP method is not part of the match (the app re-sends GETs as GETs and POSTs as
 * POSTs, and a handler reads its parameters from wherever they came).
 */
public final class Router {

    /** Handles one request. Throw {@link ApiError} to answer with a prepared reply. */
    public interface Handler {
        Reply handle(Request req);
    }

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefixes = new LinkedHashMap<>();

    /** Registers a handler for one path; registering a path twice is an error. */
    public void on(String path, Handler handler) {
        String p = normalize(path);
        if (exact.containsKey(p)) {
            throw new IllegalStateException("path registered twice: " + p);
        }
        exact.put(p, handler);
    }

    /** Registers a handler for every path under prefix (e.g. "/files/"). */
    public void prefix(String prefix, Handler handler) {
        if (prefixes.containsKey(prefix)) {
            throw new IllegalStateException("prefix registered twice: " + prefix);
        }
        prefixes.put(prefix, handler);
    }

    /** The handler for a normalized path, or null. */
    Handler find(String path) {
        Handler h = exact.get(path);
        if (h != null) {
            return h;
        }
        String best = null;
        for (String p : prefixes.keySet()) {
            if (path.startsWith(p) && (best == null || p.length() > best.length())) {
                best = p;
            }
        }
        return best == null ? null : prefixes.get(best);
    }

    /** Collapses "//", drops a trailing "/" and the optional "/uc" before "/usercenter/". */
    public static String normalize(String path) {
        String p = path == null || path.isEmpty() ? "/" : path;
        p = p.replaceAll("/{2,}", "/");
        if (!p.startsWith("/")) {
            p = "/" + p;
        }
        if (p.length() > 1 && p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        if (p.startsWith("/uc/usercenter/")) {
            p = p.substring(3);
        }
        return p;
    }
}
