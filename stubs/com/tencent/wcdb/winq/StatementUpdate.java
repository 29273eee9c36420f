// Stand-in for WCDB (com.tencent.wcdb.winq.StatementUpdate): UPDATE table SET column = ?, ... [WHERE].
package com.tencent.wcdb.winq;

import java.util.List;

public class StatementUpdate extends Statement {
    String table;
    Column[] columns;
    Expression where;

    public StatementUpdate() {
        cppObj = WRITE;
    }

    public StatementUpdate update(String table) {
        this.table = table;
        return this;
    }

    /** The columns take parameters 1..n. */
    public StatementUpdate setColumnsToBindParameters(Column... columns) {
        this.columns = columns;
        return this;
    }

    public StatementUpdate where(Expression where) {
        this.where = where;
        return this;
    }

    @Override
    public String toSql(List<Object> args) {
        StringBuilder sql = new StringBuilder("UPDATE ").append(quote(table)).append(" SET ");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(columns[i].sql).append(" = ?");
            args.add(null);
        }
        if (where != null) {
            sql.append(" WHERE ").append(where.sql);
            args.addAll(where.args);
        }
        return sql.toString();
    }
}
