/*
 * Finds the message list screen's header and list views under a root view and stores them into
 * MessageActivity's package-visible fields, with no listeners attached. unbind clears the target
 * reference first, so a second call throws, and then nulls each field it set.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null.
   */
  private MessageActivity target;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set; any id
    // that is not found makes the lookup throw with the field name in its message.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target, View source) {
    this.target = target;

    // Each lookup also checks the view's class, so a layout view of another type fails here rather
    // than at first use.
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
    target.ryLst = Utils.findRequiredViewAsType(source, R.id.ry_lst, "field 'ryLst'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.ryLst = null;
  }
}
