/*
 * Holds the reply for one worksheet: a result code, an error message and a data object wrapping a
 * worksheet record. The record has creation, start and end times as text, a long id, a number, a
 * remark and an int status, plus a list of handling records, each with content, a time, type
 * codes, a name and mobile, an order value and a remark. Values are only stored and returned;
 * nothing here sorts, filters or checks them.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class ServerSeeWorkSheetModel {

    private String returncode;
    private ReturndataBean returndata;
    private String errormsg;

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public static class ReturndataBean {
        /**
         * Sole field of the data object; it is null until set, and every read of the worksheet
         * goes through it.
         */
        private WorksheetinfoBean worksheetinfo;

        public WorksheetinfoBean getWorksheetinfo() {
            return worksheetinfo;
        }

        public void setWorksheetinfo(WorksheetinfoBean worksheetinfo) {
            this.worksheetinfo = worksheetinfo;
        }

        public static class WorksheetinfoBean {
            /**
             * createtime, starttime and endtime are independent strings; nothing here checks that
             * the end follows the start.
             */
            private String createtime;
            private String endtime;
            /**
             * The id is a primitive long, so an unset id reads as 0 rather than null and cannot
             * signal absence.
             */
            private long id;
            private String no;
            private String remark;
            private String starttime;
            /**
             * Bare int code; its meaning is not defined in this class, and 0 is the default.
             */
            private int status;
            /**
             * Kept in whatever order the list was given; the orders field on each entry is not
             * used here to sort it.
             */
            private List<RecordlistBean> recordlist;

            public String getCreatetime() {
                return createtime;
            }

            public String getEndtime() {
                return endtime;
            }

            public long getId() {
                return id;
            }

            public String getNo() {
                return no;
            }

            public String getRemark() {
                return remark;
            }

            public String getStarttime() {
                return starttime;
            }

            public int getStatus() {
                return status;
            }

            public List<RecordlistBean> getRecordlist() {
                return recordlist;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setEndtime(String endtime) {
                this.endtime = endtime;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setNo(String no) {
                this.no = no;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setStarttime(String starttime) {
                this.starttime = starttime;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setRecordlist(List<RecordlistBean> recordlist) {
                this.recordlist = recordlist;
            }

            public static class RecordlistBean {
                private String handlecontent;
                /**
                 * handletime is raw text, so two entries cannot be ordered by time without parsing
                 * it first.
                 */
                private String handletime;
                /**
                 * handletype and type are two separate int codes; neither is checked or mapped to
                 * a meaning in this class.
                 */
                private int handletype;
                /**
                 * Contact text stored as given, with no format check.
                 */
                private String mobile;
                private String name;
                /**
                 * Primitive int, so an entry with no value reads as 0 and would tie with any entry
                 * whose orders really is 0.
                 */
                private int orders;
                private String remark;
                private int type;

                public String getHandlecontent() {
                    return handlecontent;
                }

                public String getHandletime() {
                    return handletime;
                }

                public int getHandletype() {
                    return handletype;
                }

                public String getMobile() {
                    return mobile;
                }

                public String getName() {
                    return name;
                }

                public int getOrders() {
                    return orders;
                }

                public String getRemark() {
                    return remark;
                }

                public int getType() {
                    return type;
                }

                public void setHandlecontent(String handlecontent) {
                    this.handlecontent = handlecontent;
                }

                public void setHandletime(String handletime) {
                    this.handletime = handletime;
                }

                public void setHandletype(int handletype) {
                    this.handletype = handletype;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrders(int orders) {
                    this.orders = orders;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
