/*
 * Holds one page of messages. The outer object carries a return code, an error message and a
 * ReturndataBean, which holds the paging numbers and a list of ContentBean entries, one per
 * message. Values are stored and returned as given, so each nested reference may be null until it
 * is set. None of the three classes is Serializable.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class MesListModel {

    private String returncode;
    /**
     * The error text is kept next to returncode, but nothing here sets one from the other.
     */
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
         * The paging numbers are primitive ints and read as 0 when unset. Nothing here checks that
         * total, pageSize and totalPages agree with each other or with the size of content.
         */
        private int pageNumber;
        private int pageSize;
        private int total;
        private int totalPages;
        /**
         * The same list object is stored and returned, so changes a caller makes to it are visible
         * through getContent().
         */
        private List<ContentBean> content;

        public int getPageNumber() {
            return pageNumber;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotal() {
            return total;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        public static class ContentBean {

            private String messageId;
            private String messageTitle;
            private String messageContent;
            /**
             * messageType and messageTotal are ints, so a missing value reads as 0 and cannot be
             * told apart from a real 0.
             */
            private int messageType;
            private String userId;
            private String messageDate;
            /**
             * This primitive boolean defaults to false, so an entry whose flag was never set reads
             * as not read.
             */
            private boolean isRead;
            private String actionUrl;
            private int messageTotal;

            public String getMessageId() {
                return messageId;
            }

            public String getMessageTitle() {
                return messageTitle;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public int getMessageType() {
                return messageType;
            }

            public String getUserId() {
                return userId;
            }

            public String getMessageDate() {
                return messageDate;
            }

            /**
             * Because of the getter name isIsRead, JavaBeans introspection sees a property called
             * isRead, which matches the setter setIsRead.
             */
            public boolean isIsRead() {
                return isRead;
            }

            /**
             * Although the field is a String, this getter is declared to return Object. Callers
             * must cast the result to String to use it as text.
             */
            public Object getActionUrl() {
                return actionUrl;
            }

            public int getMessageTotal() {
                return messageTotal;
            }

            public void setMessageId(String messageId) {
                this.messageId = messageId;
            }

            public void setMessageTitle(String messageTitle) {
                this.messageTitle = messageTitle;
            }

            public void setMessageContent(String messageContent) {
                this.messageContent = messageContent;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public void setMessageDate(String messageDate) {
                this.messageDate = messageDate;
            }

            public void setIsRead(boolean isRead) {
                this.isRead = isRead;
            }

            public void setActionUrl(String actionUrl) {
                this.actionUrl = actionUrl;
            }

            public void setMessageTotal(int messageTotal) {
                this.messageTotal = messageTotal;
            }
        }
    }
}
