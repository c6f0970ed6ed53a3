/*
 * Wraps a single company record in two layers: a code string, then a ReturndataBean whose only
 * field is the CompanyinfoBean. Every company attribute, including dates, flags and identifiers,
 * is kept as String, and nothing is parsed or validated. Only the innermost CompanyinfoBean
 * implements Serializable, so that record can be serialized on its own while the two outer classes
 * cannot.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;

/**
 * Unlike several other models in this package, there is no error message field; only the code and
 * the data object are stored.
 */
public class CustomerInfo {

    private String returncode;
    private ReturndataBean returndata;

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    /**
     * Does not implement Serializable even though its field's type does, so serializing a
     * CustomerInfo or a ReturndataBean throws NotSerializableException.
     */
    public static class ReturndataBean {

        /**
         * Null until setCompanyinfo runs; callers reading getReturndata().getCompanyinfo() must
         * check both levels for null.
         */
        private CompanyinfoBean companyinfo;

        public CompanyinfoBean getCompanyinfo() {
            return companyinfo;
        }

        public void setCompanyinfo(CompanyinfoBean companyinfo) {
            this.companyinfo = companyinfo;
        }

        /**
         * Static nested and Serializable, so an instance can be kept apart from its wrappers and
         * serialized with all fifteen String fields, each of which is serializable.
         */
        public static class CompanyinfoBean implements Serializable {

            /**
             * No setter trims or checks format; a phone or email is stored exactly as given,
             * including null or empty.
             */
            private String phone;
            private String areaname;
            private String registeraddress;
            private String name;
            private String flag;
            private String logo;
            /**
             * isvip and the two vip time fields are plain text; working out whether a membership
             * is current, e.g. comparing viptimebegin and viptimeend with today, falls to the
             * caller after parsing them.
             */
            private String isvip;
            private String viptimeend;
            private String swjgid;
            private String taxno;
            private String areaid;
            private String officeaddress;
            private String companynature;
            private String email;
            private String viptimebegin;

            public String getPhone() {
                return phone;
            }

            public String getAreaname() {
                return areaname;
            }

            public String getRegisteraddress() {
                return registeraddress;
            }

            public String getName() {
                return name;
            }

            public String getFlag() {
                return flag;
            }

            public String getLogo() {
                return logo;
            }

            public String getIsvip() {
                return isvip;
            }

            public String getViptimeend() {
                return viptimeend;
            }

            public String getSwjgid() {
                return swjgid;
            }

            public String getTaxno() {
                return taxno;
            }

            public String getAreaid() {
                return areaid;
            }

            public String getOfficeaddress() {
                return officeaddress;
            }

            public String getCompanynature() {
                return companynature;
            }

            public String getEmail() {
                return email;
            }

            public String getViptimebegin() {
                return viptimebegin;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public void setRegisteraddress(String registeraddress) {
                this.registeraddress = registeraddress;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setIsvip(String isvip) {
                this.isvip = isvip;
            }

            public void setViptimeend(String viptimeend) {
                this.viptimeend = viptimeend;
            }

            public void setSwjgid(String swjgid) {
                this.swjgid = swjgid;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }

            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public void setOfficeaddress(String officeaddress) {
                this.officeaddress = officeaddress;
            }

            public void setCompanynature(String companynature) {
                this.companynature = companynature;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setViptimebegin(String viptimebegin) {
                this.viptimebegin = viptimebegin;
            }
        }
    }
}
