/*
 * Wires the activity's fields to the views of its layout and routes clicks on the two tab labels
 * to onViewClicked, then undoes all of this in unbind. The constructor looks up each required id
 * under a root view and stores the typed view in the activity's field. For the two tabs it also
 * keeps the view in a field of its own and attaches a listener. unbind clears the activity fields
 * and those listeners, and may run only once.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DCustomApplyServiceActivity_ViewBinding implements Unbinder {
  private DCustomApplyServiceActivity target;

  /**
   * Kept only so unbind can remove the listener from the same view it was set on.
   */
  private View view2131297604;

  private View view2131297606;

  /**
   * Uses the window's decor view as the root, so ids anywhere in the activity's content are found.
   */
  @UiThread
  public DCustomApplyServiceActivity_ViewBinding(DCustomApplyServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DCustomApplyServiceActivity_ViewBinding(final DCustomApplyServiceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in its message,
    // when the id is absent under source; castView then throws if the view found is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_service_applay, "field 'tvServiceApplay' and method 'onViewClicked'");
    target.tvServiceApplay = Utils.castView(view, R.id.tv_service_applay, "field 'tvServiceApplay'", TextView.class);
    view2131297604 = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not start two fragment replacements.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_apply_record, "field 'tvServiceApplyRecord' and method 'onViewClicked'");
    target.tvServiceApplyRecord = Utils.castView(view, R.id.tv_service_apply_record, "field 'tvServiceApplyRecord'", TextView.class);
    view2131297606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flContent = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'flContent'", FrameLayout.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DCustomApplyServiceActivity target = this.target;
    // A null target means unbind already ran; target is nulled at once on the first call, so a
    // repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvServiceApplay = null;
    target.tvServiceApplyRecord = null;
    target.flContent = null;
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.ivSearch2 = null;
    target.rlHead = null;

    // Detaching the listeners stops later clicks from reaching onViewClicked on an activity whose
    // view fields are now null.
    view2131297604.setOnClickListener(null);
    view2131297604 = null;
    view2131297606.setOnClickListener(null);
    view2131297606 = null;
  }
}
