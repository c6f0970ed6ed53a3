/*
 * Holds a list of function entries together with a result code and a version string, with no error
 * message field. ReturndataBean wraps a list of ResultBean, each describing one entry by icon, id,
 * mode id, name, open type, order, two URLs, an online value and a renew flag. All three levels
 * are Serializable, so the tree can be written with Java serialization as long as the runtime list
 * is serializable.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

public class FunctionListModle implements Serializable{

    private String returncode;
    private ReturndataBean returndata;
    /**
     * version sits beside returncode at the top level, not inside returndata.
     */
    private String version;

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public String getVersion() {
        return version;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public static class ReturndataBean implements Serializable{
        /**
         * Declared as List; serialization needs the runtime list to be Serializable, as ArrayList
         * is.
         */
        private List<ResultBean> result;

        public List<ResultBean> getResult() {
            return result;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public static class ResultBean implements Serializable{
            /**
             * icon : app/mobile/mobile_1
             * id : 10001
             * modeid : mobile
             * name : 商品管理
             * online :
             * opentype : w
             * orders : 2.0E9
             * smallurl :
             * hasRenew : false
             */

            private String icon;
            /**
             * id is a long; the sample 10001 fits with room to spare.
             */
            private long id;
            private String modeid;
            private String name;
            /**
             * online and smallurl are empty strings in the sample, not null, so a check for "no
             * value" has to cover both.
             */
            private String online;
            private String opentype;
            /**
             * orders is an int; the sample 2.0E9 equals 2000000000, below Integer.MAX_VALUE
             * 2147483647, so it fits, but a larger value would not.
             */
            private int orders;
            private String smallurl;
            private String url;
            /**
             * The getter is named isHasRenew, following the boolean getter form; the value is
             * false until set.
             */
            private boolean hasRenew;

            /**
             * The only constructor takes a name, so the class has no no-argument constructor;
             * every other field starts at null, 0 or false until its setter runs.
             */
            public ResultBean(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public long getId() {
                return id;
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

            public String getOpentype() {
                return opentype;
            }

            public int getOrders() {
                return orders;
            }

            public String getSmallurl() {
                return smallurl;
            }

            public String getUrl() {
                return url;
            }

            public boolean isHasRenew() {
                return hasRenew;
            }

            public void setHasRenew(boolean hasRenew) {
                this.hasRenew = hasRenew;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setId(long id) {
                this.id = id;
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

            public void setOpentype(String opentype) {
                this.opentype = opentype;
            }

            public void setOrders(int orders) {
                this.orders = orders;
            }

            public void setSmallurl(String smallurl) {
                this.smallurl = smallurl;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
