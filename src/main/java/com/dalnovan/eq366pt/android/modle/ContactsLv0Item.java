package com.dalnovan.eq366pt.android.modle;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Top-level contact row of the expandable contacts list; its children are the contact's
 * companies (ContactsLv1Item). sel_flag true keeps the row collapsed when it is bound.
 */
public class ContactsLv0Item extends AbstractExpandableItem<ContactsLv1Item> implements MultiItemEntity {

    private String name;
    private String mobile;
    private String job;
    private String gender;
    /**
     * Defaults to false, so a row is not kept collapsed unless a caller sets it.
     */
    private boolean sel_flag;

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getJob() {
        return job;
    }

    public String getGender() {
        return gender;
    }

    public boolean isSel_flag() {
        return sel_flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setSel_flag(boolean sel_flag) {
        this.sel_flag = sel_flag;
    }

    /**
     * Always 0: this row is the parent level.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Always 0, the adapters' TYPE_LEVEL_0.
     */
    @Override
    public int getItemType() {
        // Must equal the level-0 type the adapter registers, or the row gets the wrong layout.
        return 0;
    }
}
