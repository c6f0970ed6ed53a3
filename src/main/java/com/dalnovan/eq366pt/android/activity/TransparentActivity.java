package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.os.Bundle;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.dalnovan.eq366pt.android.activity.demand.DServiceApplyRecordDetailsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandGoodsDetialsActivity;
import com.dalnovan.eq366pt.android.activity.demand.DemandMyEcoinActivity;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.utils.ZyqUtiils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Opened, without a layout and with a translucent theme, when a push notification is tapped while
 * the app runs (MyJpushRecevier, or MainActivity/DemandMainActivity with the launch extra). Extra
 * "JPUSH" is the notification's extras JSON, the same {type, url} pair a message's jsonExtras
 * carries in the message lists; it opens the same targets as a tapped message, then this screen
 * closes. A payload without a target only closes it.
 */
public class TransparentActivity extends EqBaseActivity {

    /**
     * Empty: this screen sets no layout and shows nothing of its own.
     */
    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
    }

    @Override
    protected void initialize() {
        // A missing extra or malformed JSON opens nothing. The screen closes either way.
        String push = getIntent().getStringExtra("JPUSH");
        if (push != null) {
            try {
                JSONObject extras = new JSONObject(push);
                // optString returns "" for a missing key, so type and url are never null here.
                open(extras.optString("type"), extras.optString("url"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Always reached, even when open returns early, so this screen never stays on the back
        // stack.
        finish();
    }

    private void open(String type, String url) {
        // An empty url opens nothing for every type, including type 4, which does not pass the url
        // on.
        if (url == null || "".equals(url)) {
            return;
        }
        Intent intent;
        switch (type) {
            case "0":
                intent = new Intent(this, WebViewForH5Activity.class);
                intent.putExtra("url", url);
                break;
            case "1":
                // Same web screen as type 0, plus the extra type "2".
                intent = new Intent(this, WebViewForH5Activity.class);
                intent.putExtra("type", "2");
                intent.putExtra("url", url);
                break;
            case "2":
                intent = new Intent(this, DemandGoodsDetialsActivity.class);
                intent.putExtra("url", url);
                break;
            case "3":
                // Types 3 and 4 need an account. A guest is sent to login instead, and no target
                // opens.
                if (isGuest()) {
                    return;
                }
                intent = new Intent(this, DServiceApplyRecordDetailsActivity.class);
                // For type 3, the url value is the record id and is passed as fdsrId.
                intent.putExtra("fdsrId", url);
                break;
            case "4":
                if (isGuest()) {
                    return;
                }
                intent = new Intent(this, DemandMyEcoinActivity.class);
                break;
            default:
                return;
        }
        startActivity(intent);
    }

    /**
     * A guest (ticket token) is sent to login instead of a screen that needs an account.
     */
    private boolean isGuest() {
        // Starts the login screen as a side effect, so a caller that gets true must return without
        // opening anything.
        if (ZyqUtiils.isTickect(KeyValueSPUtils.getString(this, "accessToken"))) {
            ZyqUtiils.login(this, "push");
            return true;
        }
        return false;
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo info) {
        super.sucCess(result, flag, obj, info);
    }

    @Override
    public void fail(String result, int flag) {
    }
}
