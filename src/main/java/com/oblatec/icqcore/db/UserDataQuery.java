/*
 * Reads the local UserData cart table through xUtils DbUtils. findCartItems selects rows matching
 * both the user id and the store id, and getTotalPrice sums price times quantity over them.
 * Database errors and null results become an empty list, so the total is 0 in those cases.
 */
package com.oblatec.icqcore.db;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;
import com.oblatec.tsnet.entity.community.UserData;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区购物车（本地 UserData 表）查询：某用户在某店铺的购物车条目与总价。
 */
public class UserDataQuery {

    private UserDataQuery() {
    }

    /** 该用户在该店铺购物车里的条目；没有或表不存在时为空表 */
    public static List<UserData> findCartItems(Class<UserData> table, DbUtils db, String userId, String storeId) {
        try {
            List<UserData> list = db.findAll(Selector.from(table)
                    .where("userId", "=", userId).and("storeId", "=", storeId));
            return list == null ? new ArrayList<UserData>() : list;
        } catch (DbException e) {
            return new ArrayList<UserData>();
        }
    }

    /** 购物车总价：单价 × 数量 之和，保留两位小数 */
    public static float getTotalPrice(DbUtils db, String userId, String storeId) {
        double total = 0;
        for (UserData d : findCartItems(UserData.class, db, userId, storeId)) {
            total += d.getBuyPrice() * d.getBuyNumber();
        }
        // Rounds to cents. For example, 3.456 times 100 is about 345.6, which rounds to 346 and
        // divides back to 3.46.
        return Math.round(total * 100) / 100f;
    }
}
