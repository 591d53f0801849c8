// Stand-in for xUtils 2's com.lidroid.xutils.DbUtils: stores entity objects in an SQLite database through
// reflection. A class's table is @Table(name) (default: class name with '.' -> '_'); its key is the @Id field
// (default: a field named "id" or "_id"; int/long keys auto-increment); every other non-static, non-transient
// field of a simple type (String, numbers, boolean, Date, byte[]) is a column named by @Column(column) or the
// field name. Tables are created on first save. Written from the app's callers.
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lidroid.xutils.db.annotation.Column;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.Table;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DbUtils {
    private static final Map<String, DbUtils> INSTANCES = new HashMap<String, DbUtils>();
    private static final Map<Class<?>, TableInfo> TABLES = new HashMap<Class<?>, TableInfo>();

    private final SQLiteDatabase db;
    private boolean allowTransaction;

    private DbUtils(SQLiteDatabase db) {
        this.db = db;
    }

    /** The database dbName in the app's databases folder. */
    public static DbUtils create(Context context, String dbName) {
        return create(context, null, dbName);
    }

    /** The database dbName, version dbVersion (a newer version drops the old tables), in the app's databases folder. */
    public static synchronized DbUtils create(Context context, String dbName, int dbVersion) {
        DbUtils utils = create(context, null, dbName);
        int old = utils.db.getVersion();
        if (old != dbVersion) {
            if (old != 0) utils.dropAllTables();
            utils.db.setVersion(dbVersion);
        }
        return utils;
    }

    /** The database dbName in folder dbDir (null: the app's databases folder). */
    public static synchronized DbUtils create(Context context, String dbDir, String dbName) {
        File file;
        if (dbDir != null && dbDir.length() > 0) {
            File dir = new File(dbDir);
            dir.mkdirs();
            file = new File(dir, dbName);
        } else {
            file = context.getApplicationContext().getDatabasePath(dbName);
            file.getParentFile().mkdirs();
        }
        String key = file.getAbsolutePath();
        DbUtils utils = INSTANCES.get(key);
        if (utils == null || !utils.db.isOpen()) {
            utils = new DbUtils(SQLiteDatabase.openOrCreateDatabase(file, null));
            INSTANCES.put(key, utils);
        }
        return utils;
    }

    /** Whether multi-row writes run in one transaction. */
    public DbUtils configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    public SQLiteDatabase getDatabase() {
        return db;
    }

    // ---- schema ----

    public void createTableIfNotExist(Class<?> entityType) throws DbException {
        TableInfo t = table(entityType);
        if (tableIsExist(entityType)) return;
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"").append(t.name).append("\" (");
        sql.append('"').append(t.idColumn).append('"').append(t.autoId ? " INTEGER PRIMARY KEY AUTOINCREMENT" : " " + sqlType(t.id.getType()) + " PRIMARY KEY");
        for (Map.Entry<String, Field> c : t.columns.entrySet()) {
            sql.append(", \"").append(c.getKey()).append("\" ").append(sqlType(c.getValue().getType()));
        }
        exec(sql.append(')').toString());
    }

    public boolean tableIsExist(Class<?> entityType) throws DbException {
        Cursor c = null;
        try {
            c = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type='table' AND name=?", new String[]{table(entityType).name});
            return c.moveToFirst() && c.getInt(0) > 0;
        } catch (RuntimeException e) {
            throw new DbException(e);
        } finally {
            if (c != null) c.close();
        }
    }

    public void dropTable(Class<?> entityType) throws DbException {
        exec("DROP TABLE IF EXISTS \"" + table(entityType).name + "\"");
    }

    private void dropAllTables() {
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name<>'sqlite_sequence' AND name<>'android_metadata'", null);
        List<String> names = new ArrayList<String>();
        while (c.moveToNext()) names.add(c.getString(0));
        c.close();
        for (String n : names) db.execSQL("DROP TABLE IF EXISTS \"" + n + "\"");
    }

    // ---- writes ----

    /** Inserts the entity (or each entity of a List); an auto-increment id is written back to the object. */
    public void save(Object entity) throws DbException {
        write(entity, false);
    }

    /** Inserts the entity, or replaces the stored row with the same id. */
    public void saveOrUpdate(Object entity) throws DbException {
        write(entity, true);
    }

    private void write(Object entity, final boolean replace) throws DbException {
        final List<?> items = entity instanceof List ? (List<?>) entity : Arrays.asList(entity);
        if (items.isEmpty()) return;
        createTableIfNotExist(items.get(0).getClass());
        inTransaction(new Op() {
            public void run() throws Exception {
                for (Object o : items) {
                    TableInfo t = table(o.getClass());
                    ContentValues cv = values(t, o, null);
                    Object id = t.id.get(o);
                    boolean newAuto = t.autoId && (id == null || ((Number) id).longValue() <= 0);
                    if (!newAuto) putValue(cv, t.idColumn, id);
                    long row = replace ? db.insertWithOnConflict(t.name, null, cv, SQLiteDatabase.CONFLICT_REPLACE)
                            : db.insertOrThrow(t.name, null, cv);
                    if (newAuto) {
                        Class<?> ty = t.id.getType();
                        if (ty == int.class || ty == Integer.class) t.id.set(o, (int) row);
                        else t.id.set(o, row);
                    }
                }
            }
        });
    }

    /** Updates the stored row with the entity's id; only the named columns if any are given. */
    public void update(Object entity, String... updateColumnNames) throws DbException {
        TableInfo t = table(entity.getClass());
        try {
            Object id = t.id.get(entity);
            update(entity, WhereBuilder.b(t.idColumn, "=", id), updateColumnNames);
        } catch (IllegalAccessException e) {
            throw new DbException(e);
        }
    }

    /** Updates the rows matching where with the entity's values; only the named columns if any are given. */
    public void update(Object entity, WhereBuilder where, String... updateColumnNames) throws DbException {
        TableInfo t = table(entity.getClass());
        if (!tableIsExist(entity.getClass())) return;
        try {
            ContentValues cv = values(t, entity, updateColumnNames);
            db.update(t.name, cv, emptyToNull(where.getSql()), where.getArgs());
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    /** Deletes the stored row with the entity's id (or each entity of a List). */
    public void delete(Object entity) throws DbException {
        if (entity == null) return;
        final List<?> items = entity instanceof List ? (List<?>) entity : Arrays.asList(entity);
        if (items.isEmpty() || !tableIsExist(items.get(0).getClass())) return;
        inTransaction(new Op() {
            public void run() throws Exception {
                for (Object o : items) {
                    TableInfo t = table(o.getClass());
                    db.delete(t.name, "\"" + t.idColumn + "\" = ?", new String[]{String.valueOf(WhereBuilder.toSql(t.id.get(o)))});
                }
            }
        });
    }

    /** Deletes the rows of entityType's table that match where. */
    public void delete(Class<?> entityType, WhereBuilder where) throws DbException {
        if (!tableIsExist(entityType)) return;
        try {
            db.delete(table(entityType).name, emptyToNull(where == null ? "" : where.getSql()), where == null ? null : where.getArgs());
        } catch (RuntimeException e) {
            throw new DbException(e);
        }
    }

    /** Deletes every row of entityType's table. */
    public void deleteAll(Class<?> entityType) throws DbException {
        delete(entityType, null);
    }

    /** Deletes each of the given entities. */
    public void deleteAll(List<?> entities) throws DbException {
        delete(entities);
    }

    // ---- reads ----

    public <T> T findById(Class<T> entityType, Object idValue) throws DbException {
        TableInfo t = table(entityType);
        return findFirst(Selector.from(entityType).where(t.idColumn, "=", idValue));
    }

    @SuppressWarnings("unchecked")
    public <T> T findFirst(Selector selector) throws DbException {
        List<T> list = find(selector, 1);
        return list.isEmpty() ? null : list.get(0);
    }

    public <T> T findFirst(Class<T> entityType) throws DbException {
        return findFirst(Selector.from(entityType));
    }

    /** The matching entities; an empty list when the table does not exist yet. */
    public <T> List<T> findAll(Selector selector) throws DbException {
        return find(selector, selector.getLimit());
    }

    public <T> List<T> findAll(Class<T> entityType) throws DbException {
        return findAll(Selector.from(entityType));
    }

    @SuppressWarnings("unchecked")
    private <T> List<T> find(Selector selector, int limit) throws DbException {
        List<T> result = new ArrayList<T>();
        Class<?> type = selector.getEntityType();
        if (!tableIsExist(type)) return result;
        TableInfo t = table(type);
        String lim = limit < 0 ? (selector.getOffset() > 0 ? "-1 OFFSET " + selector.getOffset() : null)
                : limit + (selector.getOffset() > 0 ? " OFFSET " + selector.getOffset() : "");
        Cursor c = null;
        try {
            c = db.query(t.name, null, emptyToNull(selector.getWhereSql()), selector.getWhereArgs(), null, null, selector.getOrderBy(), lim);
            while (c.moveToNext()) {
                Object o = newInstance(type);
                readField(c, t.idColumn, t.id, o);
                for (Map.Entry<String, Field> col : t.columns.entrySet()) readField(c, col.getKey(), col.getValue(), o);
                result.add((T) o);
            }
            return result;
        } catch (DbException e) {
            throw e;
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            if (c != null) c.close();
        }
    }

    public long count(Class<?> entityType) throws DbException {
        if (!tableIsExist(entityType)) return 0;
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM \"" + table(entityType).name + "\"", null);
        try {
            return c.moveToFirst() ? c.getLong(0) : 0;
        } finally {
            c.close();
        }
    }

    // ---- helpers ----

    private interface Op {
        void run() throws Exception;
    }

    private void inTransaction(Op op) throws DbException {
        if (allowTransaction) db.beginTransaction();
        try {
            op.run();
            if (allowTransaction) db.setTransactionSuccessful();
        } catch (DbException e) {
            throw e;
        } catch (Exception e) {
            throw new DbException(e);
        } finally {
            if (allowTransaction) db.endTransaction();
        }
    }

    private void exec(String sql) throws DbException {
        try {
            db.execSQL(sql);
        } catch (RuntimeException e) {
            throw new DbException(sql, e);
        }
    }

    private static String emptyToNull(String s) {
        return s == null || s.length() == 0 ? null : s;
    }

    private static Object newInstance(Class<?> type) throws Exception {
        java.lang.reflect.Constructor<?> ctor = type.getDeclaredConstructor();
        ctor.setAccessible(true);
        return ctor.newInstance();
    }

    private static final class TableInfo {
        String name;
        Field id;
        String idColumn;
        boolean autoId;
        final Map<String, Field> columns = new LinkedHashMap<String, Field>();
    }

    private static synchronized TableInfo table(Class<?> type) throws DbException {
        TableInfo t = TABLES.get(type);
        if (t != null) return t;
        t = new TableInfo();
        Table table = type.getAnnotation(Table.class);
        t.name = table != null && table.name().length() > 0 ? table.name() : type.getName().replace('.', '_');
        Field fallbackId = null;
        for (Class<?> k = type; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                Id id = f.getAnnotation(Id.class);
                if (id != null && t.id == null) {
                    t.id = f;
                    t.idColumn = id.column().length() > 0 ? id.column() : f.getName();
                    continue;
                }
                if (fallbackId == null && (f.getName().equals("id") || f.getName().equals("_id"))) fallbackId = f;
                Column col = f.getAnnotation(Column.class);
                String name = col != null && col.column().length() > 0 ? col.column() : f.getName();
                if (!t.columns.containsKey(name)) t.columns.put(name, f);
            }
        }
        if (t.id == null) {
            if (fallbackId == null) throw new DbException("no id field (@Id, \"id\" or \"_id\") in " + type.getName());
            t.id = fallbackId;
            t.idColumn = fallbackId.getName();
        }
        t.columns.remove(t.idColumn);
        Class<?> it = t.id.getType();
        t.autoId = it == int.class || it == Integer.class || it == long.class || it == Long.class;
        TABLES.put(type, t);
        return t;
    }

    private static String sqlType(Class<?> c) {
        if (c == String.class || c == char.class || c == Character.class) return "TEXT";
        if (c == int.class || c == Integer.class || c == long.class || c == Long.class || c == short.class
                || c == Short.class || c == byte.class || c == Byte.class || c == boolean.class || c == Boolean.class
                || c == Date.class || c == java.sql.Date.class) return "INTEGER";
        if (c == float.class || c == Float.class || c == double.class || c == Double.class) return "REAL";
        if (c == byte[].class) return "BLOB";
        return null;
    }

    private static ContentValues values(TableInfo t, Object o, String[] only) throws IllegalAccessException {
        ContentValues cv = new ContentValues();
        List<String> names = only == null || only.length == 0 ? null : Arrays.asList(only);
        for (Map.Entry<String, Field> c : t.columns.entrySet()) {
            if (names != null && !names.contains(c.getKey())) continue;
            putValue(cv, c.getKey(), c.getValue().get(o));
        }
        return cv;
    }

    private static void putValue(ContentValues cv, String key, Object v) {
        v = WhereBuilder.toSql(v);
        if (v == null) cv.putNull(key);
        else if (v instanceof String) cv.put(key, (String) v);
        else if (v instanceof Character) cv.put(key, v.toString());
        else if (v instanceof Integer) cv.put(key, (Integer) v);
        else if (v instanceof Long) cv.put(key, (Long) v);
        else if (v instanceof Short) cv.put(key, (Short) v);
        else if (v instanceof Byte) cv.put(key, (Byte) v);
        else if (v instanceof Float) cv.put(key, (Float) v);
        else if (v instanceof Double) cv.put(key, (Double) v);
        else if (v instanceof byte[]) cv.put(key, (byte[]) v);
        else cv.put(key, v.toString());
    }

    private static void readField(Cursor c, String column, Field f, Object o) throws IllegalAccessException {
        int i = c.getColumnIndex(column);
        if (i < 0) return;
        Class<?> ty = f.getType();
        if (c.isNull(i)) {
            if (!ty.isPrimitive()) f.set(o, null);
            return;
        }
        if (ty == String.class) f.set(o, c.getString(i));
        else if (ty == int.class || ty == Integer.class) f.set(o, c.getInt(i));
        else if (ty == long.class || ty == Long.class) f.set(o, c.getLong(i));
        else if (ty == short.class || ty == Short.class) f.set(o, c.getShort(i));
        else if (ty == byte.class || ty == Byte.class) f.set(o, (byte) c.getInt(i));
        else if (ty == boolean.class || ty == Boolean.class) f.set(o, c.getInt(i) != 0);
        else if (ty == float.class || ty == Float.class) f.set(o, c.getFloat(i));
        else if (ty == double.class || ty == Double.class) f.set(o, c.getDouble(i));
        else if (ty == char.class || ty == Character.class) { String s = c.getString(i); f.set(o, s.isEmpty() ? '\0' : s.charAt(0)); }
        else if (ty == Date.class) f.set(o, new Date(c.getLong(i)));
        else if (ty == java.sql.Date.class) f.set(o, new java.sql.Date(c.getLong(i)));
        else if (ty == byte[].class) f.set(o, c.getBlob(i));
    }
}
