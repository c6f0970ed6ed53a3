/*
 * Data holder for an area list reply whose returndata holds a version string and a three-level
 * tree of areas, provinces to cities to districts, each node with a name, an id and a child list.
 * areaId walks this tree with the three indices chosen in a picker and returns the id of the
 * deepest node that exists, and the top level implements IPickerViewData so its name serves as the
 * picker text.
 */
package com.dalnovan.eq366pt.android.modle;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

public class AreaListModel {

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
     * The id of the area a three-level picker chose at these indices: the district's, or the
     * city's or province's when that level has no children.
     */
    public Long areaId(int option1, int option2, int option3) {
        // Assumes returndata and areajson are set and option1 is in range; otherwise this throws
        // NullPointerException or IndexOutOfBoundsException.
        ReturndataBean.AreajsonBean province = returndata.getAreajson().get(option1);
        // A null and an empty city list both end the walk here, so option2 and option3 are
        // ignored; e.g. areaId(3, 7, 9) on a childless province 3 returns that province's id.
        if (province.getChild() == null || province.getChild().isEmpty()) {
            return province.getId();
        }
        // option2 is only used once the province has cities, and it must then index one of them.
        ReturndataBean.AreajsonBean.ChildBeanX city = province.getChild().get(option2);
        if (city.getChild() == null || city.getChild().isEmpty()) {
            return city.getId();
        }
        // Full depth: with option1 = 0, option2 = 1, option3 = 4, this returns the id of district
        // 4 under city 1 of province 0.
        return city.getChild().get(option3).getId();
    }



    public static class ReturndataBean {

        private String version;
        private List<AreajsonBean> areajson;

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public List<AreajsonBean> getAreajson() {
            return areajson;
        }

        public void setAreajson(List<AreajsonBean> areajson) {
            this.areajson = areajson;
        }

        /**
         * Only this top level implements IPickerViewData; the city and district classes expose a
         * name but no picker text method.
         */
        public static class AreajsonBean implements IPickerViewData {

            private String name;
            /**
             * Ids are boxed Long, so areaId returns null when the chosen node's id is unset.
             */
            private Long id;
            private List<ChildBeanX> child;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public Long getId() {
                return id;
            }

            public void setId(Long id) {
                this.id = id;
            }

            public List<ChildBeanX> getChild() {
                return child;
            }

            public void setChild(List<ChildBeanX> child) {
                this.child = child;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }

            public static class ChildBeanX {

                private String name;
                private Long id;
                private List<ChildBean> child;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public Long getId() {
                    return id;
                }

                public void setId(Long id) {
                    this.id = id;
                }

                public List<ChildBean> getChild() {
                    return child;
                }

                public void setChild(List<ChildBean> child) {
                    this.child = child;
                }

                public static class ChildBean {
                    private String name;
                    private Long id;
                    /**
                     * Children below district level are typed List<?> and areaId never reads them.
                     */
                    private List<?> child;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public Long getId() {
                        return id;
                    }

                    public void setId(Long id) {
                        this.id = id;
                    }

                    public List<?> getChild() {
                        return child;
                    }

                    public void setChild(List<?> child) {
                        this.child = child;
                    }
                }
            }
        }
    }
}
