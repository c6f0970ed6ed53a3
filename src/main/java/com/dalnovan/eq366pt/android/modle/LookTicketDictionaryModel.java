/*
 * Wraps a single result list of entries, each with a name, a mode id and two flag strings, with no
 * return code or error field at this level.
 */
package com.dalnovan.eq366pt.android.modle;

import java.util.List;

public class LookTicketDictionaryModel {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * isreservation and isvisitors are strings, so callers compare text rather than read
         * booleans, and a null means the value was never set.
         */
        private String isreservation;
        private String isvisitors;
        private String modeid;
        private String name;

        public String getIsreservation() {
            return isreservation;
        }

        public void setIsreservation(String isreservation) {
            this.isreservation = isreservation;
        }

        public String getIsvisitors() {
            return isvisitors;
        }

        public void setIsvisitors(String isvisitors) {
            this.isvisitors = isvisitors;
        }

        public String getModeid() {
            return modeid;
        }

        public void setModeid(String modeid) {
            this.modeid = modeid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
