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

    public <T> void createTable(String tableName, TableBinding<T> binding) {
        executeBinding(tableName, binding);
    }

    public void deleteObjects(String tableName, Expression where) {
        deleteWhere(tableName, where);
    }

    public <T> T getFirstObject(Field<T>[] fields, String tableName, Expression where) {
        return selectFirst(fields, tableName, where);
    }

    /** Ordered. */
    public <T> List<T> getAllObjects(Field<T>[] fields, String tableName, OrderingTerm order) {
        return selectOrdered(fields, tableName, order);
    }

    /** With where, order, limit and offset. */
    public <T> List<T> getAllObjects(Field<T>[] fields, String tableName, Expression where, OrderingTerm order, long limit, long offset) {
        return selectPage(fields, tableName, where, order, limit, offset);
    }
}
