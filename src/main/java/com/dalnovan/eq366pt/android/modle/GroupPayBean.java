/*
 * Packs three strings for a group payment through one constructor and exposes them with plain
 * getters and setters.
 */
package com.dalnovan.eq366pt.android.modle;

public class GroupPayBean {

    private String marktingType;
    private String buyTpe;
    private String detailId;

    /**
     * Parameter order is marktingType, buyTpe, detailId; all three are String, so mixing them up
     * still compiles.
     */
    public GroupPayBean(String marktingType, String buyTpe, String detailId) {
        this.marktingType = marktingType;
        this.buyTpe = buyTpe;
        this.detailId = detailId;
    }

    public String getBuyTpe() {
        return buyTpe;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getMarktingType() {
        return marktingType;
    }

    public void setBuyTpe(String buyTpe) {
        this.buyTpe = buyTpe;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setMarktingType(String marktingType) {
        this.marktingType = marktingType;
    }
}
