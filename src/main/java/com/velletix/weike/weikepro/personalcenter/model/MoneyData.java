/*
 * Holds withdrawal records as a top-level list with no inner Data layer. Each row keeps its
 * creation time, amount and status as text, so status values are compared as strings.
 */
package com.velletix.weike.weikepro.personalcenter.model;

import java.util.List;

/**
 * 提现记录（account/record 的返回）
 */
public class MoneyData {

    private List<MoneyInfo> data;

    public List<MoneyInfo> getData() {
        return data;
    }

    public static class MoneyInfo {

        private String created_at;
        private String balance_amount;
        private String status;

        public String getCreated_at() {
            return created_at;
        }

        public String getBalance_amount() {
            return balance_amount;
        }

        public String getStatus() {
            return status;
        }
    }
}
