// Stand-in for WCDB (com.tencent.wcdb.winq.StatementInsert): INSERT INTO table(columns) VALUES(?, ...).
package com.tencent.wcdb.winq;

import java.util.List;

public class StatementInsert extends Statement {
    String table;
    Column[] columns;

    public StatementInsert() {
        cppObj = WRITE;
    }

    public StatementInsert insertInto(String table) {
        this.table = table;
        return this;
    }

    public StatementInsert columns(Column... columns) {
        this.columns = columns;
        return this;
    }

    @Override
    public String toSql(List<Object> args) {
        StringBuilder sql = new StringBuilder("INSERT INTO ").append(quote(table)).append('(');
        StringBuilder values = new StringBuilder();
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(columns[i].sql);
            values.append(i == 0 ? "?" : ", ?");
            args.add(null);
        }
        return sql.append(") VALUES(").append(values).append(')').toString();
    }
}
