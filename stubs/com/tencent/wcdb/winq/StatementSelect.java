// Stand-in for WCDB (com.tencent.wcdb.winq.StatementSelect): SELECT columns FROM table [WHERE] [ORDER BY] [LIMIT/OFFSET].
package com.tencent.wcdb.winq;

import java.util.List;

public class StatementSelect extends Statement {
    Column[] columns;
    String table;
    Expression where;
    OrderingTerm order;
    Long limit;
    Long offset;

    public StatementSelect select(Column... columns) {
        this.columns = columns;
        return this;
    }

    public StatementSelect from(String table) {
        this.table = table;
        return this;
    }

    public StatementSelect where(Expression where) {
        this.where = where;
        return this;
    }

    public StatementSelect orderBy(OrderingTerm order) {
        this.order = order;
        return this;
    }

    public StatementSelect limit(long limit) {
        this.limit = limit;
        return this;
    }

    public StatementSelect offset(long offset) {
        this.offset = offset;
        return this;
    }

    @Override
    public String toSql(List<Object> args) {
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(columns[i].sql);
        }
        sql.append(" FROM ").append(quote(table));
        if (where != null) {
            sql.append(" WHERE ").append(where.sql);
            args.addAll(where.args);
        }
        if (order != null) {
            sql.append(" ORDER BY ").append(order.sql);
        }
        if (limit != null || offset != null) {
            sql.append(" LIMIT ?");
            args.add(limit != null ? limit : -1L);
        }
        if (offset != null) {
            sql.append(" OFFSET ?");
            args.add(offset);
        }
        return sql.toString();
    }
}
