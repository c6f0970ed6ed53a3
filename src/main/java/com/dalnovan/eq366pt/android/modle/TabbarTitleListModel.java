/*
 * Holds a list of tab-bar entries under the usual envelope. The outer class keeps returncode and
 * errormsg, ReturndataBean wraps the result list, and each VisitlistBean describes one entry with
 * icon, name, ordering and id fields. Nothing sorts, filters or validates the entries, so the list
 * keeps whatever order and contents it was set with.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class TabbarTitleListModel {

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
         * The field is named result while its element type is VisitlistBean. The setter keeps the
         * given list reference, so outside edits to it are visible through getResult.
         */
        private List<VisitlistBean> result;

        public List<VisitlistBean> getResult() {
            return result;
        }

        public void setResult(List<VisitlistBean> result) {
            this.result = result;
        }

        public static class VisitlistBean {

            private String icon;
            private String modeid;
            private String name;
            /**
             * Also text, so any flag test on it is a string comparison.
             */
            private String online;
            /**
             * Kept as a String, so sorting by it compares text: "10" sorts before "9" unless the
             * value is parsed to a number first.
             */
            private String orders;
            private String smallurl;
            private String tabId;

            public String getIcon() {
                return icon;
            }

            public String getModeid() {
                return modeid;
            }

            public String getName() {
                return name;
            }

            public String getOnline() {
                return online;
            }

            public String getOrders() {
                return orders;
            }

            public String getSmallurl() {
                return smallurl;
            }

            public String getTabId() {
                return tabId;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setModeid(String modeid) {
                this.modeid = modeid;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOnline(String online) {
                this.online = online;
            }

            public void setOrders(String orders) {
                this.orders = orders;
            }

            public void setSmallurl(String smallurl) {
                this.smallurl = smallurl;
            }

            public void setTabId(String tabId) {
                this.tabId = tabId;
            }
        }
    }
}
