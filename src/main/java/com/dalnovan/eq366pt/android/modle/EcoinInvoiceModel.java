/*
 * Holds one response envelope made of a result code, an error message and a payload whose fields
 * match the keys of the sample JSON below. ReturndataBean carries two top-level values and a list
 * of InvoicerecordsBean rows, and each row has its own amount, status, URL and timestamp. Every
 * value, amounts and timestamps included, is kept as a String, so callers parse numbers themselves
 * and must handle null for any field never set. Setters store the given reference and getters hand
 * the same reference back.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class EcoinInvoiceModel {

    /**
     * errormsg :
     * returncode : 0
     * returndata : {"amount":"5","invoicerecords":[{"amount":"9.99","invoicestatus":"1","invoiceurl":"www","timestamp":"1111"},{"amount":"9.99","invoicestatus":"1","invoiceurl":"www","timestamp":"1111"}],"minimumlimit":"10"}
     */

    private String errormsg;
    /**
     * returncode is text such as "0", so compare it with equals rather than ==.
     */
    private String returncode;
    /**
     * Null until setReturndata is called; check it before reading nested fields.
     */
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

    /**
     * Static nested class, so it can be created without an EcoinInvoiceModel instance.
     */
    public static class ReturndataBean {
        /**
         * amount : 5
         * invoicerecords : [{"amount":"9.99","invoicestatus":"1","invoiceurl":"www","timestamp":"1111"},{"amount":"9.99","invoicestatus":"1","invoiceurl":"www","timestamp":"1111"}]
         * minimumlimit : 10
         */

        private String amount;
        private String minimumlimit;
        /**
         * The getter returns this same list object, so changes made through it show up in this
         * bean.
         */
        private List<InvoicerecordsBean> invoicerecords;

        public String getAmount() {
            return amount;
        }

        public List<InvoicerecordsBean> getInvoicerecords() {
            return invoicerecords;
        }

        public String getMinimumlimit() {
            return minimumlimit;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setInvoicerecords(List<InvoicerecordsBean> invoicerecords) {
            this.invoicerecords = invoicerecords;
        }

        public void setMinimumlimit(String minimumlimit) {
            this.minimumlimit = minimumlimit;
        }

        /**
         * One invoice record; like its container it is static and can be built on its own.
         */
        public static class InvoicerecordsBean {
            /**
             * amount : 9.99
             * invoicestatus : 1
             * invoiceurl : www
             * timestamp : 1111
             */

            private String amount;
            private String invoicestatus;
            private String invoiceurl;
            /**
             * The timestamp stays text, as in the sample "1111"; any conversion to a time value is
             * up to the caller.
             */
            private String timestamp;

            public String getAmount() {
                return amount;
            }

            public String getInvoicestatus() {
                return invoicestatus;
            }

            public String getInvoiceurl() {
                return invoiceurl;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setInvoicestatus(String invoicestatus) {
                this.invoicestatus = invoicestatus;
            }

            public void setInvoiceurl(String invoiceurl) {
                this.invoiceurl = invoiceurl;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }
        }
    }
}
