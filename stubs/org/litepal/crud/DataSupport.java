package org.litepal.crud;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.litepal.tablemanager.Connector;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the LitePal library's DataSupport: the base class of models stored in SQLite.
 * Each model class gets a table named after its simple class name, created on first use, with an
 * "id" primary key and one column per non-static, non-transient field of a simple type (numbers,
 * boolean, char, String, Date; other fields such as lists are not stored). A model field named
 * "id" mirrors the row id. Column names are always quoted, so fields named after SQL keywords
 * (such as "index") work, also in the where clauses callers pass.
 */
public class DataSupport {

    private static final Set<Class<?>> createdTables = new HashSet<>();

    /**
     * Row id once saved or loaded; transient so Gson leaves it out of the model's JSON.
     */
    private transient long baseObjId;

    /**
     * Inserts this object as a new row, or updates its row when it was saved or loaded before.
     */
    public boolean save() {
        Class<?> modelClass = getClass();
        SQLiteDatabase db = tableFor(modelClass);
        List<Field> fields = columnFields(modelClass);
        StringBuilder sql = new StringBuilder();
        if (baseObjId > 0) {
            sql.append("UPDATE ").append(quote(tableName(modelClass))).append(" SET ");
            for (int i = 0; i < fields.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(quote(fields.get(i).getName())).append(" = ?");
            }
            sql.append(" WHERE id = ?");
        } else {
            sql.append("INSERT INTO ").append(quote(tableName(modelClass))).append(" (");
            StringBuilder marks = new StringBuilder();
            for (int i = 0; i < fields.size(); i++) {
                sql.append(i == 0 ? "" : ", ").append(quote(fields.get(i).getName()));
                marks.append(i == 0 ? "?" : ", ?");
            }
            sql.append(") VALUES (").append(marks).append(")");
        }
        SQLiteStatement statement = db.compileStatement(sql.toString());
        try {
            for (int i = 0; i < fields.size(); i++) {
                bindValue(statement, i + 1, fields.get(i).get(this));
            }
            if (baseObjId > 0) {
                statement.bindLong(fields.size() + 1, baseObjId);
                statement.executeUpdateDelete();
            } else {
                long rowId = statement.executeInsert();
                if (rowId == -1) {
                    return false;
                }
                setBaseObjId(this, rowId);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } finally {
            statement.close();
        }
    }

    /**
     * All rows of the model's table, oldest first. The list is a new, modifiable list.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, "ASC", null);
    }

    /**
     * The oldest row, or null when the table is empty.
     */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = query(modelClass, "ASC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * The newest row, or null when the table is empty.
     */
    public static <T> T findLast(Class<T> modelClass) {
        List<T> list = query(modelClass, "DESC", "1");
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Deletes rows of the model's table. With no conditions every row goes; otherwise
     * conditions[0] is a where clause such as "index = ?" and the rest are its arguments.
     *
     * @return the number of rows deleted
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = tableFor(modelClass);
        String sql = "DELETE FROM " + quote(tableName(modelClass));
        String[] args = new String[0];
        if (conditions != null && conditions.length > 0) {
            sql += " WHERE " + quoteColumns(conditions[0], columnFields(modelClass));
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        SQLiteStatement statement = db.compileStatement(sql);
        try {
            statement.bindAllArgsAsStrings(args);
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private static <T> List<T> query(Class<T> modelClass, String order, String limit) {
        SQLiteDatabase db = tableFor(modelClass);
        List<Field> fields = columnFields(modelClass);
        String sql = "SELECT * FROM " + quote(tableName(modelClass)) + " ORDER BY id " + order
                + (limit == null ? "" : " LIMIT " + limit);
        List<T> list = new ArrayList<>();
        Cursor cursor = db.rawQuery(sql, null);
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T model = constructor.newInstance();
                for (Field field : fields) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column >= 0) {
                        readValue(cursor, column, field, model);
                    }
                }
                setBaseObjId(model, cursor.getLong(cursor.getColumnIndex("id")));
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + modelClass.getName(), e);
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * Opens the database and creates the model's table the first time the model is used.
     */
    private static synchronized SQLiteDatabase tableFor(Class<?> modelClass) {
        SQLiteDatabase db = Connector.getDatabase();
        if (!createdTables.contains(modelClass)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                    .append(quote(tableName(modelClass)))
                    .append(" (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columnFields(modelClass)) {
                sql.append(", ").append(quote(field.getName())).append(" ").append(sqlType(field.getType()));
            }
            sql.append(")");
            db.execSQL(sql.toString());
            createdTables.add(modelClass);
        }
        return db;
    }

    private static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    /**
     * Quotes the model's column names where they appear in a caller's where clause, outside
     * string literals.
     */
    private static String quoteColumns(String where, List<Field> fields) {
        String[] parts = where.split("'", -1);
        for (int i = 0; i < parts.length; i += 2) {
            for (Field field : fields) {
                Pattern name = Pattern.compile("(?<![\"\\w])" + Pattern.quote(field.getName()) + "(?![\"\\w])",
                        Pattern.CASE_INSENSITIVE);
                parts[i] = name.matcher(parts[i]).replaceAll(Matcher.quoteReplacement(quote(field.getName())));
            }
        }
        StringBuilder out = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            out.append('\'').append(parts[i]);
        }
        return out.toString();
    }

    /**
     * The stored fields of a model class and its model superclasses, without the id field.
     */
    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || sqlType(field.getType()) == null || isIdField(field)) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static boolean isIdField(Field field) {
        Class<?> type = field.getType();
        return field.getName().equalsIgnoreCase("id")
                && (type == int.class || type == Integer.class || type == long.class || type == Long.class);
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == byte.class || type == Byte.class
                || type == boolean.class || type == Boolean.class || type == Date.class) {
            return "INTEGER";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class || type == char.class || type == Character.class) {
            return "TEXT";
        }
        return null;
    }

    private static void bindValue(SQLiteStatement statement, int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Boolean) {
            statement.bindLong(index, (Boolean) value ? 1 : 0);
        } else if (value instanceof Float || value instanceof Double) {
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else if (value instanceof Date) {
            statement.bindLong(index, ((Date) value).getTime());
        } else {
            statement.bindString(index, value.toString());
        }
    }

    private static void readValue(Cursor cursor, int column, Field field, Object model) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (cursor.isNull(column)) {
            if (!type.isPrimitive()) {
                field.set(model, null);
            }
        } else if (type == int.class || type == Integer.class) {
            field.set(model, cursor.getInt(column));
        } else if (type == long.class || type == Long.class) {
            field.set(model, cursor.getLong(column));
        } else if (type == short.class || type == Short.class) {
            field.set(model, cursor.getShort(column));
        } else if (type == byte.class || type == Byte.class) {
            field.set(model, (byte) cursor.getInt(column));
        } else if (type == boolean.class || type == Boolean.class) {
            field.set(model, cursor.getInt(column) != 0);
        } else if (type == float.class || type == Float.class) {
            field.set(model, cursor.getFloat(column));
        } else if (type == double.class || type == Double.class) {
            field.set(model, cursor.getDouble(column));
        } else if (type == char.class || type == Character.class) {
            String s = cursor.getString(column);
            field.set(model, s.isEmpty() ? '\0' : s.charAt(0));
        } else if (type == Date.class) {
            field.set(model, new Date(cursor.getLong(column)));
        } else {
            field.set(model, cursor.getString(column));
        }
    }

    /**
     * Records the row id on the model, and in its own id field when it has one.
     */
    private static void setBaseObjId(Object model, long rowId) {
        ((DataSupport) model).baseObjId = rowId;
        for (Class<?> c = model.getClass(); c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && isIdField(field)) {
                    field.setAccessible(true);
                    try {
                        Class<?> type = field.getType();
                        field.set(model, type == int.class || type == Integer.class ? (Object) (int) rowId : (Object) rowId);
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }
}
