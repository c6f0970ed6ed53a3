/*
 * Models a marketing result for a course, either old-brings-new or group buying according to the
 * type comments, as a return code plus a payload. The payload holds one rule with its price tiers
 * and a list of open groups, each with its own members. Every value, including times, prices and
 * counts, is a String, and nothing here parses or compares them. Neither this class nor any of its
 * nested classes implements Serializable.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

/**
 * 闯关营销/拼团Bean
 */
public class GoodMarketBean {

    /**
     * Raw return code string; this class makes no check against any success value.
     */
    private String returncode;
    /**
     * Payload, null until set, so callers must guard against null before reaching into grouponRule
     * or groupons.
     */
    private ReturndataBean returndata;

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
     * Groups the rule, the list of groups and the marketing type. The same type code also appears
     * as GrouponRuleBean.type, and nothing here keeps the two in step.
     */
    public static class ReturndataBean {

        /*营销规则*/
        private GrouponRuleBean grouponRule;
        /*团列表*/
        private List<GrouponsBean> groupons;
        /*营销类型,1=老带新,2=拼团*/
        private String marketingType;


        /**
         * Returns the single rule object, or null if the payload had none.
         */
        public GrouponRuleBean getGrouponRule() {
            return grouponRule;
        }

        public List<GrouponsBean> getGroupons() {
            return groupons;
        }

        public String getMarketingType() {
            return marketingType;
        }

        public void setGrouponRule(GrouponRuleBean grouponRule) {
            this.grouponRule = grouponRule;
        }

        public void setGroupons(List<GrouponsBean> groupons) {
            this.groupons = groupons;
        }

        public void setMarketingType(String marketingType) {
            this.marketingType = marketingType;
        }

        /**
         * Describes one marketing rule: its time window, its base and offer prices, its id and
         * type, and a list of tiers in detail.
         */
        public static class GrouponRuleBean {

            /**
             * Begin, current and end times are stored as text exactly as received; any countdown
             * or window check has to parse them, since this class does not.
             */
            private String beginTime;
            private String currentTime;
            private String endTime;
            /*   课程原价*/
            private String originalPrice;
            /*课程优惠价格*/
            private String price;
            private String ruleId;
            /*营销类型,1=老带新,2=拼团*/
            private String type;
            /**
             * Tier list. Each DetailBean pairs a person count with an original price and an offer
             * price, and the list is null if it was never set.
             */
            private List<DetailBean> detail;

            public String getBeginTime() {
                return beginTime;
            }

            public String getCurrentTime() {
                return currentTime;
            }

            public List<DetailBean> getDetail() {
                return detail;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getOriginalPrice() {
                return originalPrice;
            }

            public String getPrice() {
                return price;
            }

            public String getRuleId() {
                return ruleId;
            }

            public String getType() {
                return type;
            }

            public void setBeginTime(String beginTime) {
                this.beginTime = beginTime;
            }

            public void setCurrentTime(String currentTime) {
                this.currentTime = currentTime;
            }

            public void setDetail(List<DetailBean> detail) {
                this.detail = detail;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setOriginalPrice(String originalPrice) {
                this.originalPrice = originalPrice;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setRuleId(String ruleId) {
                this.ruleId = ruleId;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * One tier of a rule, holding a tier id, a person count and an original and offer
             * price, all as Strings, so a tier's count must be parsed before any arithmetic.
             */
            public static class DetailBean {

                private String detailId;
                private String originalPrice;
                /**
                 * Person count as text; for example, "3" must be parsed to the int 3 before it is
                 * compared with a group's size.
                 */
                private String personCount;
                /*优惠价格*/
                private String price;

                public String getDetailId() {
                    return detailId;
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

                public void setDetailId(String detailId) {
                    this.detailId = detailId;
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
            }
        }

        /**
         * One open group: its creator's id, avatar url and masked mobile, its end time and a
         * current time, its prices, the group size, how many people are still needed, and its
         * member list.
         */
        public static class GrouponsBean {

            private String createHeadUrl;
            private String createId;
            /*团长手机号,显示用星号*/
            private String createMobile;
            /**
             * Current time carried by each group, separate from the rule's own currentTime; both
             * are plain strings held in different fields, so they can differ.
             */
            private String currentTime;
            /*结束时间*/
            private String endTime;
            /*团id*/
            private String grouponId;
            /*课程原价*/
            private String originalPrice;
            /*拼团人数*/
            private String personCount;
            /*优惠价格*/
            private String price;
            /*还差多少人拼团成功*/
            private String remainCount;
            /*成员列表*/
            private List<MembersBean> members;

            public String getCreateHeadUrl() {
                return createHeadUrl;
            }

            public String getCreateId() {
                return createId;
            }

            public String getCreateMobile() {
                return createMobile;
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

            /**
             * Returns the member list reference, which is null if it was never set; callers
             * iterating it need a null check.
             */
            public List<MembersBean> getMembers() {
                return members;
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

            /**
             * Returns remainCount as stored. Nothing here derives it from personCount and the size
             * of the members list, so the three can disagree if the data does.
             */
            public String getRemainCount() {
                return remainCount;
            }

            public void setCreateHeadUrl(String createHeadUrl) {
                this.createHeadUrl = createHeadUrl;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public void setCreateMobile(String createMobile) {
                this.createMobile = createMobile;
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

            public void setMembers(List<MembersBean> members) {
                this.members = members;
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

            /**
             * One member of a group: id, head image url and mobile, all as Strings.
             */
            public static class MembersBean {

                private String memberHeadUrl;
                private String memberId;
                private String memberMobile;

                public String getMemberHeadUrl() {
                    return memberHeadUrl;
                }

                public String getMemberId() {
                    return memberId;
                }

                public String getMemberMobile() {
                    return memberMobile;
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
            }
        }
    }
}
