/*
 * Holds a response envelope whose payload, ReturndataBean, carries one user's profile as two Long
 * fields and ten string fields. The outer object has only a return code and this payload, with no
 * error-message field. Every field starts null and changes only through its setter, with no
 * checks.
 */
package com.dalnovan.eq366pt.android.modle;

public class UserInfoModel {

    private String returncode;
    /**
     * Null until setReturndata runs, so callers must null-check it before reading any profile
     * field.
     */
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

    public static class ReturndataBean {
        /**
         * A boxed Long rather than long, so an absent value stays null instead of becoming 0.
         * Unboxing it into a long while it is null throws NullPointerException.
         */
        private Long companyid;
        /**
         * Flags are strings, so callers compare text. Nothing here limits the values they may
         * hold.
         */
        private String consumerflag;
        private String gender;
        private String logo;
        private String mobile;
        private String name;
        private String no;
        private String serverflag;
        /**
         * Also boxed. For example, assigning getServerid() to a long when it is null throws, so
         * compare it against null first.
         */
        private Long serverid;
        private String sysarea;
        private String unionid;
        private String username;

        public Long getCompanyid() {
            return companyid;
        }

        public String getConsumerflag() {
            return consumerflag;
        }

        public String getGender() {
            return gender;
        }

        public String getLogo() {
            return logo;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public String getServerflag() {
            return serverflag;
        }

        public Long getServerid() {
            return serverid;
        }

        public String getSysarea() {
            return sysarea;
        }

        public String getUnionid() {
            return unionid;
        }

        public String getUsername() {
            return username;
        }

        public void setCompanyid(Long companyid) {
            this.companyid = companyid;
        }

        public void setConsumerflag(String consumerflag) {
            this.consumerflag = consumerflag;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNo(String no) {
            this.no = no;
        }

        public void setServerflag(String serverflag) {
            this.serverflag = serverflag;
        }

        public void setServerid(Long serverid) {
            this.serverid = serverid;
        }

        public void setSysarea(String sysarea) {
            this.sysarea = sysarea;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
