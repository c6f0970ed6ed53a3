/*
 * Holds the detail of one service application as an envelope with a return code, an error message
 * and a data block, and the data block wraps a single applyinfo object. That object carries the
 * application number, time, text, logo link, numeric status and type, evaluation fields and a list
 * of handling records. Each handling record has a remark, a time, a name and a handling type.
 * Every level is a plain mutable holder with pass-through getters and setters, so any part that
 * was never set reads as null.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class DServiceRecordDetailsModel {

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
         * The data block has no other field, so every read of the detail goes through
         * getApplyinfo(), which returns null until setApplyinfo runs.
         */
        private ApplyinfoBean applyinfo;

        public ApplyinfoBean getApplyinfo() {
            return applyinfo;
        }

        public void setApplyinfo(ApplyinfoBean applyinfo) {
            this.applyinfo = applyinfo;
        }

        public static class ApplyinfoBean {

            private String applyno;
            private String applytime;
            private String content;
            private String userlogo;
            /**
             * status and type are boxed Integer, so they read as null when unset and throw
             * NullPointerException if unboxed into an int or used in a switch. The evaluation
             * fields beside them, satisfaction included, are plain Strings with no range check.
             */
            private Integer status;
            private Integer type;
            private String evaluate;
            private String evaluatename;
            private String satisfaction;
            /**
             * Returned exactly as stored, so getRecordlist() yields null rather than an empty list
             * when no records were set.
             */
            private List<RecordlistBean> recordlist;

            public String getApplyno() {
                return applyno;
            }

            public String getApplytime() {
                return applytime;
            }

            public String getContent() {
                return content;
            }

            public String getUserlogo() {
                return userlogo;
            }

            public Integer getStatus() {
                return status;
            }

            public Integer getType() {
                return type;
            }

            public String getEvaluate() {
                return evaluate;
            }

            public String getEvaluatename() {
                return evaluatename;
            }

            public String getSatisfaction() {
                return satisfaction;
            }

            public List<RecordlistBean> getRecordlist() {
                return recordlist;
            }

            public void setApplyno(String applyno) {
                this.applyno = applyno;
            }

            public void setApplytime(String applytime) {
                this.applytime = applytime;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setUserlogo(String userlogo) {
                this.userlogo = userlogo;
            }

            public void setStatus(Integer status) {
                this.status = status;
            }

            public void setType(Integer type) {
                this.type = type;
            }

            public void setEvaluate(String evaluate) {
                this.evaluate = evaluate;
            }

            public void setEvaluatename(String evaluatename) {
                this.evaluatename = evaluatename;
            }

            public void setSatisfaction(String satisfaction) {
                this.satisfaction = satisfaction;
            }

            public void setRecordlist(List<RecordlistBean> recordlist) {
                this.recordlist = recordlist;
            }

            public static class RecordlistBean {

                /**
                 * Every handling-record field, handletime and handletype included, is a String, so
                 * ordering records by time or branching on type needs parsing or text comparison
                 * outside this class.
                 */
                private String remark;
                private String handletime;
                private String name;
                private String handletype;

                public String getRemark() {
                    return remark;
                }

                public String getHandletime() {
                    return handletime;
                }

                public String getName() {
                    return name;
                }

                public String getHandletype() {
                    return handletype;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setHandletime(String handletime) {
                    this.handletime = handletime;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setHandletype(String handletype) {
                    this.handletype = handletype;
                }
            }
        }
    }
}
