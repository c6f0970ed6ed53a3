/*
 * Holds a sign-in result as three levels of plain objects. The outer class keeps returncode and
 * errormsg beside a ReturndataBean. That bean holds signdays, signstatus and a list of
 * SigninInfosBean entries. Every member is a private field with a getter and setter and no other
 * logic, so values are only what was set and unset references stay null.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class SignInModel {

    private String errormsg;
    private String returncode;
    /**
     * Null until setReturndata is called, so a chained read such as getReturndata().getSigndays()
     * needs a null check first.
     */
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
         * Kept as text, not a number, so counting or comparing days needs parsing by the caller
         * first.
         */
        private String signdays;
        private String signstatus;
        private List<SigninInfosBean> signinInfos;

        public String getSigndays() {
            return signdays;
        }

        public List<SigninInfosBean> getSigninInfos() {
            return signinInfos;
        }

        public String getSignstatus() {
            return signstatus;
        }

        public void setSigndays(String signdays) {
            this.signdays = signdays;
        }

        /**
         * Stores the list itself rather than a copy, so later edits to that list show through
         * getSigninInfos.
         */
        public void setSigninInfos(List<SigninInfosBean> signinInfos) {
            this.signinInfos = signinInfos;
        }

        public void setSignstatus(String signstatus) {
            this.signstatus = signstatus;
        }

        public static class SigninInfosBean {

            private String ecoinnum;
            private String signtime;
            private String status;

            public String getEcoinnum() {
                return ecoinnum;
            }

            public String getSigntime() {
                return signtime;
            }

            public String getStatus() {
                return status;
            }

            public void setEcoinnum(String ecoinnum) {
                this.ecoinnum = ecoinnum;
            }

            public void setSigntime(String signtime) {
                this.signtime = signtime;
            }

            public void setStatus(String status) {
                this.status = status;
            }
        }
    }
}
