package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * The pay methods of the collect screen. returndata is a JSON array here, not an object.
 */
public class PriceTpyeModel {

    private String returncode;
    private String errormsg;
    /**
     * Must stay a List, because parsing a JSON array into an object-typed field fails.
     */
    private List<ReturndataBean> returndata;

    public String getReturncode() {
        return returncode;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public List<ReturndataBean> getReturndata() {
        return returndata;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    /**
     * Stores the list itself, not a copy.
     */
    public void setReturndata(List<ReturndataBean> returndata) {
        this.returndata = returndata;
    }

    /**
     * One pay method. type "0" is an online kind (WeChat or Alipay, checked against PayTypeModel);
     * any other type is settled by the server.
     */
    public static class ReturndataBean {

        private String id;
        private String name;
        /**
         * Kept as text, so compare with "0".equals(type); a missing type is null rather than a
         * number.
         */
        private String type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
