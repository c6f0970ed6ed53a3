/*
 * Binds the views of a company-info screen to fields of a BindServerCompanyInfos2Activity and
 * routes three click listeners to its onViewClicked method. The constructor looks up each required
 * view by id under a root view, casts it and stores it on the activity. It also remembers the
 * three clickable views. unbind is the reverse: it clears the activity's fields and detaches those
 * three listeners, and it can run only once per binding.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class BindServerCompanyInfos2Activity_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until unbind; unbind uses it to detect a second call.
	 */
	private BindServerCompanyInfos2Activity target;

	/**
	 * These three views are kept only so unbind can remove their click listeners later.
	 */
	private View tvChangeCustomView;
	private View rlSearchView;
	private View btCompanyAddView;
	@UiThread
	public BindServerCompanyInfos2Activity_ViewBinding(BindServerCompanyInfos2Activity target) {
		// Uses the window's decor view as the lookup root, so the activity's content view must
		// already be set or the required lookups below fail.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public BindServerCompanyInfos2Activity_ViewBinding(final BindServerCompanyInfos2Activity target, View source) {
		this.target = target;

		View view;
		// A required lookup fails with an exception naming the quoted field when the id is missing
		// or the view has the wrong type.
		target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
		target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
		target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
		target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
		target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
		// Lookup and cast are split here because the raw view is also needed to attach the
		// listener and to keep it for unbind.
		view = Utils.findRequiredView(source, R.id.tv_change_custom, "field 'tvChangeCustom' and method 'onViewClicked'");
		target.tvChangeCustom = Utils.castView(view, R.id.tv_change_custom, "field 'tvChangeCustom'", TextView.class);
		tvChangeCustomView = view;
		// The debouncing listener drops clicks that arrive before the previous click has been
		// handled, so quick double taps reach the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All three clickable views call this same handler with the clicked view, which is
				// all it gets to tell them apart.
				target.onViewClicked(p0);
			}
		});
		target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
		target.ivSearch2 = Utils.findRequiredViewAsType(source, R.id.iv_search2, "field 'ivSearch2'", ImageView.class);
		target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
		target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
		target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", TextView.class);
		target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
		view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onViewClicked'");
		target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
		rlSearchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
		// Bound as TextView, so any TextView subclass declared under this id in the layout also
		// casts here.
		target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", TextView.class);
		target.ivDelName = Utils.findRequiredViewAsType(source, R.id.iv_del_name, "field 'ivDelName'", ImageView.class);
		target.tvCompanyNum = Utils.findRequiredViewAsType(source, R.id.tv_company_num, "field 'tvCompanyNum'", TextView.class);
		target.etCompanyNum = Utils.findRequiredViewAsType(source, R.id.et_company_num, "field 'etCompanyNum'", TextView.class);
		target.ivDelNum = Utils.findRequiredViewAsType(source, R.id.iv_del_num, "field 'ivDelNum'", ImageView.class);
		target.tvCompanyArea = Utils.findRequiredViewAsType(source, R.id.tv_company_area, "field 'tvCompanyArea'", TextView.class);
		target.llCompanyArea = Utils.findRequiredViewAsType(source, R.id.ll_company_area, "field 'llCompanyArea'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.bt_company_add, "field 'btCompanyAdd' and method 'onViewClicked'");
		target.btCompanyAdd = Utils.castView(view, R.id.bt_company_add, "field 'btCompanyAdd'", Button.class);
		btCompanyAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		BindServerCompanyInfos2Activity target = this.target;
		// A second unbind call, or one after a failed clear, ends here with an exception.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the field and listener cleanup so that a repeated call hits the guard
		// above.
		this.target = null;

		// Nulling the fields stops the activity from holding views after unbinding.
		target.ibBack = null;
		target.tvHead = null;
		target.ivHeadline = null;
		target.ivAdd = null;
		target.tvSave = null;
		target.tvChangeCustom = null;
		target.rlAdd = null;
		target.ivSearch2 = null;
		target.rlHead = null;
		target.ivSearch = null;
		target.checkSearch = null;
		target.btnSearch = null;
		target.rlSearch = null;
		target.tvCompanyName = null;
		target.etCompanyName = null;
		target.ivDelName = null;
		target.tvCompanyNum = null;
		target.etCompanyNum = null;
		target.ivDelNum = null;
		target.tvCompanyArea = null;
		target.llCompanyArea = null;
		target.btCompanyAdd = null;

		// Each listener's anonymous class captures the activity, so detaching it drops that
		// reference from the view as well.
		tvChangeCustomView.setOnClickListener(null);
		tvChangeCustomView = null;
		rlSearchView.setOnClickListener(null);
		rlSearchView = null;
		btCompanyAddView.setOnClickListener(null);
		btCompanyAddView = null;
	}
}
