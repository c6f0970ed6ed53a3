/*
 * Binds a two-level expandable contact list through BaseMultiItemQuickAdapter, where level-0
 * contact rows expand to show level-1 company rows beneath them. Binding a contact row sets its
 * arrow from the expanded state, then posts a Runnable that expands or collapses the row according
 * to its sel_flag. Its click handler toggles the row and updates the arrow. Company rows load a
 * logo with Glide and show the tax name. Because expand and collapse insert and remove rows,
 * positions are re-read from the holder at the moment they are used.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.zenteDor.utiles.LogUtils;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.callback.ContactsListCallBack;
import com.dalnovan.eq366pt.android.modle.ContactsLv0Item;
import com.dalnovan.eq366pt.android.modle.ContactsLv1Item;

import java.util.List;

public class ContactsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Item-type keys mapped to layouts in the constructor; each entity's item type must equal one
     * of them.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Only the data list reaches the base class; Glide in convert uses the base class's mContext.
     */
    public ContactsAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_contacts_one);
        addItemType(TYPE_LEVEL_1, R.layout.item_contacts_two);
    }

    @Override
    protected void convert(final BaseViewHolder helper, MultiItemEntity item) {
        // The view type is the one registered with addItemType for the entity's item type.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                final ImageView arrow = helper.getView(R.id.iv_arrow);
                final ContactsLv0Item contact = (ContactsLv0Item) item;
                // Sets the arrow right away so the row looks correct before the posted Runnable
                // runs.
                if (contact.isExpanded()) {
                       arrow.setImageResource(R.drawable.arrow_up);
                } else {
                       arrow.setImageResource(R.drawable.arrow_down);
                }

                // pos is one static field shared by every row and every adapter instance, so the
                // row closures below use their own row's position instead.
                pos = helper.getAdapterPosition();
                final int bindPos = pos;
                // apply the item's selection state once binding has finished
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        // After each bind, a true sel_flag collapses the contact and a false one
                        // expands it, whatever isExpanded said before.
                        if (contact.isSel_flag()) {
                            collapse(bindPos);
                            arrow.setImageResource(R.drawable.arrow_down);
                        }else{
                            expand(bindPos);
                            arrow.setImageResource(R.drawable.arrow_up);
                        }
                    }
                });
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time because earlier expands or collapses may have shifted
                        // this row since it was bound.
                        final int pos = helper.getAdapterPosition();
                        LogUtils.e("hehe:=====================================2");
                        // The callback is notified before the row toggles.
                        ContactsListCallBack.noTifyClick();

                        Log.d(TAG, "Level 0 item pos: " + pos);

                        // Expanded rows collapse and show the down arrow; collapsed rows expand
                        // and show the up arrow.
                        if (contact.isExpanded()) {
                            collapse(pos);
                            LogUtils.e("=============================1----1");
                            arrow.setImageResource(R.drawable.arrow_down);
                        } else {
                            expand(pos);
                            LogUtils.e("=============================1-----2");
                            arrow.setImageResource(R.drawable.arrow_up);
                        }
                    }
                });
                LogUtils.e("positionxxx:===============" + helper.getAdapterPosition());

                helper.setText(R.id.tv_name, contact.getName());
                helper.setText(R.id.tv_phone, contact.getMobile());
                helper.setText(R.id.tv_job, "职务：" + contact.getJob());
                // Gender "1" shows the man icon; any other value, null included, shows the woman
                // icon.
                helper.setImageResource(R.id.iv_gender, "1".equals(contact.getGender()) ? R.drawable.man_icon : R.drawable.woman_icon);
                break;
            case TYPE_LEVEL_1:
                ContactsLv1Item company = (ContactsLv1Item) item;
                ImageView iv_company_logo = helper.getView(R.id.iv_company_logo);
                // With no logo, the default image is shown.
                if (company.getLogo() != null) {
                    // A non-null logo loads from its source, with commodity_def shown until it
                    // arrives.
                    Glide.with(mContext)
                            .load(company.getLogo())
                            .placeholder(R.drawable.commodity_def)
                            .into(iv_company_logo);
                } else {
                    Glide.with(mContext).load(R.drawable.commodity_def).into(iv_company_logo);
                }
                // A null tax name writes empty text so a recycled row does not keep the previous
                // company's name.
                if (company.getTaxname() != null) {
                    helper.setText(R.id.tv_company_name, company.getTaxname());
                } else {
                    helper.setText(R.id.tv_company_name, "");
                }
                if (company.getFlag() != null)
                    if ("1".equals(company.getFlag())) {
                    } else if ("0".equals(company.getFlag())) {
                    }

                break;
        }
    }

    /**
     * Written on every level-0 bind, so it holds the position of the contact row bound most
     * recently.
     */
    public static int pos;

}
