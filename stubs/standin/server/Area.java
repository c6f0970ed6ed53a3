// Stand-in for the app's backend server (one functional area that registers its own endpoints).
package standin.server;

/** One area of the API (auth, customers, orders...): it keeps its own state and registers its handlers. */
public interface Area {
    void register(Router router);
}
