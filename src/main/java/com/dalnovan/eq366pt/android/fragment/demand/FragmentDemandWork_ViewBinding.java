/*
 * Connects a fragment's inflated layout to its view fields and its click handler. The constructor
 * looks up each required id under the given root view, casts it to the field's declared type and
 * stores it on the target. Eight of those views also get a debouncing listener that forwards the
 * click to target.onViewClicked, and each of them is also kept in a private field here. unbind()
 * reverses both steps, nulling the target's fields and detaching every listener, and may run only
 * once per instance.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jude.rollviewpager.RollPagerView;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.widget.MyScrollview;

public class FragmentDemandWork_ViewBinding implements Unbinder {
  /**
   * The bound fragment, kept only so unbind() can clear it; null means the bindings were already
   * cleared, and a second unbind() throws.
   */
  private FragmentDemandWork target;

  /**
   * This and the other view* fields hold each clickable view apart from the fragment's fields, so
   * unbind() can still reach every listener; the sign-in open icon has no fragment field at all,
   * so its field here is its only reference.
   */
  private View viewCheckSearch;

  private View viewRlSearch;

  private View viewLlMoreknowledge;

  private View viewTvLocation;

  private View viewButton;

  private View viewLlButton;

  private View viewRlSignInTopClosed;

  private View viewIvSignInTopOpen;

  /**
   * Every lookup is required: if an id is missing under source, or its view is not of the expected
   * class, ButterKnife throws IllegalStateException naming the quoted field, and fields assigned
   * before that point stay set.
   */
  @UiThread
  public FragmentDemandWork_ViewBinding(final FragmentDemandWork target, View source) {
    this.target = target;

    // Reused for each clickable view, holding the plain View between lookup, cast and listener
    // registration.
    View view;
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.rollviewpager = Utils.findRequiredViewAsType(source, R.id.rollviewpager, "field 'rollviewpager'", RollPagerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", MyScrollview.class);
    target.ivtest = Utils.findRequiredViewAsType(source, R.id.ivtest, "field 'ivtest'", ImageView.class);
    target.llOnlinecount = Utils.findRequiredViewAsType(source, R.id.ll_onlinecount, "field 'llOnlinecount'", LinearLayout.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
    // Clickable views are found first as a plain View and then cast, so the same object can be
    // stored, typed, on the target and, untyped, in viewCheckSearch; the message names both the
    // field and the method, so a failure points at either binding.
    view = Utils.findRequiredView(source, R.id.check_search, "field 'checkSearch' and method 'onViewClicked'");
    target.checkSearch = Utils.castView(view, R.id.check_search, "field 'checkSearch'", TextView.class);
    viewCheckSearch = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before its re-enable post runs
    // on the main thread, so a quick double tap reaches onViewClicked once; each handler passes
    // the clicked view, and the fragment tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onViewClicked(v);
      }
    });
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    viewRlSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onViewClicked(v);
      }
    });
    target.rlViewpager = Utils.findRequiredViewAsType(source, R.id.rl_viewpager, "field 'rlViewpager'", RelativeLayout.class);
    target.ryFunclist = Utils.findRequiredViewAsType(source, R.id.ry_funclist, "field 'ryFunclist'", RecyclerView.class);
    target.rlFunction = Utils.findRequiredViewAsType(source, R.id.rl_function, "field 'rlFunction'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_moreknowledge, "field 'llMoreknowledge' and method 'onViewClicked'");
    target.llMoreknowledge = Utils.castView(view, R.id.ll_moreknowledge, "field 'llMoreknowledge'", LinearLayout.class);
    viewLlMoreknowledge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onViewClicked(v);
      }
    });
    target.ryHead = Utils.findRequiredViewAsType(source, R.id.ry_head, "field 'ryHead'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    viewTvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onViewClicked(v);
      }
    });
    target.ryKnowledge = Utils.findRequiredViewAsType(source, R.id.ry_knowledge, "field 'ryKnowledge'", RecyclerView.class);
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
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    target.wifi = Utils.findRequiredViewAsType(source, R.id.wifi, "field 'wifi'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_button, "field 'llButton' and method 'onViewClicked'");
    target.llButton = Utils.castView(view, R.id.ll_button, "field 'llButton'", LinearLayout.class);
    viewLlButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onViewClicked(v);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivSignInTopClosed = Utils.findRequiredViewAsType(source, R.id.iv_sign_in_top_closed, "field 'ivSignInTopClosed'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_in_top_closed, "field 'rlSignInTopClosed' and method 'onViewClicked'");
    target.rlSignInTopClosed = Utils.castView(view, R.id.rl_sign_in_top_closed, "field 'rlSignInTopClosed'", RelativeLayout.class);
    viewRlSignInTopClosed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
      target.onViewClicked(v);
      }
    });
    target.llSignIn = Utils.findRequiredViewAsType(source, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    // This view gets only a click handler, so the message mentions the method alone, and nothing
    // on the target is set, or later cleared, for it.
    view = Utils.findRequiredView(source, R.id.iv_sign_in_top_open, "method 'onViewClicked'");
    viewIvSignInTopOpen = view;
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
    FragmentDemandWork target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the field resets, so even if a later step threw, a repeat
    // call would fail fast instead of running again.
    this.target = null;

    // Each of the 27 fields set in the constructor is reset, so the fragment holds no views of a
    // torn-down hierarchy.
    target.tv = null;
    target.llBar = null;
    target.rollviewpager = null;
    target.scrollview = null;
    target.ivtest = null;
    target.llOnlinecount = null;
    target.relativeLayout = null;
    target.ivSearchSearch = null;
    target.checkSearch = null;
    target.btnSearch = null;
    target.rlSearch = null;
    target.rlViewpager = null;
    target.ryFunclist = null;
    target.rlFunction = null;
    target.llMoreknowledge = null;
    target.ryHead = null;
    target.tvLocation = null;
    target.ryKnowledge = null;
    target.slRefresh = null;
    target.button = null;
    target.webview = null;
    target.wifi = null;
    target.llButton = null;
    target.tvContent = null;
    target.ivSignInTopClosed = null;
    target.rlSignInTopClosed = null;
    target.llSignIn = null;

    // Each anonymous listener captures the fragment, so a view that outlives the binding would
    // keep the fragment reachable; removing the listeners breaks that link before the stored views
    // are dropped.
    viewCheckSearch.setOnClickListener(null);
    viewCheckSearch = null;
    viewRlSearch.setOnClickListener(null);
    viewRlSearch = null;
    viewLlMoreknowledge.setOnClickListener(null);
    viewLlMoreknowledge = null;
    viewTvLocation.setOnClickListener(null);
    viewTvLocation = null;
    viewButton.setOnClickListener(null);
    viewButton = null;
    viewLlButton.setOnClickListener(null);
    viewLlButton = null;
    viewRlSignInTopClosed.setOnClickListener(null);
    viewRlSignInTopClosed = null;
    viewIvSignInTopOpen.setOnClickListener(null);
    viewIvSignInTopOpen = null;
  }
}
