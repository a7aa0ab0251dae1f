/*
 * Holds one page of promoted projects as data.data. Each PromotinInfo carries ids, a name, a
 * banner and end_time, plus two counter sets, total and today, that share one shape. Today extends
 * Total without adding anything, so both expose the same four getters, and a method taking Total
 * accepts either.
 */
package com.velletix.weike.weikepro.promotion.model;

import java.io.Serializable;
import java.util.List;

/**
 * Response of reseller/adv/projects: data.data is one page of promoted projects.
 */
public class PromotionData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<PromotinInfo> data;

        public List<PromotinInfo> getData() {
            return data;
        }

        /**
         * Serializable because SpreadToolActivity and SpreadTreasureActivity get it as the "data" extra.
         */
        public static class PromotinInfo implements Serializable {

            private String id;
            private String adv_id;
            private String expand_name;
            private String banner;
            private String end_time;
            /**
             * Total and Today are separate objects, and nothing here relates their numbers, so a
             * caller cannot assume today's counts are included in the totals.
             */
            private Total total;
            private Today today;

            public String getAdv_id() {
                return adv_id;
            }

            public String getBanner() {
                return banner;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getExpand_name() {
                return expand_name;
            }

            public String getId() {
                return id;
            }

            public Today getToday() {
                return today;
            }

            public Total getTotal() {
                return total;
            }

            /**
             * PromotinInfo holds this type in its fields and is itself serialized, so it must be
             * Serializable too. Without that, writing a PromotinInfo whose total is set would
             * throw NotSerializableException. Today inherits the interface from here.
             */
            public static class Total implements Serializable {

                private String spread_count;
                private String acquire_count;
                private String deal_count;
                private String person_commission;

                public String getAcquire_count() {
                    return acquire_count;
                }

                public String getDeal_count() {
                    return deal_count;
                }

                public String getPerson_commission() {
                    return person_commission;
                }

                public String getSpread_count() {
                    return spread_count;
                }
            }

            public static class Today extends Total {
            }
        }
    }

}
