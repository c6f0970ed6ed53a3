// Stand-in for the app's backend server (a message in a user's inbox).
package standin.server;

/** A message for one user. source "1" is the staff app side, "2" the customer side. */
public final class Message {
    public final long id;
    public final long userId;
    public final String source;
    /** 0 system messages, 1 platform notices, 3 message centre. */
    public final int type;
    public final String title;
    public final String content;
    public final String from;
    /** jsonExtras.type: what a tap opens ("0"/"1" H5 url, "2" goods, "3" service apply, "4" e-coins, "5" H5). */
    public final String extrasType;
    /** jsonExtras.url: a URL or, for type "3", a record id. */
    public final String extrasUrl;
    public final long createdAt;
    public boolean read;

    Message(long id, long userId, String source, int type, String title, String content, String from,
            String extrasType, String extrasUrl, long createdAt) {
        this.id = id;
        this.userId = userId;
        this.source = source;
        this.type = type;
        this.title = title;
        this.content = content;
        this.from = from;
        this.extrasType = extrasType;
        this.extrasUrl = extrasUrl;
        this.createdAt = createdAt;
    }
}
