/*
 * Holds a list of task entries inside an envelope with a return code, an error message and a data
 * block, and the data block holds only that list. Each entry carries a name, a status, a coin
 * count, a text and a task type, all as Strings behind plain getters and setters.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class EDaysTaskModel {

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
         * Returned as stored, so it is null when never set, and changes a caller makes to the
         * returned list show through this bean.
         */
        private List<TaskInfosBean> taskInfos;

        public List<TaskInfosBean> getTaskInfos() {
            return taskInfos;
        }

        public void setTaskInfos(List<TaskInfosBean> taskInfos) {
            this.taskInfos = taskInfos;
        }

        public static class TaskInfosBean {

            private String taskname;
            /**
             * status and ecoinnum are Strings, so any number in them must be parsed before use;
             * adding two coin counts as text, e.g. "5" + "3", gives "53" rather than 8.
             */
            private String status;
            private String ecoinnum;
            private String context;
            private String tasktype;

            public String getTaskname() {
                return taskname;
            }

            public String getStatus() {
                return status;
            }

            public String getEcoinnum() {
                return ecoinnum;
            }

            public String getContext() {
                return context;
            }

            public String getTasktype() {
                return tasktype;
            }

            public void setTaskname(String taskname) {
                this.taskname = taskname;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setEcoinnum(String ecoinnum) {
                this.ecoinnum = ecoinnum;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setTasktype(String tasktype) {
                this.tasktype = tasktype;
            }
        }
    }
}
