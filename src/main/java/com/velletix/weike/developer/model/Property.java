/*
 * Two levels, getData().getData(), lead to PropertyList rows, and each row holds only an id and a
 * name, both Strings.
 */
package com.velletix.weike.developer.model;

import java.util.List;

/**
 * 楼盘列表 (project-list)，切换默认楼盘 (set-default-project) 也按此解析
 */
public class Property {

    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<PropertyList> data;

        public List<PropertyList> getData() {
            return data;
        }
    }

    public static class PropertyList {

        private String id;

        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
