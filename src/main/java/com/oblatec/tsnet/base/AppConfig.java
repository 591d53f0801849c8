package com.oblatec.tsnet.base;

/**
 * Where the app keeps its SQLite data (the logged-in user, message flags, carts, search history).
 * Every DbUtils of the app opens this one database: DB_DIR null means the app's own databases folder.
 */
public class AppConfig {
    public static final String DB_DIR = null;
    public static final String DB_NAME = "tsnet.db";
    public static final String dbName = DB_NAME;
    public static final int dbVersion = 1;
}
