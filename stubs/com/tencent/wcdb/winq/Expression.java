// Stand-in for WCDB (com.tencent.wcdb.winq.Expression): a condition whose values are bound as parameters.
package com.tencent.wcdb.winq;

import java.util.ArrayList;
import java.util.List;

public class Expression {
    final String sql;
    final List<Object> args = new ArrayList<>();

    Expression(String sql, Object value) {
        this.sql = sql;
        args.add(value);
    }

    Expression(Expression left, String operator, Expression right) {
        this.sql = "(" + left.sql + ") " + operator + " (" + right.sql + ")";
        args.addAll(left.args);
        args.addAll(right.args);
    }

    public Expression and(Expression other) {
        return new Expression(this, "AND", other);
    }
}
