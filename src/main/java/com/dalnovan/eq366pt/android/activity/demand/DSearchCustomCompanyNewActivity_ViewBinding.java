/*
 * Looks up the activity's layout views by id, stores them in its fields and wires the search and
 * create-company buttons to onViewClicked, then clears all of these again in unbind. The
 * two-argument constructor searches the given source view and throws when a required view is
 * missing or has another type. The one-argument form uses the window's decor view as that source.
 * Clicks pass through DebouncingOnClickListener, so a second tap that comes right after the first
 * is dropped. A second call to unbind throws IllegalStateException.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DSearchCustomCompanyNewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it as the guard against a second
   * call.
   */
  private DSearchCustomCompanyNewActivity target;

  /**
   * Kept so unbind can remove the click listener from the search button after the field itself has
   * been cleared.
   */
  private View viewBtnSearch;

  /**
   * Kept for the same reason for the create-company button.
   */
  private View viewBtnCreateCompany;

  @UiThread
  public DSearchCustomCompanyNewActivity_ViewBinding(DSearchCustomCompanyNewActivity target) {
    // Lets the activity be bound after setContentView, when its whole window already holds the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DSearchCustomCompanyNewActivity_ViewBinding(final DSearchCustomCompanyNewActivity target,
                                                     View source) {
    this.target = target;

    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", EditText.class);
    // Views that also get a listener are fetched with findRequiredView and then cast, because the
    // raw View is needed again for setOnClickListener and for unbind.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    viewBtnSearch = view;
    // Forwards the click to the activity's onViewClicked, which switches on the view id to tell
    // the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recycleSearchContent = Utils.findRequiredViewAsType(source, R.id.recycle_search_content, "field 'recycleSearchContent'", RecyclerView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlNoorder = Utils.findRequiredViewAsType(source, R.id.rl_noorder, "field 'rlNoorder'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_create_company, "field 'btnCreateCompany' and method 'onViewClicked'");
    target.btnCreateCompany = Utils.castView(view, R.id.btn_create_company, "field 'btnCreateCompany'", Button.class);
    viewBtnCreateCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.llSearchServerCompany = Utils.findRequiredViewAsType(source, R.id.ll_search_server_company, "field 'llSearchServerCompany'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DSearchCustomCompanyNewActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means that a later call fails the guard above.
    this.target = null;

    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.ivSearch = null;
    target.checkSearch = null;
    target.btnSearch = null;
    target.rlSearch = null;
    target.recycleSearchContent = null;
    target.tvChangeCustom = null;
    target.ivSearch2 = null;
    target.ivShare = null;
    target.ivSearchSearch = null;
    target.tvContent = null;
    target.rlNoorder = null;
    target.btnCreateCompany = null;
    target.rlNoData = null;
    target.llSearchServerCompany = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the activity, so
    // the buttons no longer keep it reachable.
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
    viewBtnCreateCompany.setOnClickListener(null);
    viewBtnCreateCompany = null;
  }
}
