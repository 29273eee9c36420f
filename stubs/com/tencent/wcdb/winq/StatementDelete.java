// Stand-in for WCDB (com.tencent.wcdb.winq.StatementDelete): DELETE FROM table [WHERE].
package com.tencent.wcdb.winq;

import java.util.List;

public class StatementDelete extends Statement {
    String table;
    Expression where;

    public StatementDelete() {
        cppObj = WRITE;
    }

    public StatementDelete deleteFrom(String table) {
        this.table = table;
        return this;
    }

    public StatementDelete where(Expression where) {
        this.where = where;
        return this;
    }

    @Override
    public String toSql(List<Object> args) {
        StringBuilder sql = new StringBuilder("DELETE FROM ").append(quote(table));
        if (where != null) {
            sql.append(" WHERE ").append(where.sql);
            args.addAll(where.args);
        }
        return sql.toString();
    }
}
