// Stand-in for the JShare social-sharing service (JShare SDK): the activity WeChat returns to after
// a share; with no WeChat client there is nothing to handle, so it closes at once.
package cn.jiguang.share.wechat;

import android.app.Activity;
import android.os.Bundle;

/** Base class of the app's WXEntryActivity. */
public class WeChatHandleActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
