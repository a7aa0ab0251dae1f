/*
 * Holds one lucky draw: its id, its rule text and the prizes, each prize with a name and a logo
 * address.
 */
package com.velletix.weike.weikepro.box.model;

import com.velletix.weike.common.model.State;

import java.util.List;

/**
 * 幸运抽奖 (luckydraw/data)
 */
public class LuckyDraw {

    private State state;
    private Data data;

    public Data getData() {
        return data;
    }

    /**
     * rule holds HTML, so it needs an HTML-aware view; shown as plain text, its markup appears
     * literally.
     */
    public static class Data {
        private String id;
        /** 抽奖规则(HTML) */
        private String rule;
        private List<Product> product;

        public String getId() {
            return id;
        }

        public String getRule() {
            return rule;
        }

        public List<Product> getProduct() {
            return product;
        }

        /** 奖品，空奖品用无参构造 */
        public static class Product {
            private String name;
            private String logo;

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }
        }
    }
}
