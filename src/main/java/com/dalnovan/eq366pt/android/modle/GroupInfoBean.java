/*
 * Models a group-buy detail reply in three nested levels. The outer object holds a return code, an
 * error message and returndata; returndata holds one groupon; the groupon holds its prices,
 * counts, times, share texts, status and a list of members. Callers reach member data through
 * getReturndata().getGroupon().getMembers(), and any level can be null if it was never set. Every
 * scalar value is a String, so counts, prices and times have to be parsed by whoever uses them.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class GroupInfoBean {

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

    /**
     * Exists only to wrap the single groupon object, so a null here or a null groupon both mean
     * there is no group detail to read.
     */
    public static class ReturndataBean {

        private GrouponBean groupon;

        public GrouponBean getGroupon() {
            return groupon;
        }

        public void setGroupon(GrouponBean groupon) {
            this.groupon = groupon;
        }

        /**
         * Has only the default constructor, so all twenty fields start out null and are filled one
         * setter at a time.
         */
        public static class GrouponBean {

            private String categoryId;
            /**
             * currentTime and endTime are both kept as text, so working out time left means
             * parsing both in the same format first. Comparing the raw strings only works if they
             * share a fixed-width layout.
             */
            private String currentTime;
            private String endTime;
            private String grouponId;
            private String orderId;
            /**
             * originalPrice and price are separate strings; nothing here compares or converts
             * them.
             */
            private String originalPrice;
            /**
             * personCount and remainCount are strings too, so a value such as "3" must be parsed
             * before arithmetic. A non-numeric value would throw NumberFormatException at the
             * parse site rather than here.
             */
            private String personCount;
            private String price;
            private String remainCount;
            private String ruleDetailId;
            private String ruleId;
            /**
             * The four share fields are independent; any of them may be null while the others are
             * set.
             */
            private String shareContent;
            private String shareImgUrl;
            private String shareLink;
            private String shareTitle;
            private String type;
            /**
             * userGrouponStatus and userGrouponStatusText are stored separately, and setting one
             * never updates the other.
             */
            private String userGrouponStatus;
            private String userGrouponStatusText;
            private String userId;
            /**
             * Declared last and read through accessors placed after the other setters. It stays
             * null until setMembers is called, and the getter returns the stored list itself.
             */
            private List<MembersBean> members;

            public String getCategoryId() {
                return categoryId;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getGrouponId() {
                return grouponId;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getPersonCount() {
                return personCount;
            }

            public String getPrice() {
                return price;
            }

            public String getRemainCount() {
                return remainCount;
            }

            public String getRuleDetailId() {
                return ruleDetailId;
            }

            public String getRuleId() {
                return ruleId;
            }

            public String getShareContent() {
                return shareContent;
            }

            public String getShareImgUrl() {
                return shareImgUrl;
            }

            public String getShareLink() {
                return shareLink;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public String getType() {
                return type;
            }

            public String getUserGrouponStatus() {
                return userGrouponStatus;
            }

            public String getUserGrouponStatusText() {
                return userGrouponStatusText;
            }

            public String getUserId() {
                return userId;
            }

            public void setCategoryId(String categoryId) {
                this.categoryId = categoryId;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setGrouponId(String grouponId) {
                this.grouponId = grouponId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPersonCount(String personCount) {
                this.personCount = personCount;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRemainCount(String remainCount) {
                this.remainCount = remainCount;
            }

            public void setRuleDetailId(String ruleDetailId) {
                this.ruleDetailId = ruleDetailId;
            }

            public void setRuleId(String ruleId) {
                this.ruleId = ruleId;
            }

            public void setShareContent(String shareContent) {
                this.shareContent = shareContent;
            }

            public void setShareImgUrl(String shareImgUrl) {
                this.shareImgUrl = shareImgUrl;
            }

            public void setShareLink(String shareLink) {
                this.shareLink = shareLink;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUserGrouponStatus(String userGrouponStatus) {
                this.userGrouponStatus = userGrouponStatus;
            }

            public void setUserGrouponStatusText(String userGrouponStatusText) {
                this.userGrouponStatusText = userGrouponStatusText;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public List<MembersBean> getMembers() {
                return members;
            }

            public void setMembers(List<MembersBean> members) {
                this.members = members;
            }

            /**
             * One entry of the members list, with four string fields and no constructor beyond the
             * default, so each field is null until its setter runs.
             */
            public static class MembersBean {

                private String memberHeadUrl;
                private String memberId;
                private String memberMobile;
                /**
                 * payStatus is text, so any check on it is a string comparison done by the caller.
                 */
                private String payStatus;

                public String getMemberHeadUrl() {
                    return memberHeadUrl;
                }

                public String getMemberId() {
                    return memberId;
                }

                public String getMemberMobile() {
                    return memberMobile;
                }

                public String getPayStatus() {
                    return payStatus;
                }

                public void setMemberHeadUrl(String memberHeadUrl) {
                    this.memberHeadUrl = memberHeadUrl;
                }

                public void setMemberId(String memberId) {
                    this.memberId = memberId;
                }

                public void setMemberMobile(String memberMobile) {
                    this.memberMobile = memberMobile;
                }

                public void setPayStatus(String payStatus) {
                    this.payStatus = payStatus;
                }
            }
        }
    }
}
