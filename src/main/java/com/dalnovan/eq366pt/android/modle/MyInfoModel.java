/*
 * Holds a return code, an error message and a ReturndataBean that pairs one PersoninfoBean with
 * one CompanyinfoBean. Every field is a String or a nested holder, stored and returned without
 * checks. So each level may be null, and a caller reading, for example, the company tax number
 * must null-check getReturndata() and getCompanyinfo() first. None of the classes is Serializable.
 */
package com.dalnovan.eq366pt.android.modle;

public class MyInfoModel {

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
         * personinfo and companyinfo are independent, so either one can be set or left null
         * without affecting the other.
         */
        private PersoninfoBean personinfo;
        private CompanyinfoBean companyinfo;

        public PersoninfoBean getPersoninfo() {
            return personinfo;
        }

        public CompanyinfoBean getCompanyinfo() {
            return companyinfo;
        }

        public void setPersoninfo(PersoninfoBean personinfo) {
            this.personinfo = personinfo;
        }

        public void setCompanyinfo(CompanyinfoBean companyinfo) {
            this.companyinfo = companyinfo;
        }

        /**
         * Every field here is a String, including sex, so values are kept exactly as given and
         * never validated.
         */
        public static class PersoninfoBean {

            private String username;
            private String fullname;
            private String sex;
            private String position;
            /**
             * imgurl is plain text; nothing here checks that it forms a valid URL.
             */
            private String imgurl;
            /**
             * phone and telephone are two separate fields with no link between them, so setting
             * one leaves the other unchanged.
             */
            private String phone;
            private String telephone;

            public String getUsername() {
                return username;
            }

            public String getFullname() {
                return fullname;
            }

            public String getSex() {
                return sex;
            }

            public String getPosition() {
                return position;
            }

            public String getImgurl() {
                return imgurl;
            }

            public String getPhone() {
                return phone;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setFullname(String fullname) {
                this.fullname = fullname;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }

        /**
         * All of the company's values are Strings, including id and the area fields.
         */
        public static class CompanyinfoBean {

            /**
             * areaid and areaname are set independently, and nothing here keeps the name in step
             * with the id.
             */
            private String areaid;
            private String areaname;
            private String companynature;
            private String flag;
            private String id;
            /**
             * officeaddress and registeraddress are distinct fields, and neither falls back to the
             * other when null.
             */
            private String officeaddress;
            /**
             * This phone is separate from PersoninfoBean's phone; the two objects share no fields
             * or state.
             */
            private String phone;
            private String registeraddress;
            /**
             * taxname and taxno are set independently and are not checked against each other.
             */
            private String taxname;
            private String taxno;

            public String getAreaid() {
                return areaid;
            }

            public String getAreaname() {
                return areaname;
            }

            public String getCompanynature() {
                return companynature;
            }

            public String getFlag() {
                return flag;
            }

            public String getId() {
                return id;
            }

            public String getOfficeaddress() {
                return officeaddress;
            }

            public String getPhone() {
                return phone;
            }

            public String getRegisteraddress() {
                return registeraddress;
            }

            public String getTaxname() {
                return taxname;
            }

            public String getTaxno() {
                return taxno;
            }


            public void setAreaid(String areaid) {
                this.areaid = areaid;
            }

            public void setAreaname(String areaname) {
                this.areaname = areaname;
            }

            public void setCompanynature(String companynature) {
                this.companynature = companynature;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setOfficeaddress(String officeaddress) {
                this.officeaddress = officeaddress;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setRegisteraddress(String registeraddress) {
                this.registeraddress = registeraddress;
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
