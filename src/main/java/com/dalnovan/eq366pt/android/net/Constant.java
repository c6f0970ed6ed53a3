/*
 * Groups fixed int codes, with distinct values 100 to 104 for record and play outcomes, plus one
 * string key named for a position.
 */
package com.dalnovan.eq366pt.android.net;

public class Constant {
    public static final int PERMISSIONS_REQUEST_FOR_AUDIO =1;
    public static final int RECORD_SUCCESS = 100;
    public static final int RECORD_FAIL = 101;
    public static final int RECORD_TOO_SHORT = 102;
    public static final int PLAY_COMPLETION = 103;
    public static final int PLAY_ERROR = 104;
    public static final String PLAY_POSITION="position";
}
