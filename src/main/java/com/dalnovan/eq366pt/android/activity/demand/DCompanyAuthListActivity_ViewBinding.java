// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalnovan.eq366pt.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of DCompanyAuthListActivity's layout to its fields and routes debounced clicks
 * to onViewClicked only for the search button and the add row. unbind clears the fields and those
 * two listeners, once.
 */
public class DCompanyAuthListActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind throw.
   */
  private DCompanyAuthListActivity target;

  /**
   * Kept only so unbind can detach the search button's listener. view2131297116 does the same for
   * the add row.
   */
  private View view2131297121;

  private View view2131297116;

  @UiThread
  public DCompanyAuthListActivity_ViewBinding(DCompanyAuthListActivity target) {
    // The decor view as root means the activity's content view must be set first, or the first
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DCompanyAuthListActivity_ViewBinding(final DCompanyAuthListActivity target, View source) {
    this.target = target;

    View view;
    // The back button is bound here without a listener, so clicks on it are not routed to
    // onViewClicked by this class.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.mCheckSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'mCheckSearch'", EditText.class);
    // Both clickable views call one onViewClicked, which must branch on the clicked view's ID.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'mBtnSearch' and method 'onViewClicked'");
    target.mBtnSearch = Utils.castView(view, R.id.btn_search, "field 'mBtnSearch'", Button.class);
    view2131297121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRyCus = Utils.findRequiredViewAsType(source, R.id.ry_cus, "field 'mRyCus'", RecyclerView.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // The listener sits on the add row container, not on the ivAdd image bound just above.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'mRlAdd' and method 'onViewClicked'");
    target.mRlAdd = Utils.castView(view, R.id.rl_add, "field 'mRlAdd'", RelativeLayout.class);
    view2131297116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.tvCompanyCount = Utils.findRequiredViewAsType(source, R.id.tv_company_count, "field 'tvCompanyCount'", TextView.class);
    target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCompanyAuthListActivity target = this.target;
    // Calling unbind twice throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, any later use of these fields in the activity fails with a
    // NullPointerException.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.mCheckSearch = null;
    target.mBtnSearch = null;
    target.mRyCus = null;
    target.mSwipeLayout = null;
    target.mIvSearch = null;
    target.tvSave = null;
    target.ivAdd = null;
    target.mRlAdd = null;
    target.rlHead = null;
    target.rlSearch = null;
    target.tvCompanyCount = null;
    target.ivSearchSearch = null;

    // The listeners are removed so the two views no longer hold the activity through target.
    view2131297121.setOnClickListener(null);
    view2131297121 = null;
    view2131297116.setOnClickListener(null);
    view2131297116 = null;
  }
}
