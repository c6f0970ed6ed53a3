/*
 * Holds a response envelope whose payload wraps one VersionBean, which gives a description, a url,
 * a version string and three int values. The levels nest as VersionModel, ReturndataBean and
 * VersionBean, and each reference may be null. Callers therefore walk getReturndata().getVersion()
 * with a null check at each step.
 */
package com.dalnovan.eq366pt.android.modle;

public class VersionModel {

    private String returncode;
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

    public static class ReturndataBean {
        private VersionBean version;

        public VersionBean getVersion() {
            return version;
        }

        public void setVersion(VersionBean version) {
            this.version = version;
        }

        public static class VersionBean {
            private String description;
            /**
             * A primitive int, so it reads 0 when never set, and an explicit 0 looks the same as
             * an absent value.
             */
            private int forcedUpdating;
            private String url;
            /**
             * Shares its name with the ReturndataBean field that holds this bean. getVersion on
             * the outer bean returns the VersionBean, while on this bean it returns the string.
             */
            private String version;
            /**
             * Kept as an int beside the string version, so it can be compared numerically with no
             * parsing, unlike the string field.
             */
            private int versionCode;
            private int versionType;

            public String getDescription() {
                return description;
            }

            public int getForcedUpdating() {
                return forcedUpdating;
            }

            public String getUrl() {
                return url;
            }

            public String getVersion() {
                return version;
            }

            public int getVersionCode() {
                return versionCode;
            }

            public int getVersionType() {
                return versionType;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setForcedUpdating(int forcedUpdating) {
                this.forcedUpdating = forcedUpdating;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setVersion(String version) {
                this.version = version;
            }

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            public void setVersionType(int versionType) {
                this.versionType = versionType;
            }
        }
    }
}
