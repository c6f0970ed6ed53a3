/*
 * Fills a five-column grid with a copy of the home tab's function list and asks the server for the
 * list only when that copy is empty, showing the wait indicator first. A reply tagged
 * FLAG_FUNCTIONS with return code "1" replaces the grid's contents on the UI thread; any other
 * reply goes to showError. A failed request dismisses the indicator and shows a network-error
 * toast.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.zenteDor.http.HttpInfo;
import com.zenteDor.utiles.ToastUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.adapter.demand.DemandFunctionListAdapter;
import com.dalnovan.eq366pt.android.app.MyApplication;
import com.dalnovan.eq366pt.android.base.EqBaseActivity;
import com.dalnovan.eq366pt.android.fragment.demand.FragmentDemandWork;
import com.dalnovan.eq366pt.android.modle.FunctionListModle;

import java.util.ArrayList;

/**
 * All home functions ("更多" on the home grid), five to a row. It shows the list the home tab
 * loaded (FragmentDemandWork.listFunction) and asks the server only when that list is empty.
 * Taps are routed by DemandFunctionListAdapter.
 */
public class DemandFunctionActivity extends EqBaseActivity {
    /**
     * Tag passed with getFunList and checked in sucCess, so replies tagged with any other flag
     * leave the grid alone.
     */
    private static final int FLAG_FUNCTIONS = 0;

    /**
     * The adapter keeps this same list object, so its contents are changed in place (clear, then
     * addAll) and the adapter is notified, never swapped for a new list.
     */
    private final ArrayList<FunctionListModle.ReturndataBean.ResultBean> functions = new ArrayList<>();
    private DemandFunctionListAdapter adapter;

    @Override
    protected void initBase(Bundle savedInstanceState, String tag) {
        setContentView(R.layout.activity_d_function);
    }

    @Override
    protected void initialize() {
        ((ImageButton) findViewById(R.id.ib_back)).setImageResource(R.drawable.arrow_left_gray);
        ((TextView) findViewById(R.id.tv_head)).setText("全部功能");
        // Copies the home tab's entries into this screen's own list, so the later clear in sucCess
        // does not empty FragmentDemandWork.listFunction.
        functions.addAll(FragmentDemandWork.listFunction);
        RecyclerView list = (RecyclerView) findViewById(R.id.ry_function);
        list.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new DemandFunctionListAdapter(this, functions);
        list.setAdapter(adapter);
        // When the home tab's list is not empty, no request is made and no wait indicator is
        // shown.
        if (functions.isEmpty()) {
            showwait();
            mApi.getFunList(MyApplication.ToKen, "2", FLAG_FUNCTIONS);
        }
    }

    @Override
    public void sucCess(String result, int flag, Object obj, HttpInfo httpInfo) {
        super.sucCess(result, flag, obj, httpInfo);
        if (mFlag == INVALID_TOKEN || flag != FLAG_FUNCTIONS) {
            return;
        }
        final FunctionListModle model = (FunctionListModle) obj;
        // A null obj, a return code other than "1", or a missing returndata or result all take the
        // showError branch.
        if (model != null && "1".equals(model.getReturncode()) && model.getReturndata() != null
                && model.getReturndata().getResult() != null) {
            // RecyclerView adapters must be changed and notified on the main thread, and this
            // reply may arrive on another thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    functions.clear();
                    functions.addAll(model.getReturndata().getResult());
                    adapter.notifyDataSetChanged();
                }
            });
        } else {
            showError(mApi.getError(result), this);
        }
    }

    @Override
    public void fail(String msg, int what) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the wait indicator that initialize shows before the request.
                dismissKProgressHUD();
                ToastUtils.showShortToast(mActivity, "网络异常，请稍后再试");
            }
        });
    }
}
