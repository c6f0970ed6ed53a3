/*
 * Holds a reply made of a result code and a nested data object whose only content is a list of
 * reminder entries, each a set of six text fields. Every class here is a plain holder: getters
 * return the field as stored, setters overwrite it, and nothing is checked, so any field reads as
 * null until its setter runs. Callers reach an entry by going from getReturndata to getRemindlist
 * to an element, and must guard each step against null.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class RenewRecordListModel {

    private String returncode;
    private ReturndataBean returndata;

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public static class ReturndataBean {
        /**
         * Stored and returned by reference, so changes a caller makes to the list it gets back
         * show up in this object too; it stays null until set.
         */
        private List<RemindlistBean> remindlist;

        public List<RemindlistBean> getRemindlist() {
            return remindlist;
        }

        public void setRemindlist(List<RemindlistBean> remindlist) {
            this.remindlist = remindlist;
        }

        public static class RemindlistBean {
            private String goodsid;
            private String operateid;
            private String operatename;
            private String orderid;
            private String remindcontent;
            /**
             * Kept as raw text; nothing here parses the reminder times or orders entries by them.
             */
            private String remindtime;

            public String getGoodsid() {
                return goodsid;
            }

            public String getOperateid() {
                return operateid;
            }

            public String getOperatename() {
                return operatename;
            }

            public String getOrderid() {
                return orderid;
            }

            public String getRemindcontent() {
                return remindcontent;
            }

            public String getRemindtime() {
                return remindtime;
            }

            public void setGoodsid(String goodsid) {
                this.goodsid = goodsid;
            }

            public void setOperateid(String operateid) {
                this.operateid = operateid;
            }

            public void setOperatename(String operatename) {
                this.operatename = operatename;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public void setRemindcontent(String remindcontent) {
                this.remindcontent = remindcontent;
            }

            public void setRemindtime(String remindtime) {
                this.remindtime = remindtime;
            }
        }
    }
}
