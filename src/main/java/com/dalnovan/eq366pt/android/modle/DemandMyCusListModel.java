/*
 * Holds one page of company records inside an envelope with a return code, an error message and a
 * data block; the data block carries paging values and a list of company entries. Each entry has
 * tax, area, contact, logo, licence and flag fields, a Long id and a boolean isdefault_b. All
 * three levels implement Serializable, so a whole page can pass through Java serialization as one
 * object graph. Getters and setters are plain pass-throughs with no checks or copies.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so the JVM computes one from each
 * class's structure. Adding, removing or retyping a field changes that value, and older serialized
 * forms then throw InvalidClassException when read back.
 */
public class DemandMyCusListModel implements Serializable {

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
     * This holder sits in a field of the outer model, and serialization throws
     * NotSerializableException if any object it reaches is not Serializable, so this class and
     * CompanylistBean inside companylist both need the interface.
     */
    public static class ReturndataBean implements Serializable{

        /**
         * The paging values are Strings, not numbers, so comparing pageno with totalpage needs
         * parsing first; a null value fails at that point, e.g. Integer.parseInt(null) throws
         * NumberFormatException.
         */
        private String pageno;
        private String pagesize;
        private String totalrecord;
        private String totalpage;
        private List<CompanylistBean> companylist;

        public String getPageno() {
            return pageno;
        }

        public String getPagesize() {
            return pagesize;
        }

        public String getTotalrecord() {
            return totalrecord;
        }

        public String getTotalpage() {
            return totalpage;
        }

        public List<CompanylistBean> getCompanylist() {
            return companylist;
        }

        public void setPageno(String pageno) {
            this.pageno = pageno;
        }

        public void setPagesize(String pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotalrecord(String totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setTotalpage(String totalpage) {
            this.totalpage = totalpage;
        }

        public void setCompanylist(List<CompanylistBean> companylist) {
            this.companylist = companylist;
        }

        public static class CompanylistBean implements Serializable{

            private String flag;
            private String companynature;
            private String areaid;
            private String taxname;
            private String taxno;
            private String createtime;
            private String areaname;
            private String logo;
            private String aflag;
            private String email;
            /**
             * id is a boxed Long and reads as null when unset. Comparing two ids with == compares
             * object references and can be false for equal large values, so equals is the
             * dependable test.
             */
            private Long id;
            private String isdefault;
            private String isvip;
            private String licenseurl;
            /**
             * A primitive boolean that defaults to false. Nothing in this class derives it from
             * the String isdefault or keeps the two in sync, so it changes only through
             * setIsdefault_b, and its getter takes the boolean form isIsdefault_b.
             */
            private boolean isdefault_b;

            public String getFlag() {
                return flag;
            }

            public String getCompanynature() {
                return companynature;
            }

            public String getAreaid() {
                return areaid;
            }

            public String getTaxname() {
                return taxname;
            }

            public String getTaxno() {
                return taxno;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getAreaname() {
                return areaname;
            }

            public String getLogo() {
                return logo;
            }

            public String getAflag() {
                return aflag;
            }

            public String getEmail() {
                return email;
            }

            public Long getId() {
                return id;
            }

            public String getIsdefault() {
                return isdefault;
            }

            public String getIsvip() {
                return isvip;
            }

            public String getLicenseurl() {
                return licenseurl;
            }

            public boolean isIsdefault_b() {
                return isdefault_b;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setCompanynature(String companynature) {
                this.companynature = companynature;
            }

            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setAflag(String aflag) {
                this.aflag = aflag;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setIsdefault(String isdefault) {
                this.isdefault = isdefault;
            }

            public void setIsvip(String isvip) {
                this.isvip = isvip;
            }

            public void setLicenseurl(String licenseurl) {
                this.licenseurl = licenseurl;
            }

            public void setIsdefault_b(boolean isdefault_b) {
                this.isdefault_b = isdefault_b;
            }
        }
    }
}
