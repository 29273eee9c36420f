/*
 * Builds and runs one SQL UPDATE through a WCDB StatementUpdate. Callers set it up with setTable,
 * setColumns, setWhere, and either setValue or the args field, then call execute. execute prepares
 * the statement on the handle, binds the parameters, steps once, and then finalizes the prepared
 * statement and calls release, whether it succeeds or throws.
 */
package unnamed;

import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.StatementUpdate;

public class Updater<T> extends StatementBase<StatementUpdate> {
    public ColumnValue[] args = null;
    public Field<T>[] columns = null;
    public T value = null;

    public Updater(Handle handle, boolean isAutoClose, boolean isCached) {
        super(handle, isAutoClose, isCached);
        this.statement = new StatementUpdate();
    }

    public Updater<T> setValue(T update) {
        this.value = update;
        return this;
    }

    public Updater<T> setTable(String tableName) {
        ((StatementUpdate) this.statement).update(tableName);
        return this;
    }

    public Updater<T> setWhere(Expression cond) {
        ((StatementUpdate) this.statement).where(cond);
        return this;
    }

    @SafeVarargs
    public final Updater<T> setColumns(Field<T>... fields) {
        // execute reuses these fields to bind value, so they must match the columns placed in the
        // statement.
        this.columns = fields;
        ((StatementUpdate) this.statement).setColumnsToBindParameters(fields);
        return this;
    }

    public Updater<T> execute() {
        Field.getFirstBinding(this.columns);
        PreparedStatement statement = null;
        try {
            statement = this.handle.preparedWithMainStatement((StatementUpdate) this.statement);
            T t = this.value;
            // value takes precedence over args; with neither set, the statement runs with no
            // parameters bound.
            if (t != null) {
                statement.bindObject(t, this.columns);
            } else {
                ColumnValue[] columnValueArr = this.args;
                if (columnValueArr != null) {
                    statement.bindRow(columnValueArr);
                }
            }
            statement.step();
            refresh();
        } catch (Throwable th) {
            if (statement != null) {
                statement.finalizeStatement();
            }
            release();
            throw th;
        }
        statement.finalizeStatement();
        release();
        return this;
    }
}
