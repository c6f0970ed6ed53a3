/*
 * Represents the colleague-list response as plain getter and setter holders: returncode and
 * errormsg report the outcome, returndata wraps personlist, and each PersonlistBean carries one
 * colleague's id, name and phone, all as strings. No method checks or converts a value, so a
 * missing level leaves its field null and callers must test each level before reading the next.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * The staff members a work sheet can be handed to. The person fields match what
 * API.exchangeServer sends back (personid, personname, personphone); the screen that reads this
 * list is not in the tree.
 */
public class ColleageModel {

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
     * Static nested, so instances need no enclosing ColleageModel object.
     */
    public static class ReturndataBean {

        /**
         * Null rather than empty when never set.
         */
        private List<PersonlistBean> personlist;

        public List<PersonlistBean> getPersonlist() {
            return personlist;
        }

        public void setPersonlist(List<PersonlistBean> personlist) {
            this.personlist = personlist;
        }

        /**
         * One colleague.
         */
        public static class PersonlistBean {

            /**
             * personid is a String, so identity checks must use equals; == compares references
             * only.
             */
            private String personid;
            private String personname;
            private String personphone;

            public String getPersonid() {
                return personid;
            }

            public String getPersonname() {
                return personname;
            }

            public String getPersonphone() {
                return personphone;
            }

            public void setPersonid(String personid) {
                this.personid = personid;
            }

            public void setPersonname(String personname) {
                this.personname = personname;
            }

            public void setPersonphone(String personphone) {
                this.personphone = personphone;
            }
        }
    }
}
