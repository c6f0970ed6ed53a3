/*
 * Finds the views of the contact selection layout, stores them in ContactsSelectListActivity's
 * fields, and wires the search button's click to the activity's onViewClicked. The constructors
 * pick the root to search, either the window's decor view or a given view. unbind clears the
 * fields and removes the click listener it added, and it can run only once before it throws.
 */
package com.dalnovan.eq366pt.android.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalnovan.eq366pt.android.R;

public class ContactsSelectListActivity_ViewBinding implements Unbinder
{
    /**
     * The bound activity, kept so unbind can clear its fields. It is set to null there to mark the
     * binding as cleared.
     */
    private ContactsSelectListActivity target;

    /**
     * Keeps the search button found during binding, so unbind can remove the listener set on it.
     */
    private View view2131296383;

    @UiThread
    public ContactsSelectListActivity_ViewBinding(ContactsSelectListActivity target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ContactsSelectListActivity_ViewBinding(final ContactsSelectListActivity target, View source)
    {
        this.target = target;

        View view;
        target.ibBack = Utils.findRequiredViewAsType(source, R.id.ib_back, "field 'ibBack'", ImageButton.class);
        target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
        target.ivHeadline = Utils.findRequiredViewAsType(source, R.id.iv_headline, "field 'ivHeadline'", ImageView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        target.rlAdd = Utils.findRequiredViewAsType(source, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
        target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
        target.ivSearchSearch = Utils.findRequiredViewAsType(source, R.id.iv_search_search, "field 'ivSearchSearch'", ImageView.class);
        target.checkSearch = Utils.findRequiredViewAsType(source, R.id.check_search, "field 'checkSearch'", EditText.class);
        // The button is found as a plain View first, because the listener is attached to the View
        // before it is cast and stored.
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        // castView checks that the view is a Button and fails with the field description if it is
        // not.
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        view2131296383 = view;
        // Butter Knife's debouncing listener drops clicks that arrive again before the previous
        // one has been handled, so onViewClicked is not run twice by a quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                // The activity is captured as the final constructor parameter, so the click
                // reaches it even after this.target is nulled. Removing the listener in unbind is
                // what stops that.
                target.onViewClicked();
            }
        });
        target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
        target.recycle = Utils.findRequiredViewAsType(source, R.id.recycle, "field 'recycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ContactsSelectListActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ibBack = null;
        target.tvHead = null;
        target.ivHeadline = null;
        target.ivAdd = null;
        target.tvSave = null;
        target.ivSearch = null;
        target.rlAdd = null;
        target.rlHead = null;
        target.ivSearchSearch = null;
        target.checkSearch = null;
        target.btnSearch = null;
        target.rlSearch = null;
        target.recycle = null;

        // The listener is detached before the reference is dropped, so a later click cannot call
        // back into the unbound activity.
        view2131296383.setOnClickListener(null);
        view2131296383 = null;
    }
}
