/*
 * Carries the provider-company search response. returncode and errormsg describe the call, and
 * returndata holds totalrecord plus companylist, whose CompanylistBean entries each hold an id,
 * name, tax number, area name and flag. Every class only stores and returns what it is given, with
 * no checks or conversions. A missing returndata or companylist stays null, so callers must test
 * each level before iterating.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * Service-provider search result: a page of provider companies and the total count.
 */
public class CompanySeachServerModle {

    private String returncode;
    private String errormsg;
    private ReturndataBean returndata;

    public String getReturncode() {
        return returncode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    /**
     * Static nested, so it is created without an enclosing CompanySeachServerModle object.
     */
    public static class ReturndataBean {

        /**
         * Compared with the page size to stop paging; 0 when absent.
         */
        private int totalrecord;
        /**
         * Null when the response omits the list; an empty list and a missing list are different
         * cases for callers.
         */
        private List<CompanylistBean> companylist;

        public int getTotalrecord() {
            return totalrecord;
        }

        public List<CompanylistBean> getCompanylist() {
            return companylist;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setCompanylist(List<CompanylistBean> companylist) {
            this.companylist = companylist;
        }

        /**
         * One provider company. flag is "1" when it is authenticated and "0" when it is not.
         */
        public static class CompanylistBean {

            /**
             * A boxed Long, so an absent id stays null.
             */
            private Long id;
            private String name;
            private String taxno;
            private String areaname;
            /**
             * Compare with "1".equals(flag), not flag.equals("1"), because flag is null when the
             * response omits it.
             */
            private String flag;

            /**
             * May return null, so unboxing the result into a long throws NullPointerException.
             */
            public Long getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getTaxno() {
                return taxno;
            }

            public String getAreaname() {
                return areaname;
            }

            public String getFlag() {
                return flag;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }
        }
    }
}
