/*
 * Registers one contact item type with the selection-list layout. Its convert finds the arrow view
 * and casts the item to ContactsLv0Item but writes nothing to the row, so rows show what the
 * layout itself defines.
 */
package com.dalnovan.eq366pt.android.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalnovan.eq366pt.android.R;
import com.dalnovan.eq366pt.android.modle.ContactsLv0Item;

import java.util.List;

public class ContactsListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
   public static final int TYPE_LEVEL_0 = 0;

   /**
    * Only TYPE_LEVEL_0 is registered, so every entity in data must report that item type.
    */
   public ContactsListAdapter(List<MultiItemEntity> data) {
      super(data);
      addItemType(TYPE_LEVEL_0, R.layout.item_contacts_select_list);
   }

   @Override
   protected void convert(BaseViewHolder helper, final MultiItemEntity item) {
      switch (helper.getItemViewType()) {
         case TYPE_LEVEL_0:
            final ImageView arrow = helper.getView(R.id.iv_arrow);
            final ContactsLv0Item contact = (ContactsLv0Item) item;
            break;
      }
   }

}
