package com.oblatec.tsnet.base;

/**
 * Prefix of the backend's files: images and uploads come back as paths relative to it.
 */
public class ApiUrls {
    public static final String fileBaseUrl = "http://img.example/";
}
