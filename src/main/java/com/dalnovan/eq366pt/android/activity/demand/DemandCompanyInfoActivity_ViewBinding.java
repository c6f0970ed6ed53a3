/*
 * Binds the company-information form into a DemandCompanyInfoActivity: editable inputs for name,
 * number, phone, email and addresses, several labels, and three clickable views that all call its
 * onViewClicked handler. The constructor resolves every id in the source view, casts each view and
 * stores it on the target. It also keeps private references to the clickable views. unbind() first
 * clears the target's fields, then detaches those listeners, and it can succeed only once. Both
 * are intended for the UI thread, once the activity's layout is in place.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class DemandCompanyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind(); unbind() uses a null here to reject a second call.
   */
  private DemandCompanyInfoActivity target;

  /**
   * Hold the three clickable views so their listeners can still be removed after the target's
   * matching fields have been set to null.
   */
  private View llCompanyAreaRef;
  private View llCompanySelectRef;
  private View tvCommitRef;

  @UiThread
  public DemandCompanyInfoActivity_ViewBinding(DemandCompanyInfoActivity target) {
    // Uses the decor view as the search root, which only contains these ids after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandCompanyInfoActivity_ViewBinding(final DemandCompanyInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup throw IllegalStateException with the quoted field description.
    // Because the fields are assigned one at a time, an exception leaves the earlier ones set and
    // the later ones null.
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    // The EditText fields require the layout to use EditText, or a subclass of it, for these ids;
    // any other view class makes the cast check throw.
    target.etJobAddress = Utils.findRequiredViewAsType(source, R.id.et_job_address, "field 'etJobAddress'", EditText.class);
    target.tvCompanyProperty = Utils.findRequiredViewAsType(source, R.id.tv_company_property, "field 'tvCompanyProperty'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.tvAskcommit = Utils.findRequiredViewAsType(source, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.etCompanyEmail = Utils.findRequiredViewAsType(source, R.id.et_company_email, "field 'etCompanyEmail'", EditText.class);
    target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etCompanyNumber = Utils.findRequiredViewAsType(source, R.id.et_company_number, "field 'etCompanyNumber'", EditText.class);
    target.tvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
    // Each clickable view is looked up once as a plain View, then cast for the field and given a
    // listener, so both refer to the same object.
    view = Utils.findRequiredView(source, R.id.ll_company_area, "field 'llCompanyArea' and method 'onViewClicked'");
    target.llCompanyArea = Utils.castView(view, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
    llCompanyAreaRef = view;
    // The area picker, the selection row and the commit control share one handler, which must
    // branch on the view's id. The debouncing listener drops repeat taps until the main thread has
    // processed its re-enable step, so one tap on commit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
    target.etRegisterAddress = Utils.findRequiredViewAsType(source, R.id.et_register_address, "field 'etRegisterAddress'", EditText.class);
    target.tvCompanySelect = Utils.findRequiredViewAsType(source, R.id.tv_company_select, "field 'tvCompanySelect'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company_select, "field 'llCompanySelect' and method 'onViewClicked'");
    target.llCompanySelect = Utils.castView(view, R.id.ll_company_select, "field 'llCompanySelect'", LinearLayout.class);
    llCompanySelectRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    // castView requires the view under tv_commit to be a Button, even though the field name begins
    // with tv.
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", Button.class);
    tvCommitRef = view;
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
    // Reads and clears the target before anything else, so a second unbind() throws
    // IllegalStateException rather than touching released views.
    DemandCompanyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's form fields read as null, so any later access to them
    // must check for null first.
    target.tvChangeCustom = null;
    target.ivSearch2 = null;
    target.etJobAddress = null;
    target.tvCompanyProperty = null;
    target.ivShare = null;
    target.tvType = null;
    target.rlFilter = null;
    target.tvAskcommit = null;
    target.tvDetail = null;
    target.etCompanyEmail = null;
    target.ibBack = null;
    target.tvHead = null;
    target.ivHeadline = null;
    target.ivAdd = null;
    target.tvSave = null;
    target.ivSearch = null;
    target.rlAdd = null;
    target.rlHead = null;
    target.etCompanyName = null;
    target.etCompanyNumber = null;
    target.tvCompanyArea = null;
    target.llCompanyArea = null;
    target.etCompanyPhone = null;
    target.etRegisterAddress = null;
    target.tvCompanySelect = null;
    target.llCompanySelect = null;
    target.llContent = null;
    target.tvCommit = null;

    // Removing each listener through its saved reference breaks the link from the view to the
    // anonymous listener and, through it, to the activity.
    llCompanyAreaRef.setOnClickListener(null);
    llCompanyAreaRef = null;
    llCompanySelectRef.setOnClickListener(null);
    llCompanySelectRef = null;
    tvCommitRef.setOnClickListener(null);
    tvCommitRef = null;
  }
}
