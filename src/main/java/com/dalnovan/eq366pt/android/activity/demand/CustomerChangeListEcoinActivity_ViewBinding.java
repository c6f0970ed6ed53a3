/*
 * Connects the activity's @BindView fields and @OnClick handlers to the views of an inflated
 * layout, and later undoes that connection. The constructor finds each view by id, casts it to the
 * field's type and assigns it to the target. For the three clickable views it also keeps its own
 * reference and installs a debouncing listener that forwards to the activity. unbind clears the
 * fields and those listeners and may succeed only once per binding.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class CustomerChangeListEcoinActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private CustomerChangeListEcoinActivity target;

  /**
   * Kept apart from the target's fields so unbind can still detach the listeners after those
   * fields are nulled.
   */
  private View tvSaveView;
  private View llCView;
  private View llPView;

  @UiThread
  public CustomerChangeListEcoinActivity_ViewBinding(CustomerChangeListEcoinActivity target) {
    // Binding from the activity alone searches its whole window through the decor view, so
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerChangeListEcoinActivity_ViewBinding(final CustomerChangeListEcoinActivity target,
      View source) {
    this.target = target;

    View view;
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    // findRequiredView throws if the layout lacks this id; the message names the field and both
    // methods bound to the view, for that error.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave', method 'onViewClicked', and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a quick double tap does not run the handlers twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both annotated methods share this view, so the no-argument handler runs before the View
        // one, which sets the result and finishes the activity.
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // findRequiredViewAsType also checks the view's class and throws with the quoted field name if
    // it is not an ImageButton.
    target.ibSelectC = Utils.findRequiredViewAsType(source, R.id.ib_select_c, "field 'ibSelectC'", ImageButton.class);
    target.tvSelectC = Utils.findRequiredViewAsType(source, R.id.tv_select_c, "field 'tvSelectC'", TextView.class);
    target.ibSelectP = Utils.findRequiredViewAsType(source, R.id.ib_select_p, "field 'ibSelectP'", ImageButton.class);
    target.tvSelectP = Utils.findRequiredViewAsType(source, R.id.tv_select_p, "field 'tvSelectP'", TextView.class);
    // Row containers get listeners that pass the clicked view, so onViewClicked(View) can tell
    // ll_c from ll_p by id.
    view = Utils.findRequiredView(source, R.id.ll_c, "field 'llC' and method 'onViewClicked'");
    target.llC = Utils.castView(view, R.id.ll_c, "field 'llC'", LinearLayout.class);
    llCView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_p, "field 'llP' and method 'onViewClicked'");
    target.llP = Utils.castView(view, R.id.ll_p, "field 'llP'", LinearLayout.class);
    llPView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerChangeListEcoinActivity target = this.target;
    // Because target is cleared right after this check, a repeated call fails here instead of
    // touching already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released along with the layout; the activity must not
    // read them after unbind.
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.tvChangeCustom = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.ivSearch2 = null;
    target.ivShare = null;
    target.tvType = null;
    target.rlFilter = null;
    target.tvAskcommit = null;
    target.tvDetail = null;
    target.rlHead = null;
    target.ibSelectC = null;
    target.tvSelectC = null;
    target.ibSelectP = null;
    target.tvSelectP = null;
    target.llC = null;
    target.llP = null;

    // Listeners are removed through the saved references, since the target's fields were already
    // nulled above.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    llCView.setOnClickListener(null);
    llCView = null;
    llPView.setOnClickListener(null);
    llPView = null;
  }
}
