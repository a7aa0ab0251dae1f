package com.velletix.weike.weikepro.promotion.model;

/**
 * Detail of one tool box entry: data holds one item of the same shape as a ToolBox list item.
 */
public class ToolBoxDetail {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data extends ToolBox.Data.ToolBoxData {
    }

}
