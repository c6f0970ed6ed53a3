/*
 * Binds the views of DemandDevelopingActivity. The constructor looks up fourteen ids in the source
 * view, checks each view's class and stores it on the activity. unbind() sets all fourteen fields
 * back to null, and it can do so only once. No view here gets a listener, so, unlike the clickable
 * bindings, there are no extra view references to keep or release.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DemandDevelopingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which nulls it and relies on that null to refuse a
   * repeated call.
   */
  private DemandDevelopingActivity target;

  @UiThread
  public DemandDevelopingActivity_ViewBinding(DemandDevelopingActivity target) {
    // Searches the whole window from its decor view. The activity calls bind right after
    // setContentView, so every id is present when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandDevelopingActivity_ViewBinding(DemandDevelopingActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, quoting the field description, if the id
    // is missing or the view is not of the stated class. Binding then stops with only the earlier
    // fields set.
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    // These three views are the notice panel that initialize() fills and shows: the icon, the
    // message text and the panel container.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rlNoorder = Utils.findRequiredViewAsType(source, R.id.rl_noorder, "field 'rlNoorder'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulls the target before clearing the fields, so a second unbind() throws
    // IllegalStateException instead of repeating the work.
    DemandDevelopingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Reads of these fields after unbinding return null, so code that runs late must not assume
    // the views still exist.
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
    target.rlHead = null;
    target.ivIcon = null;
    target.tvContent = null;
    target.rlNoorder = null;
  }
}
