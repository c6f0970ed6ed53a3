// Stand-in for the Baidu map service (Baidu Map SDK internals): the base of searches, as the first
// commit's com/baidu/platform/core/e/g.java extends it. There is no Baidu server to send to.
package com.baidu.platform.base;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/** A search: guards its listener with a lock and sends requests. */
public abstract class a_2 {

    /** Guards the search's listener. */
    protected final Lock a = new ReentrantLock();

    /**
     * Sends a request whose answer goes to the listener.
     *
     * @return whether it was sent; always false, as the stand-in has no Baidu server to send to
     */
    protected boolean a(e request, Object listener, d searchParams) {
        return false;
    }
}
