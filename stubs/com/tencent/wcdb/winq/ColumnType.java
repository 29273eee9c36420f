// Stand-in for WCDB (com.tencent.wcdb.winq.ColumnType).
package com.tencent.wcdb.winq;

public enum ColumnType {
    Null(""), Integer("INTEGER"), Float("REAL"), Text("TEXT"), BLOB("BLOB");

    final String sqlName;

    ColumnType(String sqlName) {
        this.sqlName = sqlName;
    }
}
