// Stand-in for WCDB (com.tencent.wcdb.winq.Statement): a statement that renders its SQL with "?" for every value.
package com.tencent.wcdb.winq;

import java.util.List;

public abstract class Statement extends Identifier {
    /** Appends the SQL; each "?" gets its value in args, in order (null for a slot bound later). */
    public abstract String toSql(List<Object> args);
}
