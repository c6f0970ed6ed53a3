package com.dalnovan.eq366pt.android.modle;

/**
 * One suggestion row of the company search adapter: a name, matched by prefix, and a status
 * line.
 */
public class CompanySeacherModel {

    /**
     * Null until set. The prefix match reads this name, so set it before the row is searched.
     */
    private String companyName;
    private String companyStatus;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyStatus() {
        return companyStatus;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyStatus(String companyStatus) {
        this.companyStatus = companyStatus;
    }
}
