// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalnovan.eq366pt.android.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SplashActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are bound. Nulling it in unbind makes a second unbind throw.
   */
  private SplashActivity target;

  /**
   * These four fields hold btnTest, btnCustom, btnProduction and btnDevelopment, in that order, so
   * unbind can detach their click listeners.
   */
  private View view2131297718;

  private View view2131297724;

  private View view2131297720;

  private View view2131297719;

  /**
   * Searches from the window's decor view, which only holds these views after the content view is
   * set.
   */
  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds each field in a fixed order. A missing id or a wrong view type throws
   * IllegalStateException naming the field, so the screen fails to open rather than running with a
   * null view.
   */
  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.idSplashBg = Utils.findRequiredViewAsType(source, R.id.id_splash_bg, "field 'idSplashBg'", ImageView.class);
    // Each button is fetched untyped once and then used both for its typed field and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_test, "field 'btnTest' and method 'onViewClicked'");
    target.btnTest = Utils.castView(view, R.id.btn_test, "field 'btnTest'", Button.class);
    view2131297718 = view;
    // All four buttons call the same onViewClicked(p0), so the activity must tell them apart by
    // the clicked view. DebouncingOnClickListener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCustom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llCustom'", LinearLayout.class);
    // The two text fields are only bound; no listener is attached to them here.
    target.etBaseUrl = Utils.findRequiredViewAsType(source, R.id.et_baseUrl, "field 'etBaseUrl'", EditText.class);
    target.etWebBaseUrl = Utils.findRequiredViewAsType(source, R.id.et_webBaseUrl, "field 'etWebBaseUrl'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_custom, "field 'btnCustom' and method 'onViewClicked'");
    target.btnCustom = Utils.castView(view, R.id.btn_custom, "field 'btnCustom'", Button.class);
    view2131297724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_production, "field 'btnProduction' and method 'onViewClicked'");
    target.btnProduction = Utils.castView(view, R.id.btn_production, "field 'btnProduction'", Button.class);
    view2131297720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_development, "field 'btnDevelopment' and method 'onViewClicked'");
    target.btnDevelopment = Utils.castView(view, R.id.btn_development, "field 'btnDevelopment'", Button.class);
    view2131297719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears target first, then nulls the eight bound fields and removes the four listeners, which
   * capture the activity. Subclasses overriding it must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idSplashBg = null;
    target.btnTest = null;
    target.llCustom = null;
    target.etBaseUrl = null;
    target.etWebBaseUrl = null;
    target.btnCustom = null;
    target.btnProduction = null;
    target.btnDevelopment = null;

    // The saved view fields are used because the target's button fields are already null.
    view2131297718.setOnClickListener(null);
    view2131297718 = null;
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
    view2131297720.setOnClickListener(null);
    view2131297720 = null;
    view2131297719.setOnClickListener(null);
    view2131297719 = null;
  }
}
