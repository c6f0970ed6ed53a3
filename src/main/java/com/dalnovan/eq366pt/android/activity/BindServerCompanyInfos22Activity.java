/*
 * Shows a prefilled server-company form and, on the add button, sends either a join request for a
 * chosen server ID or a create request with a validated tax number. initialize copies the name,
 * number, area and ID from the launching intent into the views and the serverID field.
 * onViewClicked reads them back and calls mApi with request code 1 for join or 0 for create.
 * Results arrive in sucCess, which on return code "1" records a preference marker and finishes the
 * activity. The other two click targets also close this screen: one opens the search screen, the
 * other opens SelectCompanyBind4Activity after publishing a blurred screenshot in popbgBitmap.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.KeyValueSPUtils;
import com.zenteDor.utiles.RegexUtils;
import com.zenteDor.utiles.ToastUtils;
import com.zenteDor.utiles.WidgetUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.modle.ObjectModel;
import com.dalnovan.eq366pt.android.widget.FastBlur;

public class BindServerCompanyInfos22Activity extends EqBaseActivity {

    /**
     * Views are filled by ButterKnife.bind in initBase and stay null until then; each id must
     * exist in activity_add_company_infos2 or binding fails.
     */
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_head)
    TextView tvHead;
    @BindView(R.id.iv_headline)
    ImageView ivHeadline;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.tv_change_custom)
    TextView tvChangeCustom;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.iv_search2)
    ImageView ivSearch2;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.check_search)
    TextView checkSearch;
    @BindView(R.id.btn_search)
    Button btnSearch;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_company_name)
    TextView etCompanyName;
    @BindView(R.id.iv_del_name)
    ImageView ivDelName;
    @BindView(R.id.tv_company_num)
    TextView tvCompanyNum;
    @BindView(R.id.et_company_num)
    TextView etCompanyNum;
    @BindView(R.id.iv_del_num)
    ImageView ivDelNum;
    @BindView(R.id.tv_company_area)
    TextView tvCompanyArea;
    @BindView(R.id.ll_company_area)
    LinearLayout llCompanyArea;
    @BindView(R.id.bt_company_add)
    Button btCompanyAdd;

    private final int REQESTCODE = 1;
    private final int RECODE = 8;

    /**
     * Sentinel for "no server chosen": getLongExtra falls back to it, and a serverID equal to it
     * is never sent.
     */
    private final int SERVER_ID = 0x000;
    /**
     * Stays null unless the intent carries a nonzero serverID; join clicks send nothing while it
     * is null.
     */
    private Long serverID;
    /**
     * Static, so the blurred bitmap outlives this activity, which is finished just before the next
     * screen starts.
     */
    public static Bitmap popbgBitmap;
    private Bitmap mBitmap = null;
    private Bitmap overlay = null;

    /**
     * Captures the window's decor view as a bitmap, shrinks it to one eighth of its width and
     * height, blurs the small copy and returns it. Working on the reduced image keeps the blur
     * cheap: a 1080 x 1920 window gives a 135 x 240 overlay.
     */
    private Bitmap blur() {

        long startMs = System.currentTimeMillis();

        View view = getWindow().getDecorView();
        view.invalidate();
        view.requestLayout();
        // Enabling and building the drawing cache makes getDrawingCache hand back a bitmap of the
        // view as currently drawn.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        mBitmap = view.getDrawingCache();

        float scaleFactor = 8f; //Change this to decrease the scale. 1 means no change in size.

        float radius = 10;  // Increase this to blur image more.

        // Overlay size is the screenshot size divided by scaleFactor, truncated to whole pixels by
        // the int casts.
        overlay = Bitmap.createBitmap(
                (int) (mBitmap.getWidth() / scaleFactor),
                (int) (mBitmap.getHeight() / scaleFactor),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(overlay);

        // Scaling the canvas by 1/8 lets the full-size bitmap be drawn at 0,0 and land shrunk to
        // fit the overlay; FILTER_BITMAP_FLAG smooths the downscale.
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);

        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);

        canvas.drawBitmap(mBitmap, 0, 0, paint);

        // The radius of 10 is in overlay pixels, which is about 80 pixels of the original
        // screenshot.
        overlay = FastBlur.doBlur(overlay, (int) radius, true);

        long endMs = System.currentTimeMillis();

        return overlay;
    }


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // setContentView must run before ButterKnife.bind, which looks up every bound view in the
        // inflated layout.
        setContentView(R.layout.activity_add_company_infos2);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {
        // The header and the button both get the add_server_company text; onViewClicked later
        // compares the button label against this string to pick the join branch.
        tvHead.setText(getResources().getString(R.string.add_server_company));
        btCompanyAdd.setText(getResources().getString(R.string.add_server_company));
        tvChangeCustom.setVisibility(View.VISIBLE);
        tvChangeCustom.setTextColor(getResources().getColor(R.color.white));
        tvChangeCustom.setText(getString(R.string.jump_custom_company));

        Intent intent = getIntent();
        if(intent != null){
            // Each extra is optional: a missing string leaves the view with whatever the layout
            // put there.
            if(intent.getStringExtra("serverCompanyName") != null){
                etCompanyName.setText(intent.getStringExtra("serverCompanyName"));
            }if(intent.getStringExtra("serverCompanyNum") != null){
                etCompanyNum.setText(intent.getStringExtra("serverCompanyNum"));
            }
            // An absent extra and an explicit 0 both read as SERVER_ID, so serverID stays null.
            // For example, serverID=42 is stored but serverID=0 is not.
            if(SERVER_ID != intent.getLongExtra("serverID",SERVER_ID)){
                serverID = intent.getLongExtra("serverID",SERVER_ID);
            }
            if(intent.getStringExtra("areaName") != null){
                tvCompanyArea.setText(intent.getStringExtra("areaName"));
            }
        }
    }

    @OnClick({R.id.bt_company_add, R.id.rl_search, R.id.tv_change_custom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Clears the form and replaces this screen with the search screen.
            case R.id.rl_search:
                etCompanyName.setText("");
                etCompanyNum.setText("");
                startActivity(new Intent(mActivity,SearchSeverCompany2Activity.class));
                this.finish();
                break;
            case R.id.tv_change_custom:
                // finish() only marks the activity to close; the window is still attached, so
                // blur() below can still capture it.
                this.finish();
                popbgBitmap = blur();
                Intent intent = new Intent(this,SelectCompanyBind4Activity.class);
                intent.putExtra("bindfrom","BindServerCompanyInfos22Activity");
                startActivity(intent);
                break;
            case R.id.bt_company_add:
                // An empty name or number stops at the no-content toast below, before any request
                // is sent.
                String accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
                if (!WidgetUtils.isEmpty(etCompanyName, etCompanyNum)) {
                    String companyName = WidgetUtils.getText(etCompanyName);
                    String companyNum = WidgetUtils.getText(etCompanyNum);

                    // The action follows the button's current label: add_server_company joins the
                    // server in serverID (request code 1), and create_company checks the tax
                    // number and creates a company (request code 0). A label matching neither does
                    // nothing.
                    if (getResources().getString(R.string.add_server_company).equals(WidgetUtils.getText(btCompanyAdd))) {
                        // Without a server ID from the intent, the click sends nothing and shows
                        // no message.
                        if (serverID != null && serverID != SERVER_ID) {
                            mApi.joinServerCompany(accessToken, ""+serverID, 1);
                        }
                    } else if (getResources().getString(R.string.create_company).equals(WidgetUtils.getText(btCompanyAdd))) {
                        if (RegexUtils.checkTaxNumber(companyNum)) {
                            mApi.addServerCompany(accessToken, "" + 1, companyName, companyNum, 0);
                        } else {
                            // Shows a tax-number format error; no request is sent.
                            ToastUtils.showShortToast(mActivity, "税号格式不正确！");
                        }
                    }

                } else {
                    ToastUtils.showShortToast(mActivity, getResources().getString(R.string.toast_no_content));
                }
                break;
        }
    }

    @Override
    public void sucCess(String result, int flag, Object data, HttpInfo info) {
        super.sucCess(result, flag, data, info);
        // When the inherited mFlag equals INVALID_TOKEN, this screen does nothing further.
        if (mFlag == INVALID_TOKEN) {

        } else {
            if (data != null) {
                // request codes passed to addServerCompany (0) and joinServerCompany (1)
                switch (flag) {
                    case 0: {
                        // data is expected as an ObjectModel; a null return code leaves the screen
                        // open with no message.
                        ObjectModel objectModel = (ObjectModel) data;
                        if (objectModel.getReturncode() != null) {
                            if ("1".equals(objectModel.getReturncode())) {
                                // The toast and the companylist4 preference marker go through
                                // runOnUiThread, while finish() is called right away on the
                                // current thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShortToast(mActivity, getResources().getString(R.string.add_company_success));
                                        KeyValueSPUtils.putString(BindServerCompanyInfos22Activity.this,"companylist4","companylist4");
                                    }
                                });
                                this.finish();
                            }else {
                                // Any return code other than "1" shows the server's error message
                                // and keeps the form open for another try.
                                showError(objectModel.getErrormsg(), mActivity);
                            }
                        }
                        break;
                    }

                    // Join results are handled exactly like create results.
                    case 1: {
                        ObjectModel objectModel = (ObjectModel) data;
                        if (objectModel.getReturncode() != null) {
                            if ("1".equals(objectModel.getReturncode())) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtils.showShortToast(mActivity, getResources().getString(R.string.add_company_success));
                                        KeyValueSPUtils.putString(BindServerCompanyInfos22Activity.this,"companylist4","companylist4");
                                    }
                                });
                                this.finish();
                            }else {
                                showError(objectModel.getErrormsg(), mActivity);
                            }
                        }
                        break;
                    }
                }
            }
        }
    }

    /**
     * Request failures get no handling here: no message is shown, and the form stays as it was.
     */
    @Override
    public void fail(String error, int flag) {
    }
}
