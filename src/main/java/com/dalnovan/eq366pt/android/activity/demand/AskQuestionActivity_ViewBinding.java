// Generated code from Butter Knife. Do not modify!
package com.dalnovan.eq366pt.android.activity.demand;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dalnovan.eq366pt.android.R;
import com.zenteDor.widget.button.SwitchButton;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the views of the AskQuestionActivity layout, stores them in the activity's fields and
 * sends clicks on nine of them to target.onViewClicked. unbind reverses both steps and can run
 * only once per binding object.
 */
public class AskQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. unbind sets it to null, which is how a second
   * call is detected.
   */
  private AskQuestionActivity target;

  /**
   * Holds the back button so unbind can remove its click listener. Each of the other view fields
   * below does the same for one clickable view and is kept only for that purpose.
   */
  private View view2131297109;

  private View view2131297157;

  private View view2131297178;

  private View view2131297181;

  private View view2131297184;

  private View view2131297188;

  private View view2131297189;

  private View view2131297193;

  private View view2131297132;

  @UiThread
  public AskQuestionActivity_ViewBinding(AskQuestionActivity target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole activity
    // window. The content view must already be set before this runs, or the first required lookup
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AskQuestionActivity_ViewBinding(final AskQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the ID is absent under source. The description string names the
    // field and method and is used only for that error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageButton, throwing with the field name if it is
    // not, before assigning it to the activity.
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    view2131297109 = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previous
    // one has been fully processed on the main thread, so a quick double tap does not call
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onViewClicked with the clicked view, so that method has
        // to tell them apart by the view's ID. A new clickable view needs a matching branch there.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_default, "field 'rlDefault' and method 'onViewClicked'");
    target.rlDefault = Utils.castView(view, R.id.rl_default, "field 'rlDefault'", RelativeLayout.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one call and get no view field, since
    // there is no listener to remove later.
    target.tvChangeCustom = Utils.findRequiredViewAsType(source, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_expert, "field 'ivDeleteExpert' and method 'onViewClicked'");
    target.ivDeleteExpert = Utils.castView(view, R.id.iv_delete_expert, "field 'ivDeleteExpert'", ImageView.class);
    view2131297178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivUserlogo = Utils.findRequiredViewAsType(source, R.id.iv_userlogo, "field 'ivUserlogo'", ImageView.class);
    target.tvExpertname = Utils.findRequiredViewAsType(source, R.id.tv_expertname, "field 'tvExpertname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_selected_expert, "field 'rlSelectedExpert' and method 'onViewClicked'");
    target.rlSelectedExpert = Utils.castView(view, R.id.rl_selected_expert, "field 'rlSelectedExpert'", RelativeLayout.class);
    view2131297181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectexp = Utils.findRequiredViewAsType(source, R.id.ll_selectexp, "field 'llSelectexp'", LinearLayout.class);
    target.edContent = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'edContent'", EditText.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view2131297184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
    target.ryPiclist = Utils.findRequiredViewAsType(source, R.id.ry_piclist, "field 'ryPiclist'", RecyclerView.class);
    target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.rlSwitchButton = Utils.findRequiredViewAsType(source, R.id.rl_switch_button, "field 'rlSwitchButton'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_addaudio, "field 'ivAddaudio' and method 'onViewClicked'");
    target.ivAddaudio = Utils.castView(view, R.id.iv_addaudio, "field 'ivAddaudio'", ImageView.class);
    view2131297188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_media, "field 'ivDeleteMedia' and method 'onViewClicked'");
    target.ivDeleteMedia = Utils.castView(view, R.id.iv_delete_media, "field 'ivDeleteMedia'", ImageView.class);
    view2131297193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.seekbar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.llMedia = Utils.findRequiredViewAsType(source, R.id.ll_media, "field 'llMedia'", RelativeLayout.class);
    target.rlFilter = Utils.findRequiredViewAsType(source, R.id.rl_filter, "field 'rlFilter'", LinearLayout.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    // tvAskcommit is bound as a TextView yet is clickable like the buttons above, and its taps go
    // to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_askcommit, "field 'tvAskcommit' and method 'onViewClicked'");
    target.tvAskcommit = Utils.castView(view, R.id.tv_askcommit, "field 'tvAskcommit'", TextView.class);
    view2131297132 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rySimilar = Utils.findRequiredViewAsType(source, R.id.ry_similar, "field 'rySimilar'", RecyclerView.class);
    target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.llSimilar = Utils.findRequiredViewAsType(source, R.id.ll_similar, "field 'llSimilar'", LinearLayout.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AskQuestionActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently, so each binding
    // must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding counts as unbound even if a later step
    // throws.
    this.target = null;

    // After this, every bound field in the activity is null, so activity code that touches these
    // views after unbind fails with a NullPointerException.
    target.ibBack = null;
    target.rlDefault = null;
    target.tvChangeCustom = null;
    target.ivDeleteExpert = null;
    target.ivUserlogo = null;
    target.tvExpertname = null;
    target.rlSelectedExpert = null;
    target.llSelectexp = null;
    target.edContent = null;
    target.ivShare = null;
    target.ivClose = null;
    target.ivHeadline = null;
    target.ryPiclist = null;
    target.rlAdd = null;
    target.ivAdd = null;
    target.tvType = null;
    target.switchButton = null;
    target.rlSwitchButton = null;
    target.ivAddaudio = null;
    target.ivPlay = null;
    target.tvStarttime = null;
    target.tvEndtime = null;
    target.ivDeleteMedia = null;
    target.seekbar = null;
    target.llMedia = null;
    target.rlFilter = null;
    target.tvSave = null;
    target.tvAskcommit = null;
    target.rySimilar = null;
    target.ivSearch2 = null;
    target.ivSearch = null;
    target.llSimilar = null;
    target.tvHead = null;
    target.rlHead = null;

    // Each anonymous listener holds the activity through target, so the listeners are removed as
    // well. Otherwise the nine views would keep the activity reachable for as long as they live.
    view2131297109.setOnClickListener(null);
    view2131297109 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131297178.setOnClickListener(null);
    view2131297178 = null;
    view2131297181.setOnClickListener(null);
    view2131297181 = null;
    view2131297184.setOnClickListener(null);
    view2131297184 = null;
    view2131297188.setOnClickListener(null);
    view2131297188 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297193.setOnClickListener(null);
    view2131297193 = null;
    view2131297132.setOnClickListener(null);
    view2131297132 = null;
  }
}
