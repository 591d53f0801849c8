package com.oblatec.tsnet.base;

import android.app.Application;
import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.oblatec.tsnet.entity.message.MessageSQL;
import com.oblatec.tsnet.entity.user.User;

/**
 * The app. Login state is the one User row that login saves in the app's database (null = logged out);
 * the message flags are the MessageSQL row.
 */
public class TSApplication extends Application {
    private static TSApplication instance;

    /** how the register screen was entered */
    public static int entryMode;
    /** step reached in the register flow */
    public static int registerState;
    /** payment way chosen for the order being paid */
    public static int payType;
    /** code of the order being paid */
    public static String orderCode;
    /** result of the last payment */
    public static int payState;
    /** where a WeChat payment was started from */
    public static int wxPayFlag;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        com.facebook.drawee.backends.pipeline.Fresco.initialize(this); // the screens' SimpleDraweeViews need it
    }

    public static TSApplication getInstance() {
        return instance;
    }

    /** Opens the app's database (AppConfig). */
    public static DbUtils openDb(Context context) {
        return DbUtils.create(context, AppConfig.dbName, AppConfig.dbVersion);
    }

    /** The logged-in user read from {@code db} (the app's database when null), or null when nobody is logged in. */
    public static User getUser(Context context, DbUtils db) {
        return findFirst(context, db, User.class);
    }

    /** The stored message flags, or null when none are stored. */
    public static MessageSQL getMessageSql(Context context, DbUtils db) {
        return findFirst(context, db, MessageSQL.class);
    }

    private static <T> T findFirst(Context context, DbUtils db, Class<T> type) {
        try {
            return (db != null ? db : openDb(context)).findFirst(Selector.from(type));
        } catch (Exception e) { // no table yet: nothing stored
            return null;
        }
    }
}
