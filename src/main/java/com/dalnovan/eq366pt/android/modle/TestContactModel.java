/*
 * Holds a parsed contacts answer: a return code, an error message and one page of contacts with a
 * total count. Each contact bean carries an int show beside its server fields. The contact objects
 * therefore also store each row's display state.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * All contacts of the user, one page at a time.
 */
public class TestContactModel {

    private String returncode;
    private String errormsg;
    /**
     * Null when the answer has no returndata, so the page needs a null check before totalrecord or
     * userlist is read.
     */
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
         * A numeric string: the contacts screen parses it and also shows it as text.
         */
        private String totalrecord;
        /**
         * Contacts of this page only. The list stays null if never set, so an empty result needs a
         * null check as well as a size check.
         */
        private List<UserlistBean> userlist;

        /**
         * Returns the raw text unchanged. A null or non-numeric value fails only where a caller
         * parses it.
         */
        public String getTotalrecord() {
            return totalrecord;
        }

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public void setTotalrecord(String totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setUserlist(List<UserlistBean> userlist) {
            this.userlist = userlist;
        }

        /**
         * One contact. gender "1" means male. show is the row's expanded state on the contacts
         * screen (0 closed, 1 open) and is set by the client.
         */
        public static class UserlistBean {

            private String id;
            private String name;
            private String mobile;
            private String job;
            private String gender;
            private String logo;
            /**
             * As an int this field starts at 0, the closed state, on every newly built bean, so
             * rows of a freshly parsed page start closed unless show is set.
             */
            private int show;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getJob() {
                return job;
            }

            public String getGender() {
                return gender;
            }

            public String getLogo() {
                return logo;
            }

            public int getShow() {
                return show;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setShow(int show) {
                this.show = show;
            }
        }
    }
}
