/*
 * Fluent builder for one WCDB select: each clause method adds to the StatementSelect and returns
 * this, and getList or getFirst runs it and maps rows to objects. select must come before running,
 * since the stored columns give both the result columns and, through Field.getBindClass, the row
 * class. Running prepares the statement on the handle. A finally block then finalizes it and calls
 * release.
 */
package unnamed;

import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.OrderingTerm;
import com.tencent.wcdb.winq.StatementSelect;

import java.util.List;

public class SelectQuery<T> extends StatementBase<StatementSelect> {
    /**
     * Kept alongside the statement because reading rows needs the same fields; null until select
     * is called.
     */
    public Field<T>[] columns = null;

    public SelectQuery(Handle handle, boolean needRecycle, boolean needClose) {
        super(handle, needRecycle, needClose);
        this.statement = new StatementSelect();
    }

    public SelectQuery<T> from(String tableName) {
        this.statement.from(tableName);
        return this;
    }

    @SafeVarargs
    public final SelectQuery<T> select(Field<T>... columns) {
        this.columns = columns;
        this.statement.select(columns);
        return this;
    }

    public SelectQuery<T> where(Expression expression) {
        this.statement.where(expression);
        return this;
    }

    public SelectQuery<T> orderBy(OrderingTerm orderingTerm) {
        this.statement.orderBy(orderingTerm);
        return this;
    }

    public SelectQuery<T> limit(long limit) {
        this.statement.limit(limit);
        return this;
    }

    public SelectQuery<T> offset(long offset) {
        this.statement.offset(offset);
        return this;
    }

    public List<T> getList() {
        return queryList(Field.getBindClass(columns));
    }

    public <R extends T> List<R> queryList(Class<R> rowClass) {
        PreparedStatement preparedStatement = null;
        try {
            preparedStatement = prepareStatement();
            // Every row of the result is read into the list before the statement is finalized.
            return preparedStatement.getAllObjects(columns, rowClass);
        } finally {
            if (preparedStatement != null) {
                // The statement is finalized even when reading throws. The null check covers
                // prepareStatement itself failing.
                preparedStatement.finalizeStatement();
            }
            release();
        }
    }

    public T getFirst() {
        return queryFirst(Field.getBindClass(columns));
    }

    public <R extends T> R queryFirst(Class<R> rowClass) {
        PreparedStatement preparedStatement = null;
        R value = null;
        try {
            preparedStatement = prepareStatement();
            // After one step, isDone is true for an empty result, so value stays null and getFirst
            // returns null. Otherwise only the first row is read.
            preparedStatement.step();
            if (!preparedStatement.isDone()) {
                value = preparedStatement.getOneObject(columns, rowClass);
            }
        } finally {
            if (preparedStatement != null) {
                preparedStatement.finalizeStatement();
            }
            release();
        }
        return value;
    }
    
    public final PreparedStatement prepareStatement() {
        return handle.preparedWithMainStatement(this.statement);
    }
}
