// Stand-in for WCDB (com.tencent.wcdb.core.Handle): runs statements on Android's SQLiteDatabase.
package com.tencent.wcdb.core;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import com.tencent.wcdb.winq.Statement;

import java.util.ArrayList;
import java.util.List;

public class Handle {
    final SQLiteDatabase db;
    SQLException error;
    int changes;
    long lastInsertedRowId;

    Handle(SQLiteDatabase db) {
        this.db = db;
    }

    public SQLException createException() {
        return error;
    }

    /** The handle holds no connection of its own (SQLiteDatabase pools them), so nothing to free. */
    public void invalidate() {
    }

    public PreparedStatement preparedWithMainStatement(Statement statement) {
        List<Object> args = new ArrayList<>();
        String sql = statement.toSql(args);
        return new PreparedStatement(this, sql, args.toArray(), Statement.isWriteStatement(statement.cppObj));
    }

    public int getChanges() {
        return changes;
    }

    public long getLastInsertedRowId() {
        return lastInsertedRowId;
    }

    public boolean execute(String sql) {
        try {
            db.execSQL(sql);
            return true;
        } catch (SQLException e) {
            error = e;
            return false;
        }
    }
}
