/*
 * Copies views found under a root view into fields of FragmentMy, and sends clicks from nine of
 * them to the fragment's single onViewClicked method; unbind later reverses both steps. The
 * constructor does all lookups and wiring at once, and each lookup goes by resource id under the
 * given source view. Unbind clears the fragment's view fields first, then removes the listeners
 * through the views this binding kept for itself. The target field is the shared state: non-null
 * means the bindings are live, and null means unbind has already run.
 */
package com.dalnovan.eq366pt.android.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentMy_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled and later cleared; unbind sets it to null so it can detect a
   * repeated call.
   */
  private FragmentMy target;

  /**
   * Each clickable view is kept here as a plain View, apart from the fragment's typed field, so
   * unbind can still detach its listener after the fragment's fields have been nulled.
   */
  private View buttonView;
  private View rlMyinfoView;
  private View rlCompanyinfoView;
  private View rlCompanyauthorView;
  private View rlEditpasswordView;
  private View rlAboutmeView;
  private View rlCallcusView;
  private View btnExitView;
  private View rlInvitationView;

  /**
   * Must run on the UI thread because it touches views and sets listeners. If a required id is
   * absent or has the wrong type, ButterKnife throws an exception whose message includes the
   * quoted description, so the text names the fragment field (and the handler, for clickable
   * views).
   */
  @UiThread
  public FragmentMy_ViewBinding(final FragmentMy fragment, View source) {
    this.target = fragment;

    // Scratch reference reused for every clickable view, so each block must store it into its own
    // field before the next lookup overwrites it.
    View view;
    fragment.ivUserlogo = Utils.findRequiredViewAsType(source, R.id.iv_userlogo, "field 'ivUserlogo'", CircleImageView.class);
    fragment.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    fragment.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    // Clickable views are looked up untyped, then cast separately, so the same raw View can be
    // saved for listener removal and also assigned in its typed form.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    fragment.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    // Each debouncing listener ignores a click that arrives before the previous debounced click
    // has been re-enabled by its posted reset, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same handler with the clicked view, so onViewClicked must
        // tell them apart by the view's id; a new clickable id needs a matching case there.
        fragment.onViewClicked(v);
      }
    });
    fragment.tvMyinfo = Utils.findRequiredViewAsType(source, R.id.tv_myinfo, "field 'tvMyinfo'", TextView.class);
    fragment.ivArrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'ivArrow1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_myinfo, "field 'rlMyinfo' and method 'onViewClicked'");
    fragment.rlMyinfo = Utils.castView(view, R.id.rl_myinfo, "field 'rlMyinfo'", RelativeLayout.class);
    rlMyinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvCompanyinfo = Utils.findRequiredViewAsType(source, R.id.tv_companyinfo, "field 'tvCompanyinfo'", TextView.class);
    fragment.ivArrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'ivArrow2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_companyinfo, "field 'rlCompanyinfo' and method 'onViewClicked'");
    fragment.rlCompanyinfo = Utils.castView(view, R.id.rl_companyinfo, "field 'rlCompanyinfo'", RelativeLayout.class);
    rlCompanyinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvCompanyauthor = Utils.findRequiredViewAsType(source, R.id.tv_companyauthor, "field 'tvCompanyauthor'", TextView.class);
    fragment.ivArrow3 = Utils.findRequiredViewAsType(source, R.id.iv_arrow3, "field 'ivArrow3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_companyauthor, "field 'rlCompanyauthor' and method 'onViewClicked'");
    fragment.rlCompanyauthor = Utils.castView(view, R.id.rl_companyauthor, "field 'rlCompanyauthor'", RelativeLayout.class);
    rlCompanyauthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvEditpassword = Utils.findRequiredViewAsType(source, R.id.tv_editpassword, "field 'tvEditpassword'", TextView.class);
    fragment.ivArrow4 = Utils.findRequiredViewAsType(source, R.id.iv_arrow4, "field 'ivArrow4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_editpassword, "field 'rlEditpassword' and method 'onViewClicked'");
    fragment.rlEditpassword = Utils.castView(view, R.id.rl_editpassword, "field 'rlEditpassword'", RelativeLayout.class);
    rlEditpasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvAboutme = Utils.findRequiredViewAsType(source, R.id.tv_aboutme, "field 'tvAboutme'", TextView.class);
    fragment.ivArrow5 = Utils.findRequiredViewAsType(source, R.id.iv_arrow5, "field 'ivArrow5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_aboutme, "field 'rlAboutme' and method 'onViewClicked'");
    fragment.rlAboutme = Utils.castView(view, R.id.rl_aboutme, "field 'rlAboutme'", RelativeLayout.class);
    rlAboutmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    fragment.tvCallcus = Utils.findRequiredViewAsType(source, R.id.tv_callcus, "field 'tvCallcus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_callcus, "field 'rlCallcus' and method 'onViewClicked'");
    fragment.rlCallcus = Utils.castView(view, R.id.rl_callcus, "field 'rlCallcus'", RelativeLayout.class);
    rlCallcusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btnExit' and method 'onViewClicked'");
    fragment.btnExit = Utils.castView(view, R.id.btn_exit, "field 'btnExit'", Button.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
    // tvPhone and ivAuthor are bound for display only and get no listener, so taps on them never
    // reach onViewClicked.
    fragment.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    fragment.ivAuthor = Utils.findRequiredViewAsType(source, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_invitation, "field 'rlInvitation' and method 'onViewClicked'");
    fragment.rlInvitation = Utils.castView(view, R.id.rl_invitation, "field 'rlInvitation'", RelativeLayout.class);
    rlInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once per binding, after which the fragment's bound fields are all null
   * and any code reading them must check for that.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentMy target = this.target;
    // A second call fails here instead of running into null views further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding counts as released even if a later
    // step throws.
    this.target = null;

    target.ivUserlogo = null;
    target.tvName = null;
    target.tvCompanyname = null;
    target.button = null;
    target.tvMyinfo = null;
    target.ivArrow1 = null;
    target.rlMyinfo = null;
    target.tvCompanyinfo = null;
    target.ivArrow2 = null;
    target.rlCompanyinfo = null;
    target.tvCompanyauthor = null;
    target.ivArrow3 = null;
    target.rlCompanyauthor = null;
    target.tvEditpassword = null;
    target.ivArrow4 = null;
    target.rlEditpassword = null;
    target.tvAboutme = null;
    target.ivArrow5 = null;
    target.rlAboutme = null;
    target.tvCallcus = null;
    target.rlCallcus = null;
    target.btnExit = null;
    target.tvPhone = null;
    target.ivAuthor = null;
    target.rlInvitation = null;

    // Each listener holds the final fragment parameter, so removing the listener breaks the link
    // from the view back to the fragment; nulling the stored view then drops this binding's own
    // reference.
    buttonView.setOnClickListener(null);
    buttonView = null;
    rlMyinfoView.setOnClickListener(null);
    rlMyinfoView = null;
    rlCompanyinfoView.setOnClickListener(null);
    rlCompanyinfoView = null;
    rlCompanyauthorView.setOnClickListener(null);
    rlCompanyauthorView = null;
    rlEditpasswordView.setOnClickListener(null);
    rlEditpasswordView = null;
    rlAboutmeView.setOnClickListener(null);
    rlAboutmeView = null;
    rlCallcusView.setOnClickListener(null);
    rlCallcusView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    rlInvitationView.setOnClickListener(null);
    rlInvitationView = null;
  }
}
