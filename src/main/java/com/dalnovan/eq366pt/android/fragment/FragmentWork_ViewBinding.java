/*
 * Connects FragmentWork's annotated fields to views in the inflated layout and sends clicks on
 * four of those views to onViewClicked. The constructor does every lookup and sets every listener
 * at once. unbind undoes this by nulling the fragment's fields and removing the listeners, and it
 * may run only once per binding.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.widget.MyScrollview;

public class FragmentWork_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the binding as cleared.
   */
  private FragmentWork target;

  /**
   * The four clickable views are kept in their own fields so unbind can remove their listeners
   * after the fragment's fields are nulled.
   */
  private View viewLlMoreinfomation;

  private View viewLlMoreknowledge;

  private View viewButton;

  private View viewLlButton;

  @UiThread
  public FragmentWork_ViewBinding(final FragmentWork target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the description
    // string names the field in that error.
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.rollviewpager = Utils.findRequiredViewAsType(source, R.id.rollviewpager, "field 'rollviewpager'", RollPagerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollview.class);
    target.ryFunclist = Utils.findRequiredViewAsType(source, R.id.ry_funclist, "field 'ryFunclist'", RecyclerView.class);
    target.ryInfomation = Utils.findRequiredViewAsType(source, R.id.ry_infomation, "field 'ryInfomation'", RecyclerView.class);
    target.ryHead = Utils.findRequiredViewAsType(source, R.id.ry_head, "field 'ryHead'", RecyclerView.class);
    target.ryKnowledge = Utils.findRequiredViewAsType(source, R.id.ry_knowledge, "field 'ryKnowledge'", RecyclerView.class);
    // Each clickable view is found, cast into its field, then given a listener that forwards to
    // onViewClicked. DebouncingOnClickListener drops a second click that arrives before the first
    // has been handled.
    view = Utils.findRequiredView(source, R.id.ll_moreinfomation, "field 'llMoreinfomation' and method 'onViewClicked'");
    target.llMoreinfomation = Utils.castView(view, R.id.ll_moreinfomation, "field 'llMoreinfomation'", LinearLayout.class);
    viewLlMoreinfomation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_moreknowledge, "field 'llMoreknowledge' and method 'onViewClicked'");
    target.llMoreknowledge = Utils.castView(view, R.id.ll_moreknowledge, "field 'llMoreknowledge'", LinearLayout.class);
    viewLlMoreknowledge = view;
    // All four listeners call the same method, and onViewClicked tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.slRefresh = Utils.findRequiredViewAsType(source, R.id.sl_refresh, "field 'slRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    viewButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivtest = Utils.findRequiredViewAsType(source, R.id.ivtest, "field 'ivtest'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_button, "field 'llButton' and method 'onViewClicked'");
    target.llButton = Utils.castView(view, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    viewLlButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWork target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv = null;
    target.llBar = null;
    target.rollviewpager = null;
    target.scrollview = null;
    target.ryFunclist = null;
    target.ryInfomation = null;
    target.ryHead = null;
    target.ryKnowledge = null;
    target.llMoreinfomation = null;
    target.llMoreknowledge = null;
    target.slRefresh = null;
    target.button = null;
    target.ivtest = null;
    target.llButton = null;

    // Listeners are cleared so these views no longer hold references to the fragment.
    viewLlMoreinfomation.setOnClickListener(null);
    viewLlMoreinfomation = null;
    viewLlMoreknowledge.setOnClickListener(null);
    viewLlMoreknowledge = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewLlButton.setOnClickListener(null);
    viewLlButton = null;
  }
}
