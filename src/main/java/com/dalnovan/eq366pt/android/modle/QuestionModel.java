/*
 * Holds one page of questions similar to a keyword in the shared envelope of return code, error
 * message and a ReturndataBean with the total record count and the question list. Each
 * QuestionlistBean stores the asker's name and logo, the question text and its counters as Strings
 * through plain getters and setters. The explicit no-argument constructor leaves every field null,
 * which lets a caller create a blank row.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * Tax questions similar to a keyword, one page at a time.
 */
public class QuestionModel {

    private String returncode;
    private String errormsg;
    /**
     * Null until set; callers check it before reading totalrecord or the question list.
     */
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
         * Compared with the page size to stop paging; 0 when absent.
         */
        private int totalrecord;
        /**
         * Holds only the current page and is the same list passed to the setter, so rows added to
         * it elsewhere appear through the getter.
         */
        private List<QuestionlistBean> questionlist;

        public int getTotalrecord() {
            return totalrecord;
        }

        public List<QuestionlistBean> getQuestionlist() {
            return questionlist;
        }

        public void setTotalrecord(int totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setQuestionlist(List<QuestionlistBean> questionlist) {
            this.questionlist = questionlist;
        }

        /**
         * One question: the asker's name and logo, the question text (HTML) and its counters.
         * The ask screen also adds an empty one as a placeholder row.
         */
        public static class QuestionlistBean {

            private String id;
            private String name;
            private String logo;
            /**
             * HTML text, shown through Html.fromHtml.
             */
            private String describe;
            private String publishtime;
            /**
             * likenumber and pageviews are counts kept as text and never parsed here, so any
             * arithmetic on them needs a conversion that can fail on a non-numeric value.
             */
            private String likenumber;
            private String pageviews;

            /**
             * Public and empty: all fields stay null, so a blank instance shows no text and has no
             * id.
             */
            public QuestionlistBean() {
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getDescribe() {
                return describe;
            }

            public String getPublishtime() {
                return publishtime;
            }

            public String getLikenumber() {
                return likenumber;
            }

            public String getPageviews() {
                return pageviews;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setDescribe(String describe) {
                this.describe = describe;
            }

            public void setPublishtime(String publishtime) {
                this.publishtime = publishtime;
            }

            public void setLikenumber(String likenumber) {
                this.likenumber = likenumber;
            }

            public void setPageviews(String pageviews) {
                this.pageviews = pageviews;
            }
        }
    }
}
