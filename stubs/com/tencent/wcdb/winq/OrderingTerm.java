// Stand-in for WCDB (com.tencent.wcdb.winq.OrderingTerm): "column ASC|DESC".
package com.tencent.wcdb.winq;

public class OrderingTerm {
    final String sql;

    OrderingTerm(Column column, Order order) {
        this.sql = column.sql + (order == Order.Desc ? " DESC" : " ASC");
    }
}
