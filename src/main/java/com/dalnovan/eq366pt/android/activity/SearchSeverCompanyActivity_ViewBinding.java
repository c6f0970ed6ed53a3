// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.activity;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Activity whose fields this binder fills. Unbind sets it to null, which is how a second unbind
 * call is detected.
 */
public class SearchSeverCompanyActivity_ViewBinding implements Unbinder {
  private SearchSeverCompanyActivity target;

  /**
   * Holds the search button so that unbind can remove the click listener attached in the
   * constructor. That listener captures target, so while it stays on the view the view keeps the
   * activity reachable.
   */
  private View view2131297121;

  /**
   * Uses the window's decor view as the search root. Call it only after the activity's content
   * view is set, or the lookups below find nothing and throw.
   */
  @UiThread
  public SearchSeverCompanyActivity_ViewBinding(SearchSeverCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source and stores it in a target field, in a fixed order. Every
   * lookup throws IllegalStateException with the quoted field description if the id is absent or
   * the view has a different type, so a layout edit that breaks a binding fails here, when the
   * screen opens.
   */
  @UiThread
  public SearchSeverCompanyActivity_ViewBinding(final SearchSeverCompanyActivity target,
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
    // The button is fetched untyped first because the same view both fills btnSearch and receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
    target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
    view2131297121 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. Each accepted click calls the
    // no-argument onViewClicked on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.recycleSearchContent = Utils.findRequiredViewAsType(source, R.id.recycle_search_content, "field 'recycleSearchContent'", RecyclerView.class);
    target.llSearchServerCompany = Utils.findRequiredViewAsType(source, R.id.ll_search_server_company, "field 'llSearchServerCompany'", LinearLayout.class);
  }

  /**
   * Throws on a second call. It clears target first, then nulls every bound field and detaches the
   * listener, so neither the activity nor its views stay referenced from here. Subclasses
   * overriding it must call it (CallSuper).
   */
  @Override
  @CallSuper
  public void unbind() {
    SearchSeverCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.llSearchServerCompany = null;

    view2131297121.setOnClickListener(null);
    view2131297121 = null;
  }
}
