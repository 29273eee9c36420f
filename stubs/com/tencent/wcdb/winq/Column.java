// Stand-in for WCDB (com.tencent.wcdb.winq.Column): a named column that builds conditions and orderings.
package com.tencent.wcdb.winq;

public class Column extends Identifier {
    final String sql;

    public Column(String name) {
        this.sql = quote(name);
    }

    /** eq(String) */
    public Expression Oooo0oo(String value) {
        return new Expression(sql + " = ?", value);
    }

    /** eq(long) */
    public Expression Oooo0oO(long value) {
        return new Expression(sql + " = ?", value);
    }

    /** order(Order) */
    public OrderingTerm OoooO00(Order order) {
        return new OrderingTerm(this, order);
    }
}
