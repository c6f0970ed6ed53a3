// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.baidu.mapapi.map.MapView;
import com.dalnovan.eq366pt.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class WorkDetialsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields receive the views. It is cleared by unbind, so null here means the
   * bindings are gone.
   */
  private WorkDetialsActivity target;

  /**
   * Kept only so unbind can take the click listener off the cancel button.
   */
  private View view2131297139;

  /**
   * Binds against the window's decor view, so any id in the activity's whole view tree can be
   * found; the content view must already be set.
   */
  @UiThread
  public WorkDetialsActivity_ViewBinding(WorkDetialsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType looks an id up under source and casts it to the given class. A
   * missing view or a wrong type throws IllegalStateException, with the quoted description in the
   * message. A layout change that drops one of these ids therefore fails here, not later as a
   * NullPointerException.
   */
  @UiThread
  public WorkDetialsActivity_ViewBinding(final WorkDetialsActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.recycleCommoditiesList = Utils.findRequiredViewAsType(source, R.id.recycle_commodities_list, "field 'recycleCommoditiesList'", RecyclerView.class);
    target.ryTurnrecord = Utils.findRequiredViewAsType(source, R.id.ry_turnrecord, "field 'ryTurnrecord'", RecyclerView.class);
    target.tvServerNum = Utils.findRequiredViewAsType(source, R.id.tv_server_num, "field 'tvServerNum'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.tvTaxNum = Utils.findRequiredViewAsType(source, R.id.tv_tax_num, "field 'tvTaxNum'", TextView.class);
    target.tvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvOrderData = Utils.findRequiredViewAsType(source, R.id.tv_order_data, "field 'tvOrderData'", TextView.class);
    target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'", TextView.class);
    target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
    target.tvServerType = Utils.findRequiredViewAsType(source, R.id.tv_server_type, "field 'tvServerType'", TextView.class);
    target.tvContactsPhone = Utils.findRequiredViewAsType(source, R.id.tv_contacts_phone, "field 'tvContactsPhone'", TextView.class);
    target.tvLinkman = Utils.findRequiredViewAsType(source, R.id.tv_linkman, "field 'tvLinkman'", TextView.class);
    target.tvLinkphone = Utils.findRequiredViewAsType(source, R.id.tv_linkphone, "field 'tvLinkphone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
    // The cancel button is fetched as a plain View first because the same object is used twice:
    // once cast into the field, once given the click listener.
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
    view2131297139 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run its posted
    // reset, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter, so this listener keeps a reference to the
        // activity until unbind removes it.
        target.onViewClicked();
      }
    });
    target.tvWorkid = Utils.findRequiredViewAsType(source, R.id.tv_workid, "field 'tvWorkid'", TextView.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    target.tvRedate = Utils.findRequiredViewAsType(source, R.id.tv_redate, "field 'tvRedate'", TextView.class);
    target.tvRetime = Utils.findRequiredViewAsType(source, R.id.tv_retime, "field 'tvRetime'", TextView.class);
    target.ivUserlogo = Utils.findRequiredViewAsType(source, R.id.iv_userlogo, "field 'ivUserlogo'", ImageView.class);
    target.ivAuthentic = Utils.findRequiredViewAsType(source, R.id.iv_authentic, "field 'ivAuthentic'", ImageView.class);
    target.tvEvlname = Utils.findRequiredViewAsType(source, R.id.tv_evlname, "field 'tvEvlname'", TextView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.ivEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_evaluate, "field 'ivEvaluate'", ImageView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivLineLong = Utils.findRequiredViewAsType(source, R.id.iv_line_long, "field 'ivLineLong'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // Typed as the Baidu map SDK's MapView, so the view with this id in the layout must be of that
    // class or the cast fails.
    target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'bmapView'", MapView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkDetialsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any repeated unbind fails at the check above.
    this.target = null;

    // Every bound field is nulled here. After unbind the activity must not use any of them; each
    // access would throw NullPointerException.
    target.tvStatus = null;
    target.tvOrderId = null;
    target.recycleCommoditiesList = null;
    target.ryTurnrecord = null;
    target.tvServerNum = null;
    target.tvCompanyName = null;
    target.tvHead = null;
    target.tvTaxNum = null;
    target.tvCompanyArea = null;
    target.tvContacts = null;
    target.tvOrderData = null;
    target.tvFrom = null;
    target.tvOperator = null;
    target.tvServerType = null;
    target.tvContactsPhone = null;
    target.tvLinkman = null;
    target.tvLinkphone = null;
    target.tvAddress = null;
    target.tvLogisticsCompany = null;
    target.btnCancel = null;
    target.tvWorkid = null;
    target.ibBack = null;
    target.tvType = null;
    target.tvAskcommit = null;
    target.tvRedate = null;
    target.tvRetime = null;
    target.ivUserlogo = null;
    target.ivAuthentic = null;
    target.tvEvlname = null;
    target.tvEvaluateContent = null;
    target.ivEvaluate = null;
    target.tvEvaluate = null;
    target.ivShare = null;
    target.ivSearch = null;
    target.ivSearch2 = null;
    target.ivHeadline = null;
    target.ivLineLong = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.rlAdd = null;
    target.ivAdd = null;
    target.rlFilter = null;
    target.rlHead = null;
    target.bmapView = null;
    target.llEvaluate = null;

    // Removing the listener drops the button's path to the activity through the anonymous
    // listener, and the cached view is then released too.
    view2131297139.setOnClickListener(null);
    view2131297139 = null;
  }
}
