// Stand-in for xUtils 2's com.lidroid.xutils.db.sqlite.WhereBuilder: builds a SQL WHERE clause with bound
// arguments from (column, operator, value) terms joined by AND/OR. Operators: = != <> > >= < <= like, "in"/"not in"
// (value an Iterable or array); a null value with =/!= means IS NULL / IS NOT NULL. Booleans bind as 1/0, Dates as millis.
package com.lidroid.xutils.db.sqlite;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class WhereBuilder {
    private final StringBuilder sql = new StringBuilder();
    private final List<Object> args = new ArrayList<Object>();

    private WhereBuilder() {
    }

    /** An empty clause (matches every row). */
    public static WhereBuilder b() {
        return new WhereBuilder();
    }

    public static WhereBuilder b(String columnName, String op, Object value) {
        return new WhereBuilder().append(null, columnName, op, value);
    }

    public WhereBuilder and(String columnName, String op, Object value) {
        return append("AND", columnName, op, value);
    }

    public WhereBuilder or(String columnName, String op, Object value) {
        return append("OR", columnName, op, value);
    }

    private WhereBuilder append(String conj, String column, String op, Object value) {
        if (sql.length() > 0) sql.append(' ').append(conj == null ? "AND" : conj).append(' ');
        String o = op.trim().toLowerCase();
        sql.append('"').append(column).append('"');
        if (value == null && (o.equals("=") || o.equals("=="))) {
            sql.append(" IS NULL");
        } else if (value == null && (o.equals("!=") || o.equals("<>"))) {
            sql.append(" IS NOT NULL");
        } else if (o.equals("in") || o.equals("not in")) {
            List<Object> items = new ArrayList<Object>();
            if (value instanceof Iterable) {
                for (Object v : (Iterable<?>) value) items.add(v);
            } else if (value != null && value.getClass().isArray()) {
                for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) items.add(java.lang.reflect.Array.get(value, i));
            } else {
                items.add(value);
            }
            sql.append(' ').append(o.toUpperCase()).append(" (");
            for (int i = 0; i < items.size(); i++) {
                sql.append(i == 0 ? "?" : ",?");
                args.add(toSql(items.get(i)));
            }
            sql.append(')');
        } else {
            sql.append(' ').append(op.trim()).append(" ?");
            args.add(toSql(value));
        }
        return this;
    }

    public static Object toSql(Object v) {
        if (v instanceof Boolean) return ((Boolean) v) ? 1 : 0;
        if (v instanceof Date) return ((Date) v).getTime();
        return v;
    }

    public int getWhereItemSize() {
        return args.size();
    }

    /** The clause without "WHERE", or "" when empty. */
    public String getSql() {
        return sql.toString();
    }

    public String[] getArgs() {
        String[] a = new String[args.size()];
        for (int i = 0; i < a.length; i++) a[i] = args.get(i) == null ? null : String.valueOf(args.get(i));
        return a;
    }

    @Override
    public String toString() {
        return sql.toString();
    }
}
