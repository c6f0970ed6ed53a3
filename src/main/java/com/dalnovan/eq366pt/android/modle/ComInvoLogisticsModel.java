/*
 * Holds the mailing and invoice details for an order under a status code and an error message. The
 * data block pairs a logistics record with an invoice record; each is a flat set of fields with
 * accessors. Neither refers to the other, except that both carry an orderId. Ids and times are
 * primitive longs, so an unset one reads as 0 and cannot be told apart from a real 0, while text
 * fields stay null until set. Nothing here validates, formats or links the values.
 */
package com.dalnovan.eq366pt.android.modle;

public class ComInvoLogisticsModel {

    /**
     * Capitalised unlike its accessors, which still use getErrormsg and setErrormsg. Reflection by
     * field name finds Errormsg, while the JavaBeans property derived from the accessors is
     * errormsg.
     */
    private String Errormsg;
    private String returncode;
    private ReturndataBean returndata;

    public String getErrormsg() {
        return Errormsg;
    }

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public void setErrormsg(String Errormsg) {
        this.Errormsg = Errormsg;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    /**
     * Either record may be null independently, so code reading both an order's mailing details and
     * its invoice must check each one.
     */
    public static class ReturndataBean {

        private LogisticsBean logistics;
        private OrderInvoiceBean orderInvoice;

        public LogisticsBean getLogistics() {
            return logistics;
        }

        public OrderInvoiceBean getOrderInvoice() {
            return orderInvoice;
        }

        public void setLogistics(LogisticsBean logistics) {
            this.logistics = logistics;
        }

        public void setOrderInvoice(OrderInvoiceBean orderInvoice) {
            this.orderInvoice = orderInvoice;
        }

        /**
         * Address, contact and phone are free text stored as given, with no format check.
         */
        public static class LogisticsBean {

            /**
             * createId and operateId are long ids that default to 0 when unset; nothing here
             * resolves them to anything.
             */
            private long createId;
            /**
             * createTime and updateTime are raw long values with no unit or time zone stated, and
             * nothing here converts them to dates.
             */
            private long createTime;
            private long id;
            private String mailAddress;
            private String mailLinkman;
            private String mailPhone;
            private long operateId;
            /**
             * This record's only link to the order. The invoice record carries its own orderId,
             * and nothing here checks that the two match.
             */
            private long orderId;
            private long updateTime;

            public long getCreateId() {
                return createId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getId() {
                return id;
            }

            public String getMailAddress() {
                return mailAddress;
            }

            public String getMailLinkman() {
                return mailLinkman;
            }

            public String getMailPhone() {
                return mailPhone;
            }

            public long getOperateId() {
                return operateId;
            }

            public long getOrderId() {
                return orderId;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setCreateId(long createId) {
                this.createId = createId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setMailAddress(String mailAddress) {
                this.mailAddress = mailAddress;
            }

            public void setMailLinkman(String mailLinkman) {
                this.mailLinkman = mailLinkman;
            }

            public void setMailPhone(String mailPhone) {
                this.mailPhone = mailPhone;
            }

            public void setOperateId(long operateId) {
                this.operateId = operateId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Header, tax and bank details are all free text, kept exactly as set.
         */
        public static class OrderInvoiceBean {

            private String bankAccount;
            private long createId;
            private long createTime;
            private String email;
            private long id;
            private String invoiceContent;
            /**
             * Stored as text. Nothing here restricts it to a fixed set of values or makes other
             * fields depend on it.
             */
            private String invoiceHeaderType;
            private String invoiceName;
            private String openBank;
            private long operateId;
            private long orderId;
            private String registerAddress;
            private String registerPhone;
            /**
             * Only the invoice record carries servId; the logistics record has no counterpart.
             */
            private long servId;
            private String taxNumber;
            private long updateTime;

            public String getBankAccount() {
                return bankAccount;
            }

            public long getCreateId() {
                return createId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getEmail() {
                return email;
            }

            public long getId() {
                return id;
            }

            public String getInvoiceContent() {
                return invoiceContent;
            }

            public String getInvoiceHeaderType() {
                return invoiceHeaderType;
            }

            public String getInvoiceName() {
                return invoiceName;
            }

            public String getOpenBank() {
                return openBank;
            }

            public long getOperateId() {
                return operateId;
            }

            public long getOrderId() {
                return orderId;
            }

            public String getRegisterAddress() {
                return registerAddress;
            }

            public String getRegisterPhone() {
                return registerPhone;
            }

            public long getServId() {
                return servId;
            }

            public String getTaxNumber() {
                return taxNumber;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public void setCreateId(long createId) {
                this.createId = createId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setInvoiceContent(String invoiceContent) {
                this.invoiceContent = invoiceContent;
            }

            public void setInvoiceHeaderType(String invoiceHeaderType) {
                this.invoiceHeaderType = invoiceHeaderType;
            }

            public void setInvoiceName(String invoiceName) {
                this.invoiceName = invoiceName;
            }

            public void setOpenBank(String openBank) {
                this.openBank = openBank;
            }

            public void setOperateId(long operateId) {
                this.operateId = operateId;
            }

            public void setOrderId(long orderId) {
                this.orderId = orderId;
            }

            public void setRegisterAddress(String registerAddress) {
                this.registerAddress = registerAddress;
            }

            public void setRegisterPhone(String registerPhone) {
                this.registerPhone = registerPhone;
            }

            public void setServId(long servId) {
                this.servId = servId;
            }

            public void setTaxNumber(String taxNumber) {
                this.taxNumber = taxNumber;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
