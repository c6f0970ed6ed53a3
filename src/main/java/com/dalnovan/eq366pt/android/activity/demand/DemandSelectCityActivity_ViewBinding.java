/*
 * Connects each of the thirteen annotated fields of the city-selection activity to the view with
 * the matching id, found under a root view, and sets them back to null on unbind. The one-argument
 * constructor uses the window's decor view as that root, so it needs the content view to be set
 * already, as initBase does before binding. Each lookup fails if the id is missing or the view has
 * the wrong type, and the quoted field name goes into that error message. unbind may run once per
 * binding.
 */
package com.dalnovan.eq366pt.android.activity.demand;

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

import com.gjiazhe.wavesidebar.WaveSideBar;
import com.dalnovan.eq366pt.android.R;

public class DemandSelectCityActivity_ViewBinding implements Unbinder {
  private DemandSelectCityActivity target;

  @UiThread
  public DemandSelectCityActivity_ViewBinding(DemandSelectCityActivity target) {
    // Searching from the decor view covers the whole window layout, including the header views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandSelectCityActivity_ViewBinding(DemandSelectCityActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws instead of returning null, so after this constructor every
    // field listed here is non-null.
    target.rvContacts = Utils.findRequiredViewAsType(source, R.id.rv_contacts, "field 'rvContacts'", RecyclerView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", WaveSideBar.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandSelectCityActivity target = this.target;
    // The cleared target is the signal that unbind already ran; a second call fails here rather
    // than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the binding no longer holds the activity, and then
    // each view field is released.
    this.target = null;

    target.rvContacts = null;
    target.sideBar = null;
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
  }
}
