// Stand-in for the app's backend server (front socket: lets request paths that start with "//" through).
package standin.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

/**
 * The public port. com.sun.net.httpserver refuses a request target that starts with "//", which is
 * what the app sends when its BaseUrl ends with "/" (BaseUrl + "/uc/..."), and one with raw
 * non-ASCII bytes. The front rewrites each request line (one leading slash, such bytes as %XX),
 * adds "Connection: close" (so every connection carries one request and every request line passes
 * here) and relays the bytes to the HTTP server.
 */
final class Front {
    private final ServerSocket listen;
    private final int backendPort;
    private final ExecutorService pool;
    private volatile boolean closed;

    Front(int port, int backendPort, ExecutorService pool) throws IOException {
        this.listen = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        this.backendPort = backendPort;
        this.pool = pool;
        pool.execute(this::acceptLoop);
    }

    int port() {
        return listen.getLocalPort();
    }

    void close() {
        closed = true;
        try {
            listen.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    private void acceptLoop() {
        while (!closed) {
            try {
                final Socket client = listen.accept();
                pool.execute(() -> relay(client));
            } catch (IOException e) {
                if (!closed) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void relay(Socket client) {
        try (Socket c = client; Socket backend = new Socket(InetAddress.getByName("127.0.0.1"), backendPort)) {
            InputStream in = c.getInputStream();
            String line = readLine(in);
            if (line == null) {
                return;
            }
            int first = line.indexOf(' ');
            int last = line.lastIndexOf(' ');
            if (first > 0 && last > first) {
                line = line.substring(0, first) + " " + cleanTarget(line.substring(first + 1, last)) + line.substring(last);
            }
            OutputStream toBackend = backend.getOutputStream();
            toBackend.write((line + "\r\nConnection: close\r\n").getBytes(StandardCharsets.ISO_8859_1));
            final InputStream fromBackend = backend.getInputStream();
            final OutputStream toClient = c.getOutputStream();
            final CountDownLatch replied = new CountDownLatch(1);
            pool.execute(() -> {
                // the backend closes after its one reply; then the client connection ends too
                pump(fromBackend, toClient);
                try {
                    c.shutdownOutput();
                    c.close();
                } catch (IOException ignored) {
                    // client gone
                }
                replied.countDown();
            });
            pump(in, toBackend);
            replied.await();
        } catch (IOException | InterruptedException ignored) {
            // connection dropped
        }
    }

    /**
     * One leading slash instead of several, and %XX for the bytes a URI may not hold (raw UTF-8,
     * spaces, quotes), which clients that do not encode their query send as they are.
     */
    static String cleanTarget(String target) {
        String t = target.startsWith("//") ? target.replaceFirst("^/+", "/") : target;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < t.length(); i++) {
            char ch = t.charAt(i);
            if (ch >= 0x7f || ch <= 0x20 || "\"<>\\^`{|}".indexOf(ch) >= 0) {
                sb.append('%').append(Character.toUpperCase(Character.forDigit((ch >> 4) & 0xf, 16)))
                        .append(Character.toUpperCase(Character.forDigit(ch & 0xf, 16)));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /** Copies until end of stream or a socket error. */
    private static void pump(InputStream in, OutputStream out) {
        byte[] buf = new byte[8192];
        try {
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // the other side closed
        }
    }

    /** Reads one line ending in CRLF (without it), or null at end of stream. */
    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int ch;
        while ((ch = in.read()) >= 0) {
            if (ch == '\n') {
                byte[] bytes = b.toByteArray();
                int len = bytes.length > 0 && bytes[bytes.length - 1] == '\r' ? bytes.length - 1 : bytes.length;
                return new String(bytes, 0, len, StandardCharsets.ISO_8859_1);
            }
            b.write(ch);
        }
        return null;
    }
}
