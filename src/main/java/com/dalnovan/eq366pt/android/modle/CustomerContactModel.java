/*
 * Stores a paged list of contacts in three nested levels: a code and message, then page values
 * with a user list, then one bean per contact. All three classes implement Serializable, so a
 * whole instance can go through Java serialization, provided the list object held is itself
 * serializable. No class declares serialVersionUID, so Java derives one from each class's shape,
 * and adding or removing a field changes it.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;
import java.util.List;

/**
 * 客户的联系人
 */
public class CustomerContactModel implements Serializable{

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

    /**
     * Implements Serializable like the outer class and UserlistBean.
     */
    public static class ReturndataBean implements Serializable{

        /**
         * All four page values are held as String, so totals and page numbers read null when unset
         * and need parsing before any comparison or arithmetic.
         */
        private String totalpage;
        private String pageno;
        private String pagesize;
        private String totalrecord;
        /**
         * When the outer object is serialized, this must reference a serializable List
         * implementation; the declared type List does not guarantee that.
         */
        private List<UserlistBean> userlist;

        public String getTotalpage() {
            return totalpage;
        }

        public String getPageno() {
            return pageno;
        }

        public String getPagesize() {
            return pagesize;
        }

        public String getTotalrecord() {
            return totalrecord;
        }

        public List<UserlistBean> getUserlist() {
            return userlist;
        }

        public void setTotalpage(String totalpage) {
            this.totalpage = totalpage;
        }

        public void setPageno(String pageno) {
            this.pageno = pageno;
        }

        public void setPagesize(String pagesize) {
            this.pagesize = pagesize;
        }

        public void setTotalrecord(String totalrecord) {
            this.totalrecord = totalrecord;
        }

        public void setUserlist(List<UserlistBean> userlist) {
            this.userlist = userlist;
        }

        /**
         * Serializable because ReturndataBean keeps a list of these; a non-serializable element
         * would make serializing the outer object throw NotSerializableException.
         */
        public static class UserlistBean implements Serializable{

            /**
             * id is a boxed Long and may be null, while userid below is a primitive long that
             * reads 0 when unset; code that unboxes id must check for null first.
             */
            private Long id;
            private long userid;
            private String logo;
            private String name;
            private String mobile;
            private String job;
            /**
             * status and gender are free text; no set of allowed values is enforced here.
             */
            private String status;
            private String gender;

            public Long getId() {
                return id;
            }

            public long getUserid() {
                return userid;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getJob() {
                return job;
            }

            public String getStatus() {
                return status;
            }

            public String getGender() {
                return gender;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public void setUserid(long userid) {
                this.userid = userid;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setJob(String job) {
                this.job = job;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }
        }
    }
}
