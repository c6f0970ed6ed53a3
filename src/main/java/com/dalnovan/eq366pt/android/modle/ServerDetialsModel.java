/*
 * Holds the detail reply for a single application: a result code, an error message and a data
 * object whose one field wraps an application record. That record mixes text and int fields with
 * three nested holders: company details, a doorinfo holder with address, person, phone and
 * expectation fields, and an order that carries a list of goods. Every class only stores and
 * returns values, with no checks or conversions, so callers walk returndata, then applyinfo, then
 * the nested holder they need, checking each step for null. Numeric fields are primitive ints and
 * read as 0 when unset.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class ServerDetialsModel {

    private String returncode;
    /**
     * returndata, returncode and errormsg are set independently, so nothing here guarantees that a
     * given code comes with data or with a message.
     */
    private ReturndataBean returndata;
    private String errormsg;

    public String getReturncode() {
        return returncode;
    }

    public ReturndataBean getReturndata() {
        return returndata;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public static class ReturndataBean {
        /**
         * The only field of the data object; every read of the record goes through it, so a null
         * here means no record was set.
         */
        private ApplyinfoBean applyinfo;

        public ApplyinfoBean getApplyinfo() {
            return applyinfo;
        }

        public void setApplyinfo(ApplyinfoBean applyinfo) {
            this.applyinfo = applyinfo;
        }

        /**
         * Its own text and int fields sit beside references to the three nested holders below, and
         * each of those references may be null independently of the others.
         */
        public static class ApplyinfoBean {
            private String applyno;
            /**
             * applytime is kept as raw text, not parsed into a date.
             */
            private String applytime;
            private CompanyinfoBean companyinfo;
            private String content;
            private DoorinfoBean doorinfo;
            /**
             * operator is a single text field, separate from the contact fields inside the nested
             * holders.
             */
            private String operator;
            private OrderinfoBean orderinfo;
            /**
             * resource, status and type are stored as bare ints; this class defines no meaning for
             * their values and never checks their range, so 0 is both the default and a possible
             * real value.
             */
            private int resource;
            private int status;
            private int type;
            private String worksheetno;

            public String getApplyno() {
                return applyno;
            }

            public String getApplytime() {
                return applytime;
            }

            public CompanyinfoBean getCompanyinfo() {
                return companyinfo;
            }

            public String getContent() {
                return content;
            }

            public DoorinfoBean getDoorinfo() {
                return doorinfo;
            }

            public String getOperator() {
                return operator;
            }

            public OrderinfoBean getOrderinfo() {
                return orderinfo;
            }

            public int getResource() {
                return resource;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public String getWorksheetno() {
                return worksheetno;
            }

            public void setApplyno(String applyno) {
                this.applyno = applyno;
            }

            public void setApplytime(String applytime) {
                this.applytime = applytime;
            }

            public void setCompanyinfo(CompanyinfoBean companyinfo) {
                this.companyinfo = companyinfo;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDoorinfo(DoorinfoBean doorinfo) {
                this.doorinfo = doorinfo;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setOrderinfo(OrderinfoBean orderinfo) {
                this.orderinfo = orderinfo;
            }

            public void setResource(int resource) {
                this.resource = resource;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setWorksheetno(String worksheetno) {
                this.worksheetno = worksheetno;
            }

            /**
             * Company details as seven text fields; areaid and areaname are stored independently,
             * so nothing here keeps them in step.
             */
            public static class CompanyinfoBean {
                private String areaid;
                private String areaname;
                private String id;
                private String linkman;
                private String linkphone;
                private String name;
                private String taxno;

                public String getAreaid() {
                    return areaid;
                }

                public String getAreaname() {
                    return areaname;
                }

                public String getId() {
                    return id;
                }

                public String getLinkman() {
                    return linkman;
                }

                public String getLinkphone() {
                    return linkphone;
                }

                public String getName() {
                    return name;
                }

                public String getTaxno() {
                    return taxno;
                }

                public void setAreaid(String areaid) {
                    this.areaid = areaid;
                }

                public void setAreaname(String areaname) {
                    this.areaname = areaname;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setLinkman(String linkman) {
                    this.linkman = linkman;
                }

                public void setLinkphone(String linkphone) {
                    this.linkphone = linkphone;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setTaxno(String taxno) {
                    this.taxno = taxno;
                }
            }

            /**
             * Holds address, person, phone and two expectation fields, all as plain text with no
             * format enforced.
             */
            public static class DoorinfoBean {
                private String address;
                private String doorperson;
                private String doorphone;
                /**
                 * exceptrange and excepttime are stored as free text and never parsed here.
                 */
                private String exceptrange;
                private String excepttime;

                public String getAddress() {
                    return address;
                }

                public String getDoorperson() {
                    return doorperson;
                }

                public String getDoorphone() {
                    return doorphone;
                }

                public String getExceptrange() {
                    return exceptrange;
                }

                public String getExcepttime() {
                    return excepttime;
                }

                public void setAddress(String address) {
                    this.address = address;
                }

                public void setDoorperson(String doorperson) {
                    this.doorperson = doorperson;
                }

                public void setDoorphone(String doorphone) {
                    this.doorphone = doorphone;
                }

                public void setExceptrange(String exceptrange) {
                    this.exceptrange = exceptrange;
                }

                public void setExcepttime(String excepttime) {
                    this.excepttime = excepttime;
                }
            }

            /**
             * Order header plus its goods; orderid and orderno are separate text fields, so one
             * may be set without the other.
             */
            public static class OrderinfoBean {
                private String orderid;
                private String orderno;
                private String ordertime;
                /**
                 * The goods list is stored and returned by reference, so edits made through
                 * getGoodslist change this object's list; it is null, not empty, until set.
                 */
                private List<GoodslistBean> goodslist;

                public String getOrderid() {
                    return orderid;
                }

                public String getOrderno() {
                    return orderno;
                }

                public String getOrdertime() {
                    return ordertime;
                }

                public List<GoodslistBean> getGoodslist() {
                    return goodslist;
                }

                public void setOrderid(String orderid) {
                    this.orderid = orderid;
                }

                public void setOrderno(String orderno) {
                    this.orderno = orderno;
                }

                public void setOrdertime(String ordertime) {
                    this.ordertime = ordertime;
                }

                public void setGoodslist(List<GoodslistBean> goodslist) {
                    this.goodslist = goodslist;
                }

                /**
                 * One line of goods: text id, name and url plus an int quantity that defaults to 0
                 * and is not checked for sign.
                 */
                public static class GoodslistBean {
                    /**
                     * The id is text here, whereas the goods holder in ServiceApplicationBean
                     * stores its id as a long, so values cannot move between the two without
                     * conversion.
                     */
                    private String id;
                    private String name;
                    private int quantity;
                    /**
                     * url is held as a string and never validated or fetched by this class.
                     */
                    private String url;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public int getQuantity() {
                        return quantity;
                    }

                    public String getUrl() {
                        return url;
                    }

                    public void setId(String id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    /**
                     * Accepts any int, including 0 or a negative, and stores it unchanged.
                     */
                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }
        }
    }
}
