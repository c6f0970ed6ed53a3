/*
 * Gathers eleven invoice fields as strings, filled one by one through setters and read back
 * through getters. There is no constructor besides the default, so every field starts null. No
 * value is checked or formatted, so an email, phone or tax number is kept exactly as given.
 */
package com.dalnovan.eq366pt.android.modle;

public class InvoiceParamModel {

    private String bankaccount;
    /**
     * email and receivetel are stored apart from the register fields; nothing here makes either
     * one required.
     */
    private String email;
    private String invoicecontent;
    /**
     * invoiceheadertype and invoicetype are separate strings; nothing here links their values or
     * makes the bank and register fields depend on them.
     */
    private String invoiceheadertype;
    private String invoicename;
    private String invoicetype;
    /**
     * openbank, bankaccount, registeraddress and registerphone are independent; setting one leaves
     * the others null.
     */
    private String openbank;
    private String receivetel;
    private String registeraddress;
    private String registerphone;
    private String taxnumber;

    public String getBankaccount() {
        return bankaccount;
    }

    public String getEmail() {
        return email;
    }

    public String getInvoicecontent() {
        return invoicecontent;
    }

    public String getInvoiceheadertype() {
        return invoiceheadertype;
    }

    public String getInvoicename() {
        return invoicename;
    }

    public String getInvoicetype() {
        return invoicetype;
    }

    public String getOpenbank() {
        return openbank;
    }

    public String getReceivetel() {
        return receivetel;
    }

    public String getRegisteraddress() {
        return registeraddress;
    }

    public String getRegisterphone() {
        return registerphone;
    }

    public String getTaxnumber() {
        return taxnumber;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvoicecontent(String invoicecontent) {
        this.invoicecontent = invoicecontent;
    }

    public void setInvoiceheadertype(String invoiceheadertype) {
        this.invoiceheadertype = invoiceheadertype;
    }

    public void setInvoicename(String invoicename) {
        this.invoicename = invoicename;
    }

    public void setInvoicetype(String invoicetype) {
        this.invoicetype = invoicetype;
    }

    public void setOpenbank(String openbank) {
        this.openbank = openbank;
    }

    public void setReceivetel(String receivetel) {
        this.receivetel = receivetel;
    }

    public void setRegisteraddress(String registeraddress) {
        this.registeraddress = registeraddress;
    }

    public void setRegisterphone(String registerphone) {
        this.registerphone = registerphone;
    }

    public void setTaxnumber(String taxnumber) {
        this.taxnumber = taxnumber;
    }
}
