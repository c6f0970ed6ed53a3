/*
 * Holds a response envelope of a return code, an error message and a payload whose only content is
 * a list of ResultBean entries, each made of four strings. The objects are plain mutable holders:
 * every field starts as null and changes only through its setter, with no validation, parsing or
 * copying anywhere in the class.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class TicketDictionaryModel {

    private String errormsg;
    private String returncode;
    /**
     * Null until setReturndata is called, so callers must check it before calling getResult.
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
         * Stored and returned by reference, so a caller that edits this list edits the model's own
         * list. It may be null or empty.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            /**
             * These flag-like values are kept as strings, so callers compare text rather than test
             * a boolean.
             */
            private String isreservation;
            private String isvisitors;
            private String modeid;
            private String name;

            public String getIsreservation() {
                return isreservation;
            }

            public String getIsvisitors() {
                return isvisitors;
            }

            public String getModeid() {
                return modeid;
            }

            public String getName() {
                return name;
            }

            public void setIsreservation(String isreservation) {
                this.isreservation = isreservation;
            }

            public void setIsvisitors(String isvisitors) {
                this.isvisitors = isvisitors;
            }

            public void setModeid(String modeid) {
                this.modeid = modeid;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
