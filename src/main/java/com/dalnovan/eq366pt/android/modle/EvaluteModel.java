/*
 * Holds a response envelope of result code, error message and a payload with evaluation text, a
 * satisfaction value and a user logo, all stored as Strings that stay null until their setters
 * run.
 */
package com.dalnovan.eq366pt.android.modle;

public class EvaluteModel {


    /**
     * errormsg :
     * returncode : 0
     * returndata : {"evaluate":"我主要是支持楼主的工作,我个人在魔方格也没挖到宝!有的是绝版珍藏级别的!.","satisfaction":"4"}
     */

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
         * evaluate : 我主要是支持楼主的工作,我个人在魔方格也没挖到宝!有的是绝版珍藏级别的!.
         * satisfaction : 4
         */

        private String evaluate;
        /**
         * satisfaction is text, as in the sample "4"; parse it before using it as a number.
         */
        private String satisfaction;
        /**
         * userlogo is not in the sample above and stays null unless setUserlogo is called.
         */
        private String userlogo;

        public String getEvaluate() {
            return evaluate;
        }

        public String getSatisfaction() {
            return satisfaction;
        }

        public String getUserlogo() {
            return userlogo;
        }

        public void setEvaluate(String evaluate) {
            this.evaluate = evaluate;
        }

        public void setSatisfaction(String satisfaction) {
            this.satisfaction = satisfaction;
        }

        public void setUserlogo(String userlogo) {
            this.userlogo = userlogo;
        }
    }
}
