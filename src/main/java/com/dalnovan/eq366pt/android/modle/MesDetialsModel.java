package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * Messages of one type, one page at a time (total + content paging, as in MesListModel).
 */
public class MesDetialsModel {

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
         * Number of messages of this type; decides when paging stops.
         */
        private int total;
        /**
         * Null until set, so check it before rows are added.
         */
        private List<ContentBean> content;

        /**
         * Worked example: total 12 at 10 per page means a second page of 2.
         */
        public int getTotal() {
            return total;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public void setContent(List<ContentBean> content) {
            this.content = content;
        }

        /**
         * One message. messageType 0 is a system message; the extras say where a click leads.
         */
        public static class ContentBean {

            private String messageFrom;
            private String messageContent;
            /**
             * A String shown as sent; nothing here parses it.
             */
            private String messageDate;
            /**
             * A primitive int, so an absent type reads as 0, which is the system-message value.
             */
            private int messageType;
            /**
             * Always sent by the server; the list screens dereference it without a check.
             */
            private JsonExtrasBean jsonExtras;

            public String getMessageFrom() {
                return messageFrom;
            }

            public String getMessageContent() {
                return messageContent;
            }

            public String getMessageDate() {
                return messageDate;
            }

            public int getMessageType() {
                return messageType;
            }

            public JsonExtrasBean getJsonExtras() {
                return jsonExtras;
            }

            public void setMessageFrom(String messageFrom) {
                this.messageFrom = messageFrom;
            }

            public void setMessageContent(String messageContent) {
                this.messageContent = messageContent;
            }

            public void setMessageDate(String messageDate) {
                this.messageDate = messageDate;
            }

            public void setMessageType(int messageType) {
                this.messageType = messageType;
            }

            public void setJsonExtras(JsonExtrasBean jsonExtras) {
                this.jsonExtras = jsonExtras;
            }

            /**
             * Click target of a message. type "0".."5" picks the screen; url is a page address,
             * or for type "3" the id of a service-apply record.
             */
            public static class JsonExtrasBean {

                /**
                 * A String, so compare it with equals and expect it to be null.
                 */
                private String type;
                private String url;

                public String getType() {
                    return type;
                }

                public String getUrl() {
                    return url;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
