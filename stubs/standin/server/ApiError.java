// Stand-in for the app's backend server (an error that ends a request with a prepared reply).
package standin.server;

/**
 * Thrown by a handler or a guard to stop handling and send {@link #reply()} instead, e.g. the
 * "-9" of an expired token or a "0" with a message the app shows.
 */
public final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    private final transient Reply reply;

    public ApiError(Reply reply) {
        super(reply.toString());
        this.reply = reply;
    }

    /** A business failure: returncode "0" with a message the app shows. */
    public static ApiError fail(String msg) {
        return new ApiError(Reply.fail(msg));
    }

    public Reply reply() {
        return reply;
    }
}
