/*
 * Acts as a pass-through screen for the Ecoin popup. Half a second after start it builds a
 * GetEcoinDialog, dims the background to 0.7 and shows the "text" extra as HTML, anchored to
 * llAll, for 3000 ms. When the popup closes, it restores full opacity and finishes the activity.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.widget.GetEcoinDialog;

/**
 * 获得Ecoin弹框的中转页
 */
public class GetEcoinforpopActivity extends EqBaseActivity {
    @BindView(R.id.ll_all)
    LinearLayout llAll;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_getecoinforpop);
        ButterKnife.bind(this);
    }

    @Override
    public void initialize() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                getEcoinDialog = new GetEcoinDialog(GetEcoinforpopActivity.this);
                showGetEcoinPopText(llAll,getIntent().getStringExtra("text"));
                // The listener is attached right after the popup is shown. On dismiss, whether
                // automatic after 3000 ms or otherwise, it finishes this activity and resets alpha
                // to 1f.
                getEcoinDialog.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        GetEcoinforpopActivity.this.finish();
                        backgroundAlpha(eqBaseActivity,1f);
                    }
                });
            }
        },500);

    }

    @Override
    public void fail(String error, int flag) {

    }

    /**
     * Expects getEcoinDialog to be assigned already, as the delayed runnable in initialize does
     * before calling it.
     */
    public void showGetEcoinPopText(View view, String text){
        backgroundAlpha(eqBaseActivity, 0.7f);//0.0-1.0
        getEcoinDialog.setContenHTMLtText(text);
        getEcoinDialog.showAndAutoDismiss(view,3000);
    }
}
