/*
 * Plain bean for one selectable entry, pairing an id with its display name; both start null.
 */
package com.velletix.weike.common.model;

/**
 * 可选择的一项:id和显示的名称
 */
public class DictItem {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
