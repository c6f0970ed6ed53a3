/*
 * Holds the full detail of one work sheet inside an envelope with a return code and an error
 * message. The payload wraps one WorksheetinfoBean, which holds four nested beans (company, door,
 * evaluation and order details), a list of RecordlistBean entries, and scalar fields. The order
 * bean in turn holds a list of GoodslistBean items. Every level is a separate reference that may
 * be null, so callers reach data through chains such as
 * getReturndata().getWorksheetinfo().getOrderinfo().getGoodslist() and must check each link. All
 * classes are mutable holders with no validation or copying.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class WorkSheetModel {

    private String errormsg;
    private String returncode;
    /**
     * Null when never set. The only content beneath it is the single worksheetinfo reference.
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

    public static class ReturndataBean {
        /**
         * The one piece of data in the payload. While it is null, every detail getter below it is
         * out of reach.
         */
        private WorksheetinfoBean worksheetinfo;

        public WorksheetinfoBean getWorksheetinfo() {
            return worksheetinfo;
        }

        public void setWorksheetinfo(WorksheetinfoBean worksheetinfo) {
            this.worksheetinfo = worksheetinfo;
        }

        public static class WorksheetinfoBean {
            /**
             * Each nested bean field below is null unless set, independently of the others. A
             * sheet may therefore have, for example, an order but no evaluation.
             */
            private CompanyinfoBean companyinfo;
            /**
             * Content and createtime are raw strings, and no format is checked when they are set.
             */
            private String content;
            private String createtime;
            private DoorinfoBean doorinfo;
            private Evaluationinfo evaluationinfo;
            private String operator;
            private OrderinfoBean orderinfo;
            /**
             * Kept and returned by reference, and it may be null or empty. The records carry their
             * own orders value, but this class never sorts by it, so the list keeps whatever
             * sequence it was given.
             */
            private List<RecordlistBean> recordlist;
            /**
             * The int fields read 0 if never set, which cannot be told apart from an explicit 0.
             */
            private int resource;
            /**
             * Status is an int, so callers can switch on it directly. Which numbers occur is not
             * defined in this class.
             */
            private int status;
            private int type;
            private String worksheetno;


            public CompanyinfoBean getCompanyinfo() {
                return companyinfo;
            }

            public String getContent() {
                return content;
            }

            public String getCreatetime() {
                return createtime;
            }

            public DoorinfoBean getDoorinfo() {
                return doorinfo;
            }

            public Evaluationinfo getEvaluationinfo() {
                return evaluationinfo;
            }

            public String getOperator() {
                return operator;
            }

            public OrderinfoBean getOrderinfo() {
                return orderinfo;
            }

            public List<RecordlistBean> getRecordlist() {
                return recordlist;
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

            public void setCompanyinfo(CompanyinfoBean companyinfo) {
                this.companyinfo = companyinfo;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCreatetime(String createtime) {
                this.createtime = createtime;
            }

            public void setDoorinfo(DoorinfoBean doorinfo) {
                this.doorinfo = doorinfo;
            }

            public void setEvaluationinfo(Evaluationinfo evaluationinfo) {
                this.evaluationinfo = evaluationinfo;
            }

            public void setOperator(String operator) {
                this.operator = operator;
            }

            public void setOrderinfo(OrderinfoBean orderinfo) {
                this.orderinfo = orderinfo;
            }

            public void setRecordlist(List<RecordlistBean> recordlist) {
                this.recordlist = recordlist;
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
             * Groups one order's number, time, numeric id and list of goods. The numeric id is a
             * primitive long, so it reads 0 when unset, while the string fields read null.
             */
            public static class OrderinfoBean {

                /**
                 * Returned by reference from getGoodslist, so editing that list edits the order
                 * held here.
                 */
                private List<GoodslistBean> goodslist;
                private long orderid;
                /**
                 * Orderno is text while orderid is a long. They are independent fields, and
                 * nothing keeps them consistent.
                 */
                private String orderno;
                private String ordertime;

                public List<GoodslistBean> getGoodslist() {
                    return goodslist;
                }

                public long getOrderid() {
                    return orderid;
                }

                public String getOrderno() {
                    return orderno;
                }

                public String getOrdertime() {
                    return ordertime;
                }

                public void setGoodslist(List<GoodslistBean> goodslist) {
                    this.goodslist = goodslist;
                }

                public void setOrderid(long orderid) {
                    this.orderid = orderid;
                }

                public void setOrderno(String orderno) {
                    this.orderno = orderno;
                }

                public void setOrdertime(String ordertime) {
                    this.ordertime = ordertime;
                }

                /**
                 * One line of goods: a long id, an int quantity and two strings. Both numbers
                 * default to 0, so a quantity that was never set reads 0.
                 */
                public static class GoodslistBean {
                    private long id;
                    private String name;
                    /**
                     * An int holds at most 2147483647, so totalling quantities across many lines
                     * in an int can overflow. Summing into a long avoids that.
                     */
                    private int quantity;
                    private String url;

                    public long getId() {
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

                    public void setId(long id) {
                        this.id = id;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public void setQuantity(int quantity) {
                        this.quantity = quantity;
                    }

                    public void setUrl(String url) {
                        this.url = url;
                    }
                }
            }

            /**
             * Its id is a primitive long that reads 0 when unset, whereas areaid is a string that
             * reads null, so the two need different absence checks.
             */
            public static class CompanyinfoBean {
                private String areaid;
                private String areaname;
                private long id;
                private String linkman;
                private String linkphone;
                private String name;
                /**
                 * A string like the taxno of VisitCusListModel's CompanylistBean, so values from
                 * both can be compared with equals without conversion.
                 */
                private String taxno;

                public String getAreaid() {
                    return areaid;
                }

                public String getAreaname() {
                    return areaname;
                }

                public long getId() {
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

                public void setId(long id) {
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
             * Holds four strings only. Satisfaction is text rather than a number, so any rating
             * arithmetic needs parsing first.
             */
            public static class Evaluationinfo {
                private String content;
                private String satisfaction;
                private String userlogo;
                private String username;

                public String getContent() {
                    return content;
                }

                public String getSatisfaction() {
                    return satisfaction;
                }

                public String getUserlogo() {
                    return userlogo;
                }

                public String getUsername() {
                    return username;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setSatisfaction(String satisfaction) {
                    this.satisfaction = satisfaction;
                }

                public void setUserlogo(String userlogo) {
                    this.userlogo = userlogo;
                }

                public void setUsername(String username) {
                    this.username = username;
                }
            }

            /**
             * Five string fields, all null until set. The two time-related values are raw text, so
             * formatting and parsing fall to callers.
             */
            public static class DoorinfoBean {
                private String address;
                private String doorperson;
                private String doorphone;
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
             * One record in the sheet's record list: three strings plus two int fields, orders and
             * type, both 0 when unset.
             */
            public static class RecordlistBean {
                /**
                 * Each record carries its own mobile and name, so the list may repeat the same
                 * person across records. Nothing here removes duplicates.
                 */
                private String mobile;
                private String name;
                /**
                 * Nothing in this class sorts by orders. A caller that wants the records in that
                 * sequence can sort with Comparator.comparingInt(RecordlistBean::getOrders), which
                 * turns orders 3, 1, 2 into 1, 2, 3.
                 */
                private int orders;
                private String remark;
                /**
                 * Shares its name with WorksheetinfoBean's type field but is a separate value on
                 * each record.
                 */
                private int type;

                public String getMobile() {
                    return mobile;
                }

                public String getName() {
                    return name;
                }

                public int getOrders() {
                    return orders;
                }

                public String getRemark() {
                    return remark;
                }

                public int getType() {
                    return type;
                }

                public void setMobile(String mobile) {
                    this.mobile = mobile;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setOrders(int orders) {
                    this.orders = orders;
                }

                public void setRemark(String remark) {
                    this.remark = remark;
                }

                public void setType(int type) {
                    this.type = type;
                }
            }
        }
    }
}
