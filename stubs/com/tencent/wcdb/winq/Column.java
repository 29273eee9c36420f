// Stand-in for WCDB (com.tencent.wcdb.winq.Column): a named column that builds conditions and orderings.
package com.tencent.wcdb.winq;

public class Column extends Identifier {
    final String sql;

    public Column(String name) {
        this.sql = quote(name);
    }

    public Expression eq(String value) {
        return new Expression(sql + " = ?", value);
    }

    public Expression eq(long value) {
        return new Expression(sql + " = ?", value);
    }

    public OrderingTerm order(Order order) {
        return new OrderingTerm(this, order);
    }
}
