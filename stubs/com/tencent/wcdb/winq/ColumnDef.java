// Stand-in for WCDB (com.tencent.wcdb.winq.ColumnDef): one column of a CREATE TABLE.
package com.tencent.wcdb.winq;

public class ColumnDef {
    final StringBuilder sql = new StringBuilder();

    public ColumnDef(Column column, ColumnType type) {
        sql.append(column.sql);
        if (!type.sqlName.isEmpty()) {
            sql.append(' ').append(type.sqlName);
        }
    }

    public ColumnDef constraint(ColumnConstraint constraint) {
        sql.append(' ').append(constraint.sql);
        return this;
    }

    public String getDescription() {
        return sql.toString();
    }
}
