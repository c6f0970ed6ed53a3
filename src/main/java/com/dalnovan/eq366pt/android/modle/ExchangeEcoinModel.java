/*
 * Holds a response envelope whose payload has five values (amount, ecoinnum, exchangeradio,
 * maxamount and minimumamount), all kept as Strings. errormsg has a getter but no setter in this
 * class, so it stays null unless code writes the field directly.
 */
package com.dalnovan.eq366pt.android.modle;

public class ExchangeEcoinModel {

    /**
     * errormsg :
     * returncode : 0
     * returndata : {"amount":"5.0000","ecoinnum":"5000","exchangeradio":"1000","maxamount":"20","minimumamount":"5"}
     */

    private String errormsg;
    private String returncode;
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

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    /**
     * Numbers keep their text form, for example "5.0000" with four decimals; new
     * BigDecimal("5.0000") keeps scale 4, while Double.parseDouble gives plain 5.0.
     */
    public static class ReturndataBean {
        /**
         * amount : 5.0000
         * ecoinnum : 5000
         * exchangeradio : 1000
         * maxamount : 20
         * minimumamount : 5
         */

        private String amount;
        private String ecoinnum;
        private String exchangeradio;
        private String maxamount;
        /**
         * minimumamount and maxamount are independent fields; nothing here checks that one is not
         * above the other.
         */
        private String minimumamount;

        public String getAmount() {
            return amount;
        }

        public String getEcoinnum() {
            return ecoinnum;
        }

        public String getExchangeradio() {
            return exchangeradio;
        }

        public String getMaxamount() {
            return maxamount;
        }

        public String getMinimumamount() {
            return minimumamount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setEcoinnum(String ecoinnum) {
            this.ecoinnum = ecoinnum;
        }

        public void setExchangeradio(String exchangeradio) {
            this.exchangeradio = exchangeradio;
        }

        public void setMaxamount(String maxamount) {
            this.maxamount = maxamount;
        }

        public void setMinimumamount(String minimumamount) {
            this.minimumamount = minimumamount;
        }
    }
}
