// Stand-in for the app's backend server (entry point: HTTP server on 127.0.0.1 and the area list).
package standin.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A small working replacement of the app's backend: a com.sun.net.httpserver server bound to
 * 127.0.0.1 with all state in memory. Tests start it on a free port and point the app's
 * HttpContants.BaseUrl at {@link #baseUrl()} and webBaseUrl at {@link #webBaseUrl()}.
 *
 * <pre>
 *   StandInServer server = StandInServer.start(0);
 *   HttpContants.BaseUrl = server.baseUrl();
 *   ...
 *   server.stop();
 * </pre>
 */
public final class StandInServer {
    /** Logs every request and SMS code to stdout (on in {@link #main}, off by default). */
    public static volatile boolean verbose = Boolean.getBoolean("standin.verbose");

    private final Store store = new Store();
    private final Router router = new Router();
    private HttpServer http;
    private final AtomicInteger inFlight = new AtomicInteger();
    private volatile long lastAnswered;
    private Front front;
    private ExecutorService executor;

    private StandInServer() {
        // The areas, one line each; an area registers its own paths and keeps its own state.
        List<Area> areas = new ArrayList<>();
        PlatformApi platform = new PlatformApi(store);
        areas.add(new AuthApi(store));
        areas.add(platform);
        areas.add(new FileApi(store));
        areas.add(new CustomerApi(store));
        areas.add(new ContactApi(store));
        areas.add(new MessageApi(store));
        areas.add(new InvitationApi(store));
        areas.add(new FavoriteApi(store, platform));
        areas.add(new QuestionApi(store));
        areas.add(new GoodsApi(store));
        areas.add(new CouponApi(store));
        areas.add(new EcoinApi(store));
        areas.add(new GrouponApi(store));
        areas.add(new CartApi(store));
        areas.add(new OrderApi(store));
        areas.add(new PaymentApi(store));
        areas.add(new AccreditApi(store));
        areas.add(new RenewApi(store));
        areas.add(new ServiceApi(store));
        for (Area a : areas) {
            a.register(router);
        }
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static StandInServer start(int port) {
        StandInServer s = new StandInServer();
        s.executor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, "standin-server");
                t.setDaemon(true);
                return t;
            }
        });
        try {
            // The HTTP server listens on an internal port; the front takes the public one (see Front).
            s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.http.setExecutor(s.executor);
            s.http.createContext("/", s::handle);
            s.http.start();
            s.front = new Front(port, s.http.getAddress().getPort(), s.executor);
        } catch (IOException e) {
            if (s.http != null) {
                s.http.stop(0);
            }
            s.executor.shutdownNow();
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
        s.store.setBaseUrl("http://127.0.0.1:" + s.front.port());
        return s;
    }

    /** "http://127.0.0.1:PORT" (the app's BaseUrl). */
    public String baseUrl() {
        return store.baseUrl();
    }

    /** baseUrl + "/h5" (the app's webBaseUrl). */
    public String webBaseUrl() {
        return store.webBaseUrl();
    }

    /** The shared state, with the test hooks (lastSmsCode, expireAccessToken, forceLogout). */
    public Store store() {
        return store;
    }

    /** The router, for areas added from outside (tests do not need it). */
    public Router router() {
        return router;
    }

    /**
     * True when no request is being answered and none was answered in the last quietMillis (tests
     * wait for this before they end, so no late reply reaches the next test).
     */
    public boolean isQuiet(long quietMillis) {
        return inFlight.get() == 0 && System.currentTimeMillis() - lastAnswered >= quietMillis;
    }

    /** Stops the server at once. */
    public void stop() {
        front.close();
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(exchange);
        } finally {
            lastAnswered = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        Reply reply;
        String path = exchange.getRequestURI().getPath();
        try {
            Request req = Request.from(exchange);
            path = req.path();
            Router.Handler h = router.find(req.path());
            if (h == null) {
                reply = Reply.notFound(req.path());
            } else {
                synchronized (store) {
                    reply = h.handle(req);
                }
            }
        } catch (ApiError e) {
            reply = e.reply();
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.fail("服务器异常: " + e);
        }
        if (verbose) {
            String rc = reply.returncode();
            System.out.println("[standin] " + exchange.getRequestMethod() + " " + path + " -> " + (rc == null ? "page" : rc));
        }
        reply.write(exchange);
    }

    /** Runs the server standalone: {@code java standin.server.StandInServer [port]} (default 8080). */
    public static void main(String[] args) {
        verbose = true;
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StandInServer s = start(port);
        System.out.println("Stand-in server running");
        System.out.println("  BaseUrl    = " + s.baseUrl());
        System.out.println("  webBaseUrl = " + s.webBaseUrl());
        System.out.println("  customer 13800000001 / 123456, staff 13900000002 / 123456");
    }
}
