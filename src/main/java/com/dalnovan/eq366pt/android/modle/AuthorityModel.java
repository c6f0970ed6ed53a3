/*
 * Data holder for the ticket permission reply that Api.getTicketDictionary declares as ResultBean
 * of AuthorityModel.ReturndataBean: a list of result entries, each with a name, a mode id, and
 * isreservation and isvisitors flags kept as strings.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.ArrayList;

public class AuthorityModel {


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
         * Inside this file ResultBean means the nested AuthorityModel.ReturndataBean.ResultBean,
         * not the response wrapper of the same name in this package, which this nested name
         * shadows here.
         */
        private ArrayList<ResultBean> result;

        public ArrayList<ResultBean> getResult() {
            return result;
        }

        /**
         * Declared with ArrayList rather than List, so callers must pass an ArrayList.
         */
        public void setResult(ArrayList<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean {
            private String isreservation;
            private String modeid;
            private String isvisitors;
            private String name;

            /**
             * The only constructor sets all four fields, so no no-arg constructor exists; building
             * an entry by hand requires every value, though null is accepted.
             */
            public ResultBean(String isreservation, String modeid, String isvisitors, String name) {
                this.isreservation = isreservation;
                this.modeid = modeid;
                this.isvisitors = isvisitors;
                this.name = name;
            }

            public String getIsreservation() {
                return isreservation;
            }

            public String getModeid() {
                return modeid;
            }

            public String getIsvisitors() {
                return isvisitors;
            }

            public String getName() {
                return name;
            }

            public void setIsreservation(String isreservation) {
                this.isreservation = isreservation;
            }

            public void setModeid(String modeid) {
                this.modeid = modeid;
            }

            public void setIsvisitors(String isvisitors) {
                this.isvisitors = isvisitors;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
