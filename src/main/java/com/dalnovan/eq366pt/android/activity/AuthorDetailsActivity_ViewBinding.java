// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dalnovan.eq366pt.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the 25 view fields of an AuthorDetailsActivity by looking each one up by resource id under
 * a source view. Among them are a RecyclerView, the start and finish time rows, and the order and
 * company text views. No click listeners are attached here, so unbind() only checks that it has
 * not run before and nulls the activity reference and every field. The bound fields are usable
 * only between the constructor and unbind().
 */
public class AuthorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The target activity. It is null after unbind(), which is the state unbind() checks for.
   */
  private AuthorDetailsActivity target;

  @UiThread
  public AuthorDetailsActivity_ViewBinding(AuthorDetailsActivity target) {
    // Looks the views up from the window's decor view. The activity's layout must be in place by
    // then, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthorDetailsActivity_ViewBinding(AuthorDetailsActivity target, View source) {
    // Stored before the lookups. With no listeners to wire, the rest of the constructor is only
    // the list of field assignments.
    this.target = target;

    // Each call throws an exception naming the quoted field if the id is missing under source or
    // the view has another class. All 25 ids must therefore be in the bound layout.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.ivCommodityDef = Utils.findRequiredViewAsType(source, R.id.iv_commodity_def, "field 'ivCommodityDef'", ImageView.class);
    target.ivCommodityIcon = Utils.findRequiredViewAsType(source, R.id.iv_commodity_icon, "field 'ivCommodityIcon'", ImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.rlSelectCommodity = Utils.findRequiredViewAsType(source, R.id.rl_select_commodity, "field 'rlSelectCommodity'", RelativeLayout.class);
    target.llTimeStart = Utils.findRequiredViewAsType(source, R.id.ll_time_start, "field 'llTimeStart'", LinearLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
    target.llTimeFinish = Utils.findRequiredViewAsType(source, R.id.ll_time_finish, "field 'llTimeFinish'", LinearLayout.class);
    target.tvTimeFinish = Utils.findRequiredViewAsType(source, R.id.tv_time_finish, "field 'tvTimeFinish'", TextView.class);
    target.tvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tvOrderNum'", TextView.class);
    // recycle is bound as a RecyclerView, so a layout that declares a different class for this id
    // fails the cast here.
    target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.llSelectCommodity2 = Utils.findRequiredViewAsType(source, R.id.ll_select_commodity2, "field 'llSelectCommodity2'", LinearLayout.class);
    target.tvTimeLong = Utils.findRequiredViewAsType(source, R.id.tv_time_long, "field 'tvTimeLong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthorDetailsActivity target = this.target;
    // A second call throws IllegalStateException, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the activity's hold on the view tree once the screen is gone.
    // Reads after this return null.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.ivLogo = null;
    target.tvCompanyName = null;
    target.tvTaxNum = null;
    target.ivCommodityDef = null;
    target.ivCommodityIcon = null;
    target.tvCompany = null;
    target.rlSelectCommodity = null;
    target.llTimeStart = null;
    target.ivSearch2 = null;
    target.tvTimeStart = null;
    target.llTimeFinish = null;
    target.tvTimeFinish = null;
    target.tvOrderNum = null;
    target.recycle = null;
    target.tvChangeCustom = null;
    target.llSelectCommodity2 = null;
    target.tvTimeLong = null;
  }
}
