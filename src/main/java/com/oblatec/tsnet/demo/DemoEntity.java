package com.oblatec.tsnet.demo;

/**
 * 商人主页面 (MartfangHomeActivity) 解析返回数据所用的实体; 该页面尚未读取其中的字段
 */
public class DemoEntity {
}
