// Stand-in for WCDB (com.tencent.wcdb.winq.ColumnConstraint).
package com.tencent.wcdb.winq;

public class ColumnConstraint {
    String sql = "";

    public ColumnConstraint primaryKey() {
        sql = "PRIMARY KEY";
        return this;
    }

    public ColumnConstraint notNull() {
        sql = "NOT NULL";
        return this;
    }

    /** A DEFAULT clause cannot take a bound parameter, so the constant is written as a quoted literal. */
    public ColumnConstraint defaultTo(String value) {
        sql = "DEFAULT '" + value.replace("'", "''") + "'";
        return this;
    }

    public ColumnConstraint defaultTo(long value) {
        sql = "DEFAULT " + value;
        return this;
    }
}
