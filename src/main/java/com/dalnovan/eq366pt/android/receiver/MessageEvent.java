package com.dalnovan.eq366pt.android.receiver;

/**
 * EventBus message between screens, e.g. "refreshCus", "refreshWork", "refreshMes",
 * "refreshMsgCount", "h5GoFind", "goToCus".
 */
public class MessageEvent {

    private final String message;

    /**
     * Any string is accepted, and nothing checks it against known names.
     */
    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
