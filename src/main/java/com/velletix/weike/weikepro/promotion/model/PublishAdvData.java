package com.velletix.weike.weikepro.promotion.model;

/**
 * Response of reseller/adv/publish: the links of the published poster and QR code.
 */
public class PublishAdvData {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private String link_poster;

        public String getLink_poster() {
            return link_poster;
        }
    }

}
