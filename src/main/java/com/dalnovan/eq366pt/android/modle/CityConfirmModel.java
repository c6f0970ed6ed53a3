/*
 * Holds a status code, an error message, and a nested city entry of id and name, all strings with
 * plain accessors. Reading the city takes getReturndata().getOpencity(), and each level stays null
 * until set, so callers must check both before reading id or name.
 */
package com.dalnovan.eq366pt.android.modle;

public class CityConfirmModel{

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

        private OpencityBean opencity;

        public OpencityBean getOpencity() {
            return opencity;
        }

        public void setOpencity(OpencityBean opencity) {
            this.opencity = opencity;
        }

        public static class OpencityBean {

            /**
             * The id is a String, so comparing it with a numeric id requires converting one side
             * first.
             */
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
