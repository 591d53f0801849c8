/*
 * Mutable name holder; name stays null until setName is called.
 */
package com.oblatec.icqcore.entity;

/**
 * 列表里的一个人（名称）。
 */
public class Person {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
