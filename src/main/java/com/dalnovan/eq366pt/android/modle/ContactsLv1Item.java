/*
 * Represents one company entry as a top-level expandable row for the imported adapter library,
 * holding seven company fields with plain accessors. Its parent class keeps the expanded state and
 * a list of child items of type String.
 */
package com.dalnovan.eq366pt.android.modle;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ContactsLv1Item extends AbstractExpandableItem<String> implements MultiItemEntity {

    private String companynature;
    private String createtime;
    private String flag;
    private long id;
    private Object logo;
    private String taxname;
    private String taxno;

    public String getCompanynature() {
        return companynature;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getFlag() {
        return flag;
    }

    public long getId() {
        return id;
    }

    public Object getLogo() {
        return logo;
    }

    public String getTaxname() {
        return taxname;
    }

    public String getTaxno() {
        return taxno;
    }

    public void setCompanynature(String companynature) {
        this.companynature = companynature;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogo(Object logo) {
        this.logo = logo;
    }

    public void setTaxname(String taxname) {
        this.taxname = taxname;
    }

    public void setTaxno(String taxno) {
        this.taxno = taxno;
    }

    /**
     * Level 0 places every instance at the outermost depth for the adapter's expand and collapse
     * handling.
     */
    @Override
    public int getLevel() {
        return 0;
    }

    /**
     * Every instance reports type 1. The adapter picks a layout by this number, so it must match
     * the type registered for these rows.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
