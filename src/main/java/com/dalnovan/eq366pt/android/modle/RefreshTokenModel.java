package com.dalnovan.eq366pt.android.modle;

import com.google.gson.Gson;

/**
 * Token refresh result. It extends ObjectModel because the base screens take the answer of
 * API.SyncRefreshToken as an ObjectModel.
 * <p>
 * ObjectModel already holds returndata (as an Object, so Gson fills it with a map), and Gson
 * refuses a second field of that JSON name. getReturndata() therefore converts the inherited value
 * into the typed bean.
 */
public class RefreshTokenModel extends ObjectModel {

    /**
     * Returns the tokens of this answer, or null when there is no returndata.
     */
    @Override
    public ReturndataBean getReturndata() {
        Object data = super.getReturndata();
        // A value that is already the bean is returned as is; null stays null instead of becoming
        // an empty bean.
        if (data == null || data instanceof ReturndataBean) {
            return (ReturndataBean) data;
        }
        // Converts again on every call and returns a new bean, so changes made to the result are
        // not kept.
        Gson gson = new Gson();
        // Gson stores JSON numbers in the map as doubles, e.g. 7200.0; this round trip turns that
        // into the long 7200.
        return gson.fromJson(gson.toJsonTree(data), ReturndataBean.class);
    }

    public static class ReturndataBean {

        private String accesstoken;
        private String refreshtoken;
        /**
         * Lifetime of the access token in seconds. A long, so the callers' "* 1000" cannot
         * overflow.
         */
        private long expired;

        public String getAccesstoken() {
            return accesstoken;
        }

        public String getRefreshtoken() {
            return refreshtoken;
        }

        public long getExpired() {
            return expired;
        }

        public void setAccesstoken(String accesstoken) {
            this.accesstoken = accesstoken;
        }

        public void setRefreshtoken(String refreshtoken) {
            this.refreshtoken = refreshtoken;
        }

        public void setExpired(long expired) {
            this.expired = expired;
        }
    }
}
