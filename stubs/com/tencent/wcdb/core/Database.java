// Stand-in for WCDB (com.tencent.wcdb.core.Database): a database file opened with Android's SQLiteDatabase.
package com.tencent.wcdb.core;

import android.database.sqlite.SQLiteDatabase;

import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.OrderingTerm;

import java.util.List;

import unnamed.BaseDao;
import unnamed.Field;
import unnamed.TableBinding;

public class Database extends BaseDao {
    final SQLiteDatabase db;

    public Database(String path) {
        db = SQLiteDatabase.openOrCreateDatabase(path, null);
    }

    @Override
    public Handle getHandle(boolean writeHint) {
        return new Handle(db);
    }

    @Override
    public boolean needCloseHandle() {
        return true;
    }

    /** createTable */
    public <T> void OooOoOO(String tableName, TableBinding<T> binding) {
        executeBinding(tableName, binding);
    }

    /** insertObject */
    public <T> void Oooo0oO(T object, Field<T>[] fields, String tableName) {
        insertObject(object, fields, tableName);
    }

    /** updateObject */
    public <T> void o000oOoO(T object, Field<T>[] fields, String tableName, Expression where) {
        updateObject(object, fields, tableName, where);
    }

    /** deleteObjects */
    public void OooOoo(String tableName, Expression where) {
        deleteWhere(tableName, where);
    }

    /** getFirstObject */
    public <T> T Oooo0o(Field<T>[] fields, String tableName, Expression where) {
        return selectFirst(fields, tableName, where);
    }

    /** getAllObjects ordered */
    public <T> List<T> Oooo0(Field<T>[] fields, String tableName, OrderingTerm order) {
        return selectOrdered(fields, tableName, order);
    }

    /** getAllObjects with where, order, limit and offset */
    public <T> List<T> Oooo00O(Field<T>[] fields, String tableName, Expression where, OrderingTerm order, long limit, long offset) {
        return selectPage(fields, tableName, where, order, limit, offset);
    }
}
