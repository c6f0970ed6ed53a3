/*
 * Binds the views of the fragment's layout to fields of FragmentDemandMy and routes their clicks
 * to the fragment, using ButterKnife's Unbinder contract. The constructor looks up each view by
 * resource id under the given root, casts it into a field of the fragment where there is one, and
 * attaches a debouncing click listener that forwards every click to the single
 * target.onViewClicked. The same views are kept in this class's own fields so unbind can detach
 * their listeners. The state shared between the two methods is the target reference: the
 * constructor sets it, and unbind clears it, so the binding can be released only once.
 */
package com.dalnovan.eq366pt.android.fragment.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

/**
 * Holds a fragment and a root view together for the lifetime of one layout. Construct it once the
 * layout has been inflated. Call unbind when that layout is torn down.
 */
public class FragmentDemandMy_ViewBinding implements Unbinder {
  /**
   * The fragment being bound, non-null from construction until unbind. unbind also uses it as the
   * "already cleared" flag.
   */
  private FragmentDemandMy target;

  /**
   * Each of these 31 fields keeps a view that got a click listener, so unbind can set that
   * listener back to null. They are separate from the fragment's own fields because some of them
   * have no fragment field at all.
   */
  private View buttonView;
  private View ivSettingView;
  private View ivUserlogoView;
  private View tvNameView;
  private View tvPhoneView;
  private View tvCompanynameView;
  private View ivAuthorView;
  private View rlCompanyfavView;
  private View rlCompanyinfoView;
  private View rlCompanyauthorView;
  private View rlInvitationView;
  private View rlNopayView;
  private View rlNoshuohuoView;
  private View rlFinishView;
  private View rlRejectView;
  private View tvOrderallView;
  private View rlAboutmeView;
  private View rlMyinfoView;
  private View rlCompanyaskView;
  private View rlAskquestionView;
  private View rlExpertinfoView;
  private View rlCouponView;
  private View rlMyecoinView;
  private View rlDaytaskView;
  private View rlCallcusView;
  private View ivH5choujiangView;
  private View rlCompanyshopView;
  private View rlFollowView;
  /**
   * This field and the two below it hold views that have a listener but no fragment field. This
   * class is the only place that keeps them.
   */
  private View rlRotocolView;
  private View rlMyCourseView;
  private View rlPrivacyView;

  /**
   * Must run on the UI thread. Every lookup here is "required": a missing id or a view of the
   * wrong class throws IllegalStateException, with the quoted description in the message. Lookups
   * run top to bottom, so a failure part-way leaves the earlier fields assigned and their
   * listeners attached, and the later ones unset.
   */
  @UiThread
  public FragmentDemandMy_ViewBinding(final FragmentDemandMy target, View source) {
    this.target = target;

    // A single scratch variable is reused for every lookup. Only the per-view fields keep a
    // reference after the constructor returns.
    View view;
    // Throws if no view with this id exists under source. The description string says which field
    // and method depended on it, for the error message.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onViewClicked'");
    // Throws instead of failing later if the view found is not a Button. The same check guards
    // each castView below, against the class named in its last argument.
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    // Kept so unbind can remove the listener set on the next line.
    buttonView = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the main thread has
    // handled the pending one. Two quick taps therefore reach onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to this same method with the clicked view v.
        // That view is the only thing telling the handler which of the 33 views fired.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    ivSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same find, cast, keep and listen pattern repeats below for each clickable view. Only the
    // id, the description text and the cast class change.
    view = Utils.findRequiredView(source, R.id.iv_userlogo, "field 'ivUserlogo' and method 'onViewClicked'");
    target.ivUserlogo = Utils.castView(view, R.id.iv_userlogo, "field 'ivUserlogo'", ImageView.class);
    ivUserlogoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_companyname, "field 'tvCompanyname' and method 'onViewClicked'");
    target.tvCompanyname = Utils.castView(view, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    tvCompanynameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_author, "field 'ivAuthor' and method 'onViewClicked'");
    target.ivAuthor = Utils.castView(view, R.id.iv_author, "field 'ivAuthor'", ImageView.class);
    ivAuthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_companyfav, "field 'rlCompanyfav' and method 'onViewClicked'");
    target.rlCompanyfav = Utils.castView(view, R.id.rl_companyfav, "field 'rlCompanyfav'", RelativeLayout.class);
    rlCompanyfavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_companyinfo, "field 'rlCompanyinfo' and method 'onViewClicked'");
    target.rlCompanyinfo = Utils.castView(view, R.id.rl_companyinfo, "field 'rlCompanyinfo'", RelativeLayout.class);
    rlCompanyinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_companyauthor, "field 'rlCompanyauthor' and method 'onViewClicked'");
    target.rlCompanyauthor = Utils.castView(view, R.id.rl_companyauthor, "field 'rlCompanyauthor'", RelativeLayout.class);
    rlCompanyauthorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_invitation, "field 'rlInvitation' and method 'onViewClicked'");
    target.rlInvitation = Utils.castView(view, R.id.rl_invitation, "field 'rlInvitation'", RelativeLayout.class);
    rlInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views needing only a field and no click handling use findRequiredViewAsType. It does lookup
    // and cast in one call, with the same exceptions, and nothing is kept here for unbind.
    target.tvAboutme = Utils.findRequiredViewAsType(source, R.id.tv_aboutme, "field 'tvAboutme'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_nopay, "field 'rlNopay' and method 'onViewClicked'");
    target.rlNopay = Utils.castView(view, R.id.rl_nopay, "field 'rlNopay'", RelativeLayout.class);
    rlNopayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_noshuohuo, "field 'rlNoshuohuo' and method 'onViewClicked'");
    target.rlNoshuohuo = Utils.castView(view, R.id.rl_noshuohuo, "field 'rlNoshuohuo'", RelativeLayout.class);
    rlNoshuohuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_finish, "field 'rlFinish' and method 'onViewClicked'");
    target.rlFinish = Utils.castView(view, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    rlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reject, "field 'rlReject' and method 'onViewClicked'");
    target.rlReject = Utils.castView(view, R.id.rl_reject, "field 'rlReject'", RelativeLayout.class);
    rlRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderall, "field 'tvOrderall' and method 'onViewClicked'");
    target.tvOrderall = Utils.castView(view, R.id.tv_orderall, "field 'tvOrderall'", TextView.class);
    tvOrderallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_aboutme, "field 'rlAboutme' and method 'onViewClicked'");
    target.rlAboutme = Utils.castView(view, R.id.rl_aboutme, "field 'rlAboutme'", RelativeLayout.class);
    rlAboutmeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the logged-out and logged-in containers are required. The layout must contain each of
    // them even if only one is shown at a time.
    target.llMyinfoNologin = Utils.findRequiredViewAsType(source, R.id.ll_myinfo_nologin, "field 'llMyinfoNologin'", LinearLayout.class);
    target.llMyinfo = Utils.findRequiredViewAsType(source, R.id.ll_myinfo, "field 'llMyinfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_myinfo, "field 'rlMyinfo' and method 'onViewClicked'");
    // The cast class is LinearLayout, not RelativeLayout. A layout change to this view's type has
    // to match it, or the cast throws at bind time.
    target.rlMyinfo = Utils.castView(view, R.id.rl_myinfo, "field 'rlMyinfo'", LinearLayout.class);
    rlMyinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNopay = Utils.findRequiredViewAsType(source, R.id.ll_nopay, "field 'llNopay'", LinearLayout.class);
    target.tvCallcus = Utils.findRequiredViewAsType(source, R.id.tv_callcus, "field 'tvCallcus'", TextView.class);
    target.tvNopay = Utils.findRequiredViewAsType(source, R.id.tv_nopay, "field 'tvNopay'", TextView.class);
    target.tvNosend = Utils.findRequiredViewAsType(source, R.id.tv_nosend, "field 'tvNosend'", TextView.class);
    target.tvCompanyask = Utils.findRequiredViewAsType(source, R.id.tv_companyask, "field 'tvCompanyask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_companyask, "field 'rlCompanyask' and method 'onViewClicked'");
    target.rlCompanyask = Utils.castView(view, R.id.rl_companyask, "field 'rlCompanyask'", RelativeLayout.class);
    rlCompanyaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llNoshuohuo = Utils.findRequiredViewAsType(source, R.id.ll_noshuohuo, "field 'llNoshuohuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_askquestion, "field 'rlAskquestion' and method 'onViewClicked'");
    target.rlAskquestion = Utils.castView(view, R.id.rl_askquestion, "field 'rlAskquestion'", RelativeLayout.class);
    rlAskquestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_expertinfo, "field 'rlExpertinfo' and method 'onViewClicked'");
    target.rlExpertinfo = Utils.castView(view, R.id.rl_expertinfo, "field 'rlExpertinfo'", RelativeLayout.class);
    rlExpertinfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_coupon, "field 'rlCoupon' and method 'onViewClicked'");
    target.rlCoupon = Utils.castView(view, R.id.rl_coupon, "field 'rlCoupon'", RelativeLayout.class);
    rlCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish, "field 'llFinish'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_myecoin, "field 'rlMyecoin' and method 'onViewClicked'");
    target.rlMyecoin = Utils.castView(view, R.id.rl_myecoin, "field 'rlMyecoin'", RelativeLayout.class);
    rlMyecoinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_daytask, "field 'rlDaytask' and method 'onViewClicked'");
    target.rlDaytask = Utils.castView(view, R.id.rl_daytask, "field 'rlDaytask'", RelativeLayout.class);
    rlDaytaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Cast to LinearLayout like rlMyinfo above. The class in the layout must agree, or the cast
    // throws.
    target.rlExpert = Utils.findRequiredViewAsType(source, R.id.rl_expert, "field 'rlExpert'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_callcus, "field 'rlCallcus' and method 'onViewClicked'");
    target.rlCallcus = Utils.castView(view, R.id.rl_callcus, "field 'rlCallcus'", RelativeLayout.class);
    rlCallcusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as an ImageView. The fragment's ivH5choujiang field must accept an ImageView for this
    // cast to compile and succeed.
    view = Utils.findRequiredView(source, R.id.iv_h5choujiang, "field 'ivH5choujiang' and method 'onViewClicked'");
    target.ivH5choujiang = Utils.castView(view, R.id.iv_h5choujiang, "field 'ivH5choujiang'", ImageView.class);
    ivH5choujiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'llReject'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_companyshop, "field 'rlCompanyshop' and method 'onViewClicked'");
    target.rlCompanyshop = Utils.castView(view, R.id.rl_companyshop, "field 'rlCompanyshop'", RelativeLayout.class);
    rlCompanyshopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_follow, "field 'rlFollow' and method 'onViewClicked'");
    target.rlFollow = Utils.castView(view, R.id.rl_follow, "field 'rlFollow'", RelativeLayout.class);
    rlFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The description lists only the method, so the fragment has no field for this view. The
    // lookup still throws if the id is absent, and the view is kept in rlRotocolView only to clear
    // its listener later.
    view = Utils.findRequiredView(source, R.id.rl_rotocol, "method 'onViewClicked'");
    rlRotocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same method-only binding as the view above. rlMyCourseView is what unbind uses to reach this
    // view again.
    view = Utils.findRequiredView(source, R.id.rl_my_course, "method 'onViewClicked'");
    rlMyCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Method-only binding like the two above. It is stored in rlPrivacyView for unbind.
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    rlPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Also method-only, but the view goes only into the scratch variable. After the constructor,
    // no field of this class or of the fragment refers to it.
    view = Utils.findRequiredView(source, R.id.rl_editpassword, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The last lookup, bound the same way as the one above. Its click also reaches onViewClicked
    // through the debouncing listener.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onViewClicked'");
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
    // Copied to a local so the fragment's fields can still be cleared after this.target has been
    // nulled on the next lines.
    FragmentDemandMy target = this.target;
    // A second call finds target already null and throws. That is how the once-only rule is
    // enforced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated call fails at the check above even if a later
    // line in this method throws.
    this.target = null;

    // Nulls the 43 fragment fields the constructor assigned: 28 clickable and 15 plain. The views
    // then stay reachable only through their own tree. A field added to the constructor needs a
    // matching line here.
    target.button = null;
    target.ivSetting = null;
    target.ivUserlogo = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvCompanyname = null;
    target.ivAuthor = null;
    target.rlCompanyfav = null;
    target.rlCompanyinfo = null;
    target.rlCompanyauthor = null;
    target.rlInvitation = null;
    target.tvAboutme = null;
    target.rlNopay = null;
    target.rlNoshuohuo = null;
    target.rlFinish = null;
    target.rlReject = null;
    target.tvOrderall = null;
    target.rlAboutme = null;
    target.llMyinfoNologin = null;
    target.llMyinfo = null;
    target.rlMyinfo = null;
    target.llNopay = null;
    target.tvCallcus = null;
    target.tvNopay = null;
    target.tvNosend = null;
    target.tvCompanyask = null;
    target.rlCompanyask = null;
    target.llNoshuohuo = null;
    target.rlAskquestion = null;
    target.rlExpertinfo = null;
    target.llCoupon = null;
    target.tvCouponNum = null;
    target.rlCoupon = null;
    target.llFinish = null;
    target.rlMyecoin = null;
    target.rlDaytask = null;
    target.rlExpert = null;
    target.rlCallcus = null;
    target.ivH5choujiang = null;
    target.llReject = null;
    target.rlCompanyshop = null;
    target.llAll = null;
    target.rlFollow = null;

    // For each stored view, the listener is removed before the reference is dropped. Its listener
    // holds the fragment as target, so a view that outlives the binding would otherwise keep the
    // fragment reachable.
    buttonView.setOnClickListener(null);
    buttonView = null;
    ivSettingView.setOnClickListener(null);
    ivSettingView = null;
    ivUserlogoView.setOnClickListener(null);
    ivUserlogoView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvCompanynameView.setOnClickListener(null);
    tvCompanynameView = null;
    ivAuthorView.setOnClickListener(null);
    ivAuthorView = null;
    rlCompanyfavView.setOnClickListener(null);
    rlCompanyfavView = null;
    rlCompanyinfoView.setOnClickListener(null);
    rlCompanyinfoView = null;
    rlCompanyauthorView.setOnClickListener(null);
    rlCompanyauthorView = null;
    rlInvitationView.setOnClickListener(null);
    rlInvitationView = null;
    rlNopayView.setOnClickListener(null);
    rlNopayView = null;
    rlNoshuohuoView.setOnClickListener(null);
    rlNoshuohuoView = null;
    rlFinishView.setOnClickListener(null);
    rlFinishView = null;
    rlRejectView.setOnClickListener(null);
    rlRejectView = null;
    tvOrderallView.setOnClickListener(null);
    tvOrderallView = null;
    rlAboutmeView.setOnClickListener(null);
    rlAboutmeView = null;
    rlMyinfoView.setOnClickListener(null);
    rlMyinfoView = null;
    rlCompanyaskView.setOnClickListener(null);
    rlCompanyaskView = null;
    rlAskquestionView.setOnClickListener(null);
    rlAskquestionView = null;
    rlExpertinfoView.setOnClickListener(null);
    rlExpertinfoView = null;
    rlCouponView.setOnClickListener(null);
    rlCouponView = null;
    rlMyecoinView.setOnClickListener(null);
    rlMyecoinView = null;
    rlDaytaskView.setOnClickListener(null);
    rlDaytaskView = null;
    rlCallcusView.setOnClickListener(null);
    rlCallcusView = null;
    ivH5choujiangView.setOnClickListener(null);
    ivH5choujiangView = null;
    rlCompanyshopView.setOnClickListener(null);
    rlCompanyshopView = null;
    rlFollowView.setOnClickListener(null);
    rlFollowView = null;
    // These last three views have no fragment field. Clearing their listeners here is the only
    // cleanup they get.
    rlRotocolView.setOnClickListener(null);
    rlRotocolView = null;
    rlMyCourseView.setOnClickListener(null);
    rlMyCourseView = null;
    rlPrivacyView.setOnClickListener(null);
    rlPrivacyView = null;
  }
}
