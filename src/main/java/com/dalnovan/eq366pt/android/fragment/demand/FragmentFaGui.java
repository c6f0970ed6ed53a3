/*
 * Inflates a list layout and binds its recycler and refresh views, keeping the binder so it is
 * released when the view is destroyed; no adapter, listener or data is attached, and both the data
 * hook and the failure hook do nothing.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.base.EqBaseFragment;

public class FragmentFaGui extends EqBaseFragment {
    @BindView(R.id.ry_orderlist)
    RecyclerView ryOrderlist;
    @BindView(R.id.sw_refresh)
    SwipeRefreshLayout swRefresh;
    Unbinder unbinder;


    @Override
    protected void initData2() {
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, String tag) {
        View view=inflater.inflate(R.layout.fragment_d_good,null);
        unbinder= ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void fail(String err, int requestType) {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears both bound fields after the parent's teardown; createContentView must have run
        // first, or unbinder is null here.
        unbinder.unbind();
    }
}
