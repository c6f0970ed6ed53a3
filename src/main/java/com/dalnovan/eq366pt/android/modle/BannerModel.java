/*
 * Holds the banner response in three nested levels: returncode and errormsg describe the call,
 * returndata wraps the result list, and each ResultBean carries one banner's image, type and url
 * strings. The getters and setters store and return values without checks, so any level, including
 * the list, may be null and readers must test it before use.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * Banner list response. Serializable on every level, because the list of ResultBean is kept in
 * the ACache.
 */
public class BannerModel implements Serializable {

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

    public static class ReturndataBean implements Serializable {

        /**
         * Java serialization of this bean succeeds only if the List instance stored here is itself
         * serializable.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        /**
         * One banner: image URL, click type (null or "1" means the work page does not open it) and
         * target URL.
         */
        public static class ResultBean implements Serializable {

            /**
             * Pins ResultBean's stream version. The two outer classes declare none, so a change to
             * their fields alters their computed version and can make earlier cached copies fail
             * to deserialize.
             */
            private static final long serialVersionUID = 1L;

            private String image;
            private String type;
            private String url;

            public String getImage() {
                return image;
            }

            public String getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public void setImage(String image) {
                this.image = image;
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
