/*
 * Carries one ticket string inside the shared envelope of returncode, errormsg and ReturndataBean,
 * with plain accessors and no checks.
 */
package com.dalnovan.eq366pt.android.modle;

public class TickedModel {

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
         * Null until setTicket runs, and getReturndata is null until setReturndata, so a chained
         * read needs both guarded.
         */
        private String ticket;

        public String getTicket() {
            return ticket;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }
}
