/*
 * Lists the cities where service is open, wrapped in the shared envelope of return code, error
 * message and a ReturndataBean that holds a result list. Each city is a bean with only a name.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * The cities where the platform is open.
 */
public class OpenCityModel {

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
         * Null when never set, and otherwise the same list object passed to setResult; an empty
         * list means no open city was sent.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One open city, by its full name (for example "北京市").
         */
        public static class ResultBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
