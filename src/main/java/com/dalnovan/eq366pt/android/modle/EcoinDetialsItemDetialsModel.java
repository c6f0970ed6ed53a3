/*
 * Holds the detail of one coin transaction as an envelope with a return code, an error message and
 * a data block, and the data block wraps a single detail object. That object carries an order
 * number, remittance, coin count, remarks, payment type, type and type number, creation time,
 * amount, question amount and platform royalty. All eleven detail fields are Strings behind plain
 * getters and setters, so nothing is parsed, validated or defaulted beyond null.
 */
package com.dalnovan.eq366pt.android.modle;

public class EcoinDetialsItemDetialsModel {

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
         * The data block has no other field, so every read goes through getDetail(), which returns
         * null until setDetail runs.
         */
        private DetailBean detail;

        public DetailBean getDetail() {
            return detail;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public static class DetailBean {

            private String orderno;
            private String remittance;
            private String ecoinnum;
            private String remarks;
            private String paytype;
            /**
             * type, paytype and typeno are free Strings, and no fixed set of values is checked
             * here; they are stored and returned unchanged.
             */
            private String type;
            private String createtime;
            /**
             * amount, questionamount and platformroyalty are Strings, so money arithmetic needs
             * parsing. Parsing to double loses exact cents, e.g. 0.1 + 0.2 gives
             * 0.30000000000000004, whereas new BigDecimal("0.10").add(new BigDecimal("0.20"))
             * gives 0.30.
             */
            private String amount;
            private String questionamount;
            private String platformroyalty;
            private String typeno;

            public String getOrderno() {
                return orderno;
            }

            public String getRemittance() {
                return remittance;
            }

            public String getEcoinnum() {
                return ecoinnum;
            }

            public String getRemarks() {
                return remarks;
            }

            public String getPaytype() {
                return paytype;
            }

            public String getType() {
                return type;
            }

            public String getCreatetime() {
                return createtime;
            }

            public String getAmount() {
                return amount;
            }

            public String getQuestionamount() {
                return questionamount;
            }

            public String getPlatformroyalty() {
                return platformroyalty;
            }

            public String getTypeno() {
                return typeno;
            }

            public void setOrderno(String orderno) {
                this.orderno = orderno;
            }

            public void setRemittance(String remittance) {
                this.remittance = remittance;
            }

            public void setEcoinnum(String ecoinnum) {
                this.ecoinnum = ecoinnum;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public void setPaytype(String paytype) {
                this.paytype = paytype;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setQuestionamount(String questionamount) {
                this.questionamount = questionamount;
            }

            public void setPlatformroyalty(String platformroyalty) {
                this.platformroyalty = platformroyalty;
            }

            public void setTypeno(String typeno) {
                this.typeno = typeno;
            }
        }
    }
}
