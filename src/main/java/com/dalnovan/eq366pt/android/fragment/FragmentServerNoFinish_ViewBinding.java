/*
 * Wires FragmentServerNoFinish's view fields to the views found in an inflated layout, and sends
 * clicks on three of those views to the fragment's onViewClicked. The constructor looks up each
 * required view by id and casts it to the field's widget type. It keeps the three clickable views
 * in private fields so that unbind can detach their listeners later. unbind clears the target's
 * fields and those listeners, and it may run only once for each binding.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class FragmentServerNoFinish_ViewBinding implements Unbinder {
  private FragmentServerNoFinish target;

  /**
   * Keeps the rl_meetdate view after binding so that unbind can still reach it and remove its
   * click listener.
   */
  private View view2131297029;

  private View view2131297030;

  private View view2131296330;

  @UiThread
  public FragmentServerNoFinish_ViewBinding(final FragmentServerNoFinish target, View source) {
    this.target = target;

    View view;
    target.tvMeetdate = Utils.findRequiredViewAsType(source, R.id.tv_meetdate, "field 'tvMeetdate'", TextView.class);
    target.ivArrow11 = Utils.findRequiredViewAsType(source, R.id.iv_arrow11, "field 'ivArrow11'", ImageView.class);
    // Uses the untyped lookup because the same View serves both as a field and as a click source;
    // the description names both uses, so a missing id reports both of them.
    view = Utils.findRequiredView(source, R.id.rl_meetdate, "field 'rlMeetdate' and method 'onViewClicked'");
    target.rlMeetdate = Utils.castView(view, R.id.rl_meetdate, "field 'rlMeetdate'", RelativeLayout.class);
    view2131297029 = view;
    // ButterKnife's debouncing listener suppresses rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMeettime = Utils.findRequiredViewAsType(source, R.id.tv_meettime, "field 'tvMeettime'", TextView.class);
    target.ivArrow22 = Utils.findRequiredViewAsType(source, R.id.iv_arrow22, "field 'ivArrow22'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_meettime, "field 'rlMeettime' and method 'onViewClicked'");
    target.rlMeettime = Utils.castView(view, R.id.rl_meettime, "field 'rlMeettime'", RelativeLayout.class);
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rlMeet = Utils.findRequiredViewAsType(source, R.id.rl_meet, "field 'rlMeet'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_confirm_order, "field 'btConfirmOrder' and method 'onViewClicked'");
    target.btConfirmOrder = Utils.castView(view, R.id.bt_confirm_order, "field 'btConfirmOrder'", Button.class);
    view2131296330 = view;
    // All three clickable views share onViewClicked, so the fragment must tell them apart by the
    // View it is passed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentServerNoFinish target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMeetdate = null;
    target.ivArrow11 = null;
    target.rlMeetdate = null;
    target.tvMeettime = null;
    target.ivArrow22 = null;
    target.rlMeettime = null;
    target.rlMeet = null;
    target.tvTitle = null;
    target.btConfirmOrder = null;
    target.edContent = null;

    // Detaches the anonymous listeners, each of which holds the target, so the views no longer
    // keep the fragment reachable.
    view2131297029.setOnClickListener(null);
    view2131297029 = null;
    view2131297030.setOnClickListener(null);
    view2131297030 = null;
    view2131296330.setOnClickListener(null);
    view2131296330 = null;
  }
}
