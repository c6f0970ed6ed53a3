/*
 * Serializable data holder for the reply to adding a contact: returncode and errormsg, plus a
 * linkman with its link id, user id, name and mobile number. Each level is Serializable, so the
 * contact can be passed on through Java serialization by itself.
 */
package com.dalnovan.eq366pt.android.modle;

import java.io.Serializable;

public class AddLinkManModel implements Serializable {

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

    public void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public void setReturncode(String returncode) {
        this.returncode = returncode;
    }

    public void setReturndata(ReturndataBean returndata) {
        this.returndata = returndata;
    }

    public static class ReturndataBean implements Serializable {

        private LinkmanBean linkman;



        public LinkmanBean getLinkman() {
            return linkman;
        }

        public void setLinkman(LinkmanBean linkman) {
            this.linkman = linkman;
        }

        public static class LinkmanBean implements Serializable {

            /**
             * linkid is a boxed Long and may be null, e.g. before an id has been set; getLinkid
             * returns it as is, so unboxing a null throws NullPointerException.
             */
            private Long linkid;
            private String mobile;
            /**
             * userid is a primitive long, so an unset value reads as 0 instead of null.
             */
            private long userid;
            private String name;

            public Long getLinkid() {
                return linkid;
            }

            public String getMobile() {
                return mobile;
            }

            public long getUserid() {
                return userid;
            }

            public String getName() {
                return name;
            }

            public void setLinkid(Long linkid) {
                this.linkid = linkid;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public void setUserid(long userid) {
                this.userid = userid;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
