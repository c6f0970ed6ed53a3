/*
 * Holds a return code, an error message and a ReturndataBean of counts and two text values. The
 * Integer counts may be null, with one exception: getConvertible() turns a null convertible into
 * 0, so it is the only count that can safely be read into an int.
 */
package com.dalnovan.eq366pt.android.modle;

public class MyEcoinModel {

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
         * total and nonconvertible are set separately. Nothing here checks that total equals
         * convertible plus nonconvertible.
         */
        private Integer total;
        private Integer convertible;
        private Integer nonconvertible;
        /**
         * exchangeradio is kept as text, so any rate arithmetic needs parsing first.
         */
        private String exchangeradio;
        private Integer usertype;
        private String iosauditstatus;

        public Integer getTotal() {
            return total;
        }

        /**
         * The null check guards the unboxing. If convertible was never set, the field is null and
         * this returns 0; after setConvertible(5) it returns 5.
         */
        public int getConvertible() {
            return convertible == null ? 0 : convertible;
        }

        public Integer getNonconvertible() {
            return nonconvertible;
        }

        public String getExchangeradio() {
            return exchangeradio;
        }

        public Integer getUsertype() {
            return usertype;
        }

        public String getIosauditstatus() {
            return iosauditstatus;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * The parameter is a primitive int that is boxed when stored, so this setter can never put
         * null back into the field.
         */
        public void setConvertible(int convertible) {
            this.convertible = convertible;
        }

        public void setNonconvertible(Integer nonconvertible) {
            this.nonconvertible = nonconvertible;
        }

        public void setExchangeradio(String exchangeradio) {
            this.exchangeradio = exchangeradio;
        }

        public void setUsertype(Integer usertype) {
            this.usertype = usertype;
        }

        public void setIosauditstatus(String iosauditstatus) {
            this.iosauditstatus = iosauditstatus;
        }
    }
}
