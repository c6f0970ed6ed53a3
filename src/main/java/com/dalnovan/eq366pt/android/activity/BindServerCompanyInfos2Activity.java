/*
 * Runs the same server-company form as the sibling screen. initialize fills the fields and
 * serverID from the launching intent, onViewClicked turns the add button into a join request (code
 * 1) or a create request (code 0), and sucCess reacts to the return code. The search link replaces
 * this screen with the search screen. The custom link publishes a blurred screenshot in
 * popbgBitmap before opening SelectCompanyBind4Activity. Here the blur step also logs how long it
 * took, and a successful result shows no toast.
 */
package com.dalnovan.eq366pt.android.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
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

/**
 * Same flow as BindServerCompanyInfos22Activity, but after a success it opens MainActivity and stores an
 * extra LSC flag.
 */
public class BindServerCompanyInfos2Activity extends EqBaseActivity {

    /**
     * Bound by ButterKnife.bind in initBase against activity_add_company_infos2, the same layout
     * the sibling screen uses; each id must be present or binding fails.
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

    /**
     * Sentinel 0: both an absent serverID extra and an explicit 0 map to it, and serverID is only
     * set for other values.
     */
    private final int SERVER_ID = 0x000;
    /**
     * Null until the intent supplies a nonzero ID; join clicks send nothing while it stays null.
     */
    private Long serverID;

    /**
     * Public and static, and separate from the sibling screen's popbgBitmap, so each class
     * publishes its own blurred image.
     */
    public static Bitmap popbgBitmap;
    private Bitmap     mBitmap = null;
    private Bitmap     overlay = null;

    /**
     * Snapshots the decor view, draws it into a bitmap one eighth the width and height, then blurs
     * that copy; for example, 720 x 1280 becomes 90 x 160. The caller runs it right after
     * finish(), while the window is still attached.
     */
    private Bitmap blur() {

        long startMs = System.currentTimeMillis();

        View view = getWindow().getDecorView();
        view.invalidate();
        view.requestLayout();
        // Enabling and building the drawing cache lets getDrawingCache return a bitmap of the view
        // as currently drawn; that bitmap is only read here.
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();

        mBitmap = view.getDrawingCache();

        float scaleFactor = 8f; //Change this to decrease the scale. 1 means no change in size.

        float radius = 10;  // Increase this to blur image more.

        // Overlay dimensions are truncated by the int casts; for example, a 1081-pixel width gives
        // 135.
        overlay = Bitmap.createBitmap(
                (int) (mBitmap.getWidth() / scaleFactor),
                (int) (mBitmap.getHeight() / scaleFactor),
                Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(overlay);

        // The 1/8 canvas scale shrinks the full-size draw at 0,0 into the small overlay; the
        // filter flag smooths the resampling.
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);

        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);

        canvas.drawBitmap(mBitmap, 0, 0, paint);

        // A radius of 10 on the small bitmap corresponds to roughly 80 pixels of the original
        // window.
        overlay = FastBlur.doBlur(overlay, (int) radius, true);

        long endMs = System.currentTimeMillis();

        // The elapsed milliseconds for capture, downscale and blur go to the info log.
        Log.i("eeeeee", "blur time is:" + (endMs - startMs));

        return overlay;
    }


    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        // The layout must be set before ButterKnife.bind so every bound id can be found.
        setContentView(R.layout.activity_add_company_infos2);
        ButterKnife.bind(this);
    }

    @Override
    protected void initialize() {

        // The button label set here is what onViewClicked tests to choose between join and create.
        tvHead.setText(getResources().getString(R.string.add_server_company));
        btCompanyAdd.setText(getResources().getString(R.string.add_server_company));
        tvChangeCustom.setVisibility(View.VISIBLE);
        tvChangeCustom.setTextColor(getResources().getColor(R.color.white));
        tvChangeCustom.setText(getString(R.string.jump_custom_company));

        Intent intent = getIntent();
        if(intent != null){
            if(intent.getStringExtra("serverCompanyName") != null){
                etCompanyName.setText(intent.getStringExtra("serverCompanyName"));
            }if(intent.getStringExtra("serverCompanyNum") != null){
                etCompanyNum.setText(intent.getStringExtra("serverCompanyNum"));
            }
            // getLongExtra is read twice with the same default; only a nonzero value reaches
            // serverID.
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
                // finish() does not tear the window down at once, so blur() can still capture it
                // on the next line.
                this.finish();
                popbgBitmap = blur();
                Intent intent = new Intent(this,SelectCompanyBind4Activity.class);
                // bindfrom carries this class's name, which differs from the value the sibling
                // screen sends.
                intent.putExtra("bindfrom","BindServerCompanyInfos2Activity");
                startActivity(intent);
                break;
            case R.id.bt_company_add:
                String accessToken = KeyValueSPUtils.getString(mActivity, "accessToken");
                // An empty name or number stops at the no-content toast before the token is used.
                if (!WidgetUtils.isEmpty(etCompanyName, etCompanyNum)) {
                    String companyName = WidgetUtils.getText(etCompanyName);
                    String companyNum = WidgetUtils.getText(etCompanyNum);

                    // The label match picks the action: add_server_company joins serverID with
                    // code 1, and create_company validates the tax number and creates with code 0.
                    // Any other label does nothing.
                    if (getResources().getString(R.string.add_server_company).equals(WidgetUtils.getText(btCompanyAdd))) {
                        if (serverID != null && serverID != SERVER_ID) {
                            mApi.joinServerCompany(accessToken, ""+serverID, 1);
                        }
                    } else if (getResources().getString(R.string.create_company).equals(WidgetUtils.getText(btCompanyAdd))) {
                        if (RegexUtils.checkTaxNumber(companyNum)) {
                            mApi.addServerCompany(accessToken, "" + 1, companyName, companyNum, 0);
                        } else {
                            // Shows a tax-number format error and sends nothing.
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
        // When the inherited mFlag equals INVALID_TOKEN, nothing more happens here.
        if (mFlag == INVALID_TOKEN) {

        } else {
            if (data != null) {
                // request codes passed to addServerCompany (0) and joinServerCompany (1)
                switch (flag) {
                    case 0: {
                        // A null return code leaves the form open with no message; "1" counts as
                        // success, and anything else shows the server's errormsg.
                        ObjectModel objectModel = (ObjectModel) data;
                        if (objectModel.getReturncode() != null) {
                            if ("1".equals(objectModel.getReturncode())) {
                                // If sucCess is already on the UI thread, runOnUiThread runs these
                                // preference writes immediately. Otherwise they are queued and may
                                // run after finish() and the navigation below.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        KeyValueSPUtils.putString(BindServerCompanyInfos2Activity.this,"companylist4","companylist4");
                                        // The LSC entry is written here but not by
                                        // BindServerCompanyInfos22Activity, so code that reads it will see a different
                                        // flow depending on the screen.
                                        KeyValueSPUtils.putString(BindServerCompanyInfos2Activity.this,"LSC","LS");
                                    }
                                });

                                this.finish();
                                // A success sends the user to MainActivity, while
                                // BindServerCompanyInfos22Activity only closes.
                                startIntent(MainActivity.class);
                            }else {
                                showError(objectModel.getErrormsg(), mActivity);
                            }
                        }
                        break;
                    }

                    // Join results take the same path as create results; only the order of the two
                    // preference writes differs.
                    case 1: {
                        ObjectModel objectModel = (ObjectModel) data;
                        if (objectModel.getReturncode() != null) {
                            if ("1".equals(objectModel.getReturncode())) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        KeyValueSPUtils.putString(BindServerCompanyInfos2Activity.this,"LSC","LS");
                                        KeyValueSPUtils.putString(BindServerCompanyInfos2Activity.this,"companylist4","companylist4");
                                    }
                                });

                                this.finish();
                                startIntent(MainActivity.class);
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
     * Failed requests get no handling here: no message is shown, and the form stays unchanged.
     */
    @Override
    public void fail(String error, int flag) {
    }
}
