/*
 * Immutable home grid cell: a drawable resource id and a label, both fixed at construction.
 */
package com.oblatec.icqcore.entity;

/**
 * 首页宫格的一项：图标（drawable 资源）和名称。
 */
public class HomeItem {
    private int image;
    private String name;

    public HomeItem(int image, String name) {
        this.image = image;
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
