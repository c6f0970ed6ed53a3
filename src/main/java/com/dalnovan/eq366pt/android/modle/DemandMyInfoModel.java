/*
 * Holds one record inside an envelope with a return code, an error message and a data block, and
 * the data block pairs one company-info object with one person-info object. The company part
 * carries area, flag, nature, tax, email, id, address and phone fields. The person part carries
 * username, telephone, position, picture link, sex, phone and full name. Every level is a mutable
 * holder whose getters return the stored field unchanged, so either part, and any field inside it,
 * reads as null until set.
 */
package com.dalnovan.eq366pt.android.modle;

public class DemandMyInfoModel {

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

    public static class ReturndataBean {

        /**
         * companyinfo and personinfo are independent fields: setting one leaves the other null, so
         * each needs its own null check before its fields are read.
         */
        private CompanyinfoBean companyinfo;
        private PersoninfoBean personinfo;

        public CompanyinfoBean getCompanyinfo() {
            return companyinfo;
        }

        public PersoninfoBean getPersoninfo() {
            return personinfo;
        }

        public void setCompanyinfo(CompanyinfoBean companyinfo) {
            this.companyinfo = companyinfo;
        }

        public void setPersoninfo(PersoninfoBean personinfo) {
            this.personinfo = personinfo;
        }

        public static class CompanyinfoBean {

            private String areaid;
            private String areaname;
            private String flag;
            /**
             * Typed as Object, unlike every other field in this class, so it can hold any value
             * that was set. A caller must check the runtime type with instanceof before casting,
             * or a wrong cast throws ClassCastException.
             */
            private Object officeaddress;
            private String companynature;
            private String taxname;
            private String email;
            /**
             * The company id is a String here, unlike the Long id of the company entries in
             * DemandMyCusListModel, so it is compared as text and never parsed by this class.
             */
            private String id;
            private String registeraddress;
            /**
             * phone appears in both CompanyinfoBean and PersoninfoBean, and PersoninfoBean also
             * has telephone. These are separate fields with no link between them, so setting one
             * leaves the others unchanged.
             */
            private String phone;
            private String taxno;

            public String getAreaid() {
                return areaid;
            }

            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public String getAreaname() {
                return areaname;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public String getFlag() {
                return flag;
            }

            public Object getOfficeaddress() {
                return officeaddress;
            }

            public String getCompanynature() {
                return companynature;
            }

            public String getTaxname() {
                return taxname;
            }

            public String getEmail() {
                return email;
            }

            public String getId() {
                return id;
            }

            public String getRegisteraddress() {
                return registeraddress;
            }

            public String getPhone() {
                return phone;
            }

            public String getTaxno() {
                return taxno;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setOfficeaddress(Object officeaddress) {
                this.officeaddress = officeaddress;
            }

            public void setCompanynature(String companynature) {
                this.companynature = companynature;
            }

            public void setTaxname(String taxname) {
                this.taxname = taxname;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setRegisteraddress(String registeraddress) {
                this.registeraddress = registeraddress;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setTaxno(String taxno) {
                this.taxno = taxno;
            }
        }

        public static class PersoninfoBean {

            /**
             * Every person field, sex included, is a free String, and nothing here limits it to a
             * fixed set of values.
             */
            private String username;
            private String telephone;
            private String position;
            private String imgurl;
            private String sex;
            private String phone;
            private String fullname;

            public String getUsername() {
                return username;
            }

            public String getTelephone() {
                return telephone;
            }

            public String getPosition() {
                return position;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getSex() {
                return sex;
            }

            public String getPhone() {
                return phone;
            }

            public String getFullname() {
                return fullname;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }
        }
    }
}
