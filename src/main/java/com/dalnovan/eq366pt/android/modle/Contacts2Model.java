/*
 * Holds a contacts response under a code and an error message, whose data block is a single list
 * of company entries. Each entry has the same seven fields, with the same types, as
 * ContactsLv1Item in this package, but the two share no type. Moving data between them therefore
 * means copying each field. All members are plain accessors with no checks.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class Contacts2Model {

    private String errormsg;
    private String returncode;
    private ReturndataBean returndata;

    public String getErrormsg() {
        return errormsg;
    }

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public static class ReturndataBean {
        /**
         * Returned as the stored reference, which is null until set.
         */
        private List<CompanylistBean> companylist;

        public List<CompanylistBean> getCompanylist() {
            return companylist;
        }

        public void setCompanylist(List<CompanylistBean> companylist) {
            this.companylist = companylist;
        }

        public static class CompanylistBean {

            private String companynature;
            private String createtime;
            private String flag;
            /**
             * A primitive long, so an unset id reads as 0, unlike the nullable Long id in the
             * company search model.
             */
            private long id;
            /**
             * Typed as Object, so the logo's runtime type depends on what set it; callers must
             * check it before treating it as text.
             */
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
        }
    }
}
