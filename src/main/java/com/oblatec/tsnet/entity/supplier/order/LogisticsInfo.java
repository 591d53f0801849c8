/*
 * Holds a nested tracking reply. To read one entry, go through getNameValuePairs, getList,
 * getValues, an index, getNameValuePairs again, then getStatus or getTime. Every link can be null
 * until set, so each step needs a check.
 */
package com.oblatec.tsnet.entity.supplier.order;

import java.util.List;

public class LogisticsInfo {
    private NameValuePairsBean nameValuePairs;
    public NameValuePairsBean getNameValuePairs() { return nameValuePairs; }
    public void setNameValuePairs(NameValuePairsBean nameValuePairs) { this.nameValuePairs = nameValuePairs; }

    public static class NameValuePairsBean {
        private ListBean list;
        public ListBean getList() { return list; }
        public void setList(ListBean list) { this.list = list; }

        public static class ListBean {
            private List<ValuesBean> values;
            public List<ValuesBean> getValues() { return values; }
            public void setValues(List<ValuesBean> values) { this.values = values; }

            /**
             * Each element of the values list wraps one status and time pair.
             */
            public static class ValuesBean {
                private NameValuePairsBeanX nameValuePairs;
                public NameValuePairsBeanX getNameValuePairs() { return nameValuePairs; }
                public void setNameValuePairs(NameValuePairsBeanX nameValuePairs) { this.nameValuePairs = nameValuePairs; }

                /**
                 * The X suffix separates this inner bean from the outer NameValuePairsBean; the
                 * two hold different fields.
                 */
                public static class NameValuePairsBeanX {
                    private String status;
                    private String time;
                    public String getStatus() { return status; }
                    public void setStatus(String status) { this.status = status; }
                    public String getTime() { return time; }
                    public void setTime(String time) { this.time = time; }
                }
            }
        }
    }
}
