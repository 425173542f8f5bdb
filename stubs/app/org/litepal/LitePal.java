// Replacement for LitePal (org.litepal), not served by any registry: a small ORM over
// android.database.sqlite. Call LitePal.initialize(context) once (Application.onCreate). Tables are
// created (and missing columns added) on first use of a model class; see LitePalSupport for the mapping.
// Collections (e.g. List<String>) are stored as a JSON array in a TEXT column.
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LitePal {
    /**
     * The database name is fixed here and the version is always 1, whereas LitePal reads dbname
     * and version from assets/litepal.xml, which this stub never opens.
     */
    private static final String DB_NAME = "litepal.db";
    private static Context appContext;
    private static SQLiteOpenHelper helper;
    private static final Map<Class<?>, List<Field>> COLUMNS = new HashMap<>();
    private static final Set<Class<?>> READY = new HashSet<>();
    private static final Field BASE_OBJ_ID;

    static {
        try {
            BASE_OBJ_ID = LitePalSupport.class.getDeclaredField("baseObjId");
            BASE_OBJ_ID.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private LitePal() {
    }

    public static synchronized void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // ---- public API ----

    public static synchronized <T extends LitePalSupport> boolean saveAll(Collection<T> models) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            for (T model : models) save(db, model);
            db.setTransactionSuccessful();
            return true;
        } catch (RuntimeException e) {
            android.util.Log.e("LitePal", "save failed", e);
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /** All rows of the model's table in id order, or only the rows with the given ids. */
    public static synchronized <T> List<T> findAll(Class<T> modelClass, long... ids) {
        SQLiteDatabase db = db();
        ensureTable(db, modelClass);
        String where = null;
        if (ids != null && ids.length > 0) {
            StringBuilder in = new StringBuilder("id IN (");
            for (int i = 0; i < ids.length; i++) in.append(i == 0 ? "" : ",").append(ids[i]);
            where = in.append(')').toString();
        }
        List<T> result = new ArrayList<>();
        try (Cursor c = db.query(quote(table(modelClass)), null, where, null, null, null, "id")) {
            while (c.moveToNext()) result.add(read(c, modelClass));
        }
        return result;
    }

    /** conditions: none (delete every row) or a where clause with '?' placeholders followed by its arguments. */
    public static synchronized int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = db();
        ensureTable(db, modelClass);
        String where = conditions != null && conditions.length > 0 ? conditions[0] : null;
        String[] args = conditions != null && conditions.length > 1
                ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        return db.delete(quote(table(modelClass)), where, args);
    }

    // ---- storage ----

    private static SQLiteDatabase db() {
        if (appContext == null) throw new IllegalStateException("LitePal.initialize(Context) was not called");
        if (helper == null) {
            // onUpgrade does nothing and the version never changes, so unlike LitePal no table or
            // column is ever dropped or rebuilt; ensureTable only adds the columns that are
            // missing.
            helper = new SQLiteOpenHelper(appContext, DB_NAME, null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    // tables are created on demand per model class
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static String quote(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    private static boolean isIdField(Field f) {
        Class<?> t = f.getType();
        return f.getName().equalsIgnoreCase("id")
                && (t == int.class || t == long.class || t == Integer.class || t == Long.class);
    }

    /** Persisted fields, superclass fields first; the model's own "id" field (if any) is included. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = COLUMNS.get(modelClass);
        if (list != null) return list;
        list = new ArrayList<>();
        List<Class<?>> chain = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class && c != LitePalSupport.class;
             c = c.getSuperclass()) {
            chain.add(0, c);
        }
        for (Class<?> c : chain) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                if (sqlType(f) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        COLUMNS.put(modelClass, list);
        return list;
    }

    private static String sqlType(Field f) {
        Class<?> t = f.getType();
        if (t == int.class || t == long.class || t == short.class || t == byte.class || t == boolean.class
                || t == Integer.class || t == Long.class || t == Short.class || t == Byte.class
                || t == Boolean.class || t == Date.class) return "INTEGER";
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        if (t == String.class || t == char.class || t == Character.class || Collection.class.isAssignableFrom(t)) {
            return "TEXT";
        }
        return null;
    }

    private static void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        if (READY.contains(modelClass)) return;
        String table = quote(table(modelClass));
        // Any class gets a table the first time it is used here, whereas LitePal creates only the
        // tables of the classes listed in the mapping of litepal.xml.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT)");
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
            int name = c.getColumnIndex("name");
            while (c.moveToNext()) existing.add(c.getString(name).toLowerCase());
        }
        for (Field f : fields(modelClass)) {
            if (isIdField(f) || existing.contains(f.getName().toLowerCase())) continue;
            db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + quote(f.getName()) + " " + sqlType(f));
        }
        READY.add(modelClass);
    }

    private static void save(SQLiteDatabase db, LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        ensureTable(db, modelClass);
        String table = quote(table(modelClass));
        ContentValues values = new ContentValues();
        try {
            for (Field f : fields(modelClass)) {
                if (!isIdField(f)) put(values, f.getName(), f.get(model));
            }
            long id = BASE_OBJ_ID.getLong(model);
            if (id > 0 && db.update(table, values, "id = ?", new String[]{String.valueOf(id)}) > 0) return;
            if (id > 0) values.put("id", id);
            id = db.insertOrThrow(table, null, values);
            setId(model, id);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setId(Object model, long id) throws IllegalAccessException {
        if (model instanceof LitePalSupport) BASE_OBJ_ID.setLong(model, id);
        for (Field f : fields(model.getClass())) {
            if (!isIdField(f)) continue;
            Class<?> t = f.getType();
            if (t == int.class || t == Integer.class) f.set(model, (int) id);
            else f.set(model, id);
        }
    }

    private static void put(ContentValues values, String key, Object v) {
        if (v == null) values.putNull(key);
        else if (v instanceof Boolean) values.put(key, (Boolean) v ? 1 : 0);
        else if (v instanceof Date) values.put(key, ((Date) v).getTime());
        else if (v instanceof Number) {
            if (v instanceof Float || v instanceof Double) values.put(key, ((Number) v).doubleValue());
            else values.put(key, ((Number) v).longValue());
        } else if (v instanceof Collection) values.put(key, new JSONArray((Collection<?>) v).toString());
        else values.put(key, v.toString());
    }

    private static <T> T read(Cursor c, Class<T> modelClass) {
        try {
            // Only a no-argument constructor is tried here, whereas LitePal falls back to another
            // constructor and passes it default values when there is none.
            Constructor<T> ctor = modelClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            T model = ctor.newInstance();
            for (Field f : fields(modelClass)) {
                int i = c.getColumnIndex(isIdField(f) ? "id" : f.getName());
                if (i < 0 || c.isNull(i)) continue;
                f.set(model, value(c, i, f));
            }
            setId(model, c.getLong(c.getColumnIndex("id")));
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot build " + modelClass.getName()
                    + " (it needs a no-argument constructor)", e);
        }
    }

    private static Object value(Cursor c, int i, Field f) {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == Date.class) return new Date(c.getLong(i));
        String s = c.getString(i);
        if (t == char.class || t == Character.class) return s.isEmpty() ? '\0' : s.charAt(0);
        if (Collection.class.isAssignableFrom(t)) return collection(s, f);
        return s;
    }

    private static Collection<Object> collection(String json, Field f) {
        Collection<Object> out = Set.class.isAssignableFrom(f.getType()) ? new LinkedHashSet<>() : new ArrayList<>();
        Type g = f.getGenericType();
        Type element = g instanceof ParameterizedType ? ((ParameterizedType) g).getActualTypeArguments()[0] : Object.class;
        try {
            JSONArray array = new JSONArray(json);
            for (int k = 0; k < array.length(); k++) {
                Object v = array.isNull(k) ? null : array.get(k);
                if (v == null) out.add(null);
                else if (element == String.class) out.add(String.valueOf(v));
                else if (element == Integer.class) out.add(((Number) v).intValue());
                else if (element == Long.class) out.add(((Number) v).longValue());
                else if (element == Double.class) out.add(((Number) v).doubleValue());
                else if (element == Float.class) out.add(((Number) v).floatValue());
                else out.add(v);
            }
        } catch (JSONException | ClassCastException e) {
            android.util.Log.w("LitePal", "bad collection value in " + f.getName(), e);
        }
        return out;
    }
}
