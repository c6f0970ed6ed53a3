// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
 * Binds the views of DServiceApplyRecordDetailsActivity's layout to its fields and routes
 * debounced clicks on four of them to onViewClicked: the satisfied, commonly and dissatisfied rows
 * and the confirm label. unbind clears every field and those four listeners, and works only once
 * per binding.
 */
public class DServiceApplyRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind throw.
   */
  private DServiceApplyRecordDetailsActivity target;

  /**
   * Kept only so unbind can detach the satisfied row's listener. The next three view fields hold
   * the commonly row, the dissatisfied row and the confirm label for the same reason.
   */
  private View view2131297307;

  private View view2131297310;

  private View view2131297313;

  private View view2131297306;

  @UiThread
  public DServiceApplyRecordDetailsActivity_ViewBinding(DServiceApplyRecordDetailsActivity target) {
    // Searches from the window's decor view, so the content view must already be set, or the first
    // required lookup throws with the field's name.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DServiceApplyRecordDetailsActivity_ViewBinding(final DServiceApplyRecordDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Most views here are only stored. Each findRequiredViewAsType finds and casts in one call and
    // throws if the ID is absent or the type differs. No view field is kept for these, since there
    // is no listener to remove.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_service_num, "field 'tvServiceNum'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvApplyContent = Utils.findRequiredViewAsType(source, R.id.tv_apply_content, "field 'tvApplyContent'", TextView.class);
    target.tvServiceApplyDes = Utils.findRequiredViewAsType(source, R.id.tv_service_apply_des, "field 'tvServiceApplyDes'", TextView.class);
    // The status icons, line views and labels from here on are all plain fields that this class
    // never changes, so whatever they show is set by the activity.
    target.ivAlreadyAccepted = Utils.findRequiredViewAsType(source, R.id.iv_already_accepted, "field 'ivAlreadyAccepted'", ImageView.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    target.ivAlreadyAccepted2 = Utils.findRequiredViewAsType(source, R.id.iv_already_accepted2, "field 'ivAlreadyAccepted2'", ImageView.class);
    target.tvAlreadyAccepted = Utils.findRequiredViewAsType(source, R.id.tv_already_accepted, "field 'tvAlreadyAccepted'", TextView.class);
    target.ivDoorInstall = Utils.findRequiredViewAsType(source, R.id.iv_door_install, "field 'ivDoorInstall'", ImageView.class);
    target.tvLine2 = Utils.findRequiredViewAsType(source, R.id.tv_line2, "field 'tvLine2'", TextView.class);
    target.tvLine22 = Utils.findRequiredViewAsType(source, R.id.tv_line22, "field 'tvLine22'", TextView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.tvDoorInstall = Utils.findRequiredViewAsType(source, R.id.tv_door_install, "field 'tvDoorInstall'", TextView.class);
    target.ivFinishAll = Utils.findRequiredViewAsType(source, R.id.iv_finish_all, "field 'ivFinishAll'", ImageView.class);
    target.tvLine3 = Utils.findRequiredViewAsType(source, R.id.tv_line3, "field 'tvLine3'", TextView.class);
    target.tvLine12 = Utils.findRequiredViewAsType(source, R.id.tv_line12, "field 'tvLine12'", TextView.class);
    target.ivFinishAll2 = Utils.findRequiredViewAsType(source, R.id.iv_finish_all2, "field 'ivFinishAll2'", ImageView.class);
    target.ivSubmitApply2 = Utils.findRequiredViewAsType(source, R.id.iv_submit_apply2, "field 'ivSubmitApply2'", ImageView.class);
    target.tvFinishAll = Utils.findRequiredViewAsType(source, R.id.tv_finish_all, "field 'tvFinishAll'", TextView.class);
    target.tvSubmitApply = Utils.findRequiredViewAsType(source, R.id.tv_submit_apply, "field 'tvSubmitApply'", TextView.class);
    target.ivSubmitApply = Utils.findRequiredViewAsType(source, R.id.iv_submit_apply, "field 'ivSubmitApply'", ImageView.class);
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    target.llStatus1 = Utils.findRequiredViewAsType(source, R.id.ll_status1, "field 'llStatus1'", LinearLayout.class);
    target.llStatus2 = Utils.findRequiredViewAsType(source, R.id.ll_status2, "field 'llStatus2'", LinearLayout.class);
    target.recycleDetailsList = Utils.findRequiredViewAsType(source, R.id.recycle_details_list, "field 'recycleDetailsList'", RecyclerView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.llToevaluate = Utils.findRequiredViewAsType(source, R.id.ll_toevaluate, "field 'llToevaluate'", LinearLayout.class);
    target.ivUserlogo = Utils.findRequiredViewAsType(source, R.id.iv_userlogo, "field 'ivUserlogo'", ImageView.class);
    target.tvEvlname = Utils.findRequiredViewAsType(source, R.id.tv_evlname, "field 'tvEvlname'", TextView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.ivEvaluate = Utils.findRequiredViewAsType(source, R.id.iv_evaluate, "field 'ivEvaluate'", ImageView.class);
    target.tvEvaluateContent = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_content, "field 'tvEvaluateContent'", TextView.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.ivSatisfied = Utils.findRequiredViewAsType(source, R.id.iv_satisfied, "field 'ivSatisfied'", ImageView.class);
    target.tvSatisfied = Utils.findRequiredViewAsType(source, R.id.tv_satisfied, "field 'tvSatisfied'", TextView.class);
    // The satisfied, commonly and dissatisfied rows all call one onViewClicked, so a rating choice
    // is told apart only by the clicked view's ID. Each listener sits on the row, not on its icon
    // or label.
    view = Utils.findRequiredView(source, R.id.ll_satisfied, "field 'llSatisfied' and method 'onViewClicked'");
    target.llSatisfied = Utils.castView(view, R.id.ll_satisfied, "field 'llSatisfied'", LinearLayout.class);
    view2131297307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCommonly = Utils.findRequiredViewAsType(source, R.id.iv_commonly, "field 'ivCommonly'", ImageView.class);
    target.tvCommonly = Utils.findRequiredViewAsType(source, R.id.tv_commonly, "field 'tvCommonly'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_commonly, "field 'llCommonly' and method 'onViewClicked'");
    target.llCommonly = Utils.castView(view, R.id.ll_commonly, "field 'llCommonly'", LinearLayout.class);
    view2131297310 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDissatisfied = Utils.findRequiredViewAsType(source, R.id.iv_dissatisfied, "field 'ivDissatisfied'", ImageView.class);
    target.tvDissatisfied = Utils.findRequiredViewAsType(source, R.id.tv_dissatisfied, "field 'tvDissatisfied'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_dissatisfied, "field 'llDissatisfied' and method 'onViewClicked'");
    target.llDissatisfied = Utils.castView(view, R.id.ll_dissatisfied, "field 'llDissatisfied'", LinearLayout.class);
    view2131297313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // edEvaluate and tvTextcount are bound without listeners, and this class does not connect them
    // to each other.
    target.edEvaluate = Utils.findRequiredViewAsType(source, R.id.ed_evaluate, "field 'edEvaluate'", EditText.class);
    target.tvTextcount = Utils.findRequiredViewAsType(source, R.id.tv_textcount, "field 'tvTextcount'", TextView.class);
    // The confirm control is a TextView rather than a Button but takes the same debounced
    // listener, so a quick double tap does not call onViewClicked twice.
    view = Utils.findRequiredView(source, R.id.bt_confirm_evaluate, "field 'btConfirmEvaluate' and method 'onViewClicked'");
    target.btConfirmEvaluate = Utils.castView(view, R.id.bt_confirm_evaluate, "field 'btConfirmEvaluate'", TextView.class);
    view2131297306 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DServiceApplyRecordDetailsActivity target = this.target;
    // Calling unbind twice throws IllegalStateException rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding counts as unbound even if a later step fails.
    this.target = null;

    // After this, each of these activity fields is null, and activity code that touches them after
    // unbind fails with a NullPointerException.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivShare = null;
    target.ivAdd = null;
    target.tvChangeCustom = null;
    target.rlHead = null;
    target.tvServiceNum = null;
    target.tvApplyTime = null;
    target.tvType = null;
    target.tvApplyContent = null;
    target.tvServiceApplyDes = null;
    target.ivAlreadyAccepted = null;
    target.tvLine1 = null;
    target.ivAlreadyAccepted2 = null;
    target.tvAlreadyAccepted = null;
    target.ivDoorInstall = null;
    target.tvLine2 = null;
    target.tvLine22 = null;
    target.ivSearch2 = null;
    target.tvDoorInstall = null;
    target.ivFinishAll = null;
    target.tvLine3 = null;
    target.tvLine12 = null;
    target.ivFinishAll2 = null;
    target.ivSubmitApply2 = null;
    target.tvFinishAll = null;
    target.tvSubmitApply = null;
    target.ivSubmitApply = null;
    target.tvAskcommit = null;
    target.llStatus1 = null;
    target.llStatus2 = null;
    target.recycleDetailsList = null;
    target.rlAdd = null;
    target.tvSave = null;
    target.llToevaluate = null;
    target.ivUserlogo = null;
    target.tvEvlname = null;
    target.tvEvaluate = null;
    target.ivEvaluate = null;
    target.tvEvaluateContent = null;
    target.llEvaluate = null;
    target.ivSatisfied = null;
    target.tvSatisfied = null;
    target.llSatisfied = null;
    target.ivCommonly = null;
    target.tvCommonly = null;
    target.llCommonly = null;
    target.ivDissatisfied = null;
    target.tvDissatisfied = null;
    target.llDissatisfied = null;
    target.edEvaluate = null;
    target.tvTextcount = null;
    target.btConfirmEvaluate = null;
    target.ivSearch = null;
    target.rlFilter = null;

    // Each listener holds the activity through target, so all four are removed. Otherwise those
    // rows and the confirm label would keep the activity reachable.
    view2131297307.setOnClickListener(null);
    view2131297307 = null;
    view2131297310.setOnClickListener(null);
    view2131297310 = null;
    view2131297313.setOnClickListener(null);
    view2131297313 = null;
    view2131297306.setOnClickListener(null);
    view2131297306 = null;
  }
}
