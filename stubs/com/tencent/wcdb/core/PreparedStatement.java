// Stand-in for WCDB (com.tencent.wcdb.core.PreparedStatement): binds values as parameters, steps through rows of a Cursor.
package com.tencent.wcdb.core;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import com.tencent.wcdb.winq.ColumnType;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColumnValue;
import unnamed.Field;
import unnamed.TableBinding;

public class PreparedStatement {
    final Handle handle;
    final String sql;
    final Object[] values;
    final boolean write;
    Cursor cursor;
    boolean done;

    PreparedStatement(Handle handle, String sql, Object[] values, boolean write) {
        this.handle = handle;
        this.sql = sql;
        this.values = values;
        this.write = write;
    }

    // ---- binding (indexes start at 1) ----

    public void bindText(String value, int index) {
        values[index - 1] = value;
    }

    public void bindInteger(long value, int index) {
        values[index - 1] = value;
    }

    public void bindDouble(double value, int index) {
        values[index - 1] = value;
    }

    public void bindBool(boolean value, int index) {
        values[index - 1] = value ? 1L : 0L;
    }

    public void bindNull(int index) {
        values[index - 1] = null;
    }

    /** Binds the fields of object to parameters 1..n. */
    public <T> void bindObject(T object, Field<T>[] fields) {
        TableBinding<T> binding = Field.getFirstBinding(fields);
        for (int i = 0; i < fields.length; i++) {
            binding.bindField(object, fields[i], i + 1, this);
        }
    }

    public void bindRow(ColumnValue[] row) {
        for (int i = 0; i < row.length; i++) {
            switch (row[i].getType()) {
                case Integer: values[i] = row[i].asLong(); break;
                case Float: values[i] = row[i].asDouble(); break;
                case Text: values[i] = row[i].asString(); break;
                case BLOB: values[i] = row[i].asBytes(); break;
                default: values[i] = null;
            }
        }
    }

    // ---- running ----

    /** Runs a write once; for a read moves to the next row (isDone once past the last). */
    public void step() {
        try {
            if (write) {
                SQLiteStatement statement = handle.db.compileStatement(sql);
                try {
                    bindAll(statement);
                    if (sql.startsWith("INSERT")) {
                        handle.lastInsertedRowId = statement.executeInsert();
                        handle.changes = 1;
                    } else {
                        handle.changes = statement.executeUpdateDelete();
                    }
                } finally {
                    statement.close();
                }
                done = true;
                return;
            }
            if (cursor == null) {
                cursor = handle.db.rawQueryWithFactory((db, driver, editTable, query) -> {
                    bindAll(query);
                    return new SQLiteCursor(driver, editTable, query);
                }, sql, null, null);
            }
            done = !cursor.moveToNext();
        } catch (SQLException e) {
            handle.error = e;
            throw e;
        }
    }

    public boolean isDone() {
        return done;
    }

    public void finalizeStatement() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    void bindAll(SQLiteProgram program) {
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                program.bindNull(i + 1);
            } else if (value instanceof Long) {
                program.bindLong(i + 1, (Long) value);
            } else if (value instanceof Double) {
                program.bindDouble(i + 1, (Double) value);
            } else if (value instanceof byte[]) {
                program.bindBlob(i + 1, (byte[]) value);
            } else {
                program.bindString(i + 1, value.toString());
            }
        }
    }

    // ---- reading the current row (indexes start at 0) ----

    public ColumnType getColumnType(int index) {
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_INTEGER: return ColumnType.Integer;
            case Cursor.FIELD_TYPE_FLOAT: return ColumnType.Float;
            case Cursor.FIELD_TYPE_STRING: return ColumnType.Text;
            case Cursor.FIELD_TYPE_BLOB: return ColumnType.BLOB;
            default: return ColumnType.Null;
        }
    }

    public String getText(int index) {
        return cursor.getString(index);
    }

    public int getInt(int index) {
        return cursor.getInt(index);
    }

    public long getLong(int index) {
        return cursor.getLong(index);
    }

    public boolean getBool(int index) {
        return cursor.getLong(index) != 0;
    }

    /** The current row as an object of cls. */
    public <T, R extends T> R getOneObject(Field<T>[] fields, Class<R> cls) {
        try {
            return Field.getFirstBinding(fields).extractObject(fields, this, cls);
        } catch (IllegalAccessException | InstantiationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Steps through every row. */
    public <T, R extends T> List<R> getAllObjects(Field<T>[] fields, Class<R> cls) {
        List<R> list = new ArrayList<>();
        step();
        while (!isDone()) {
            list.add(getOneObject(fields, cls));
            step();
        }
        return list;
    }
}
