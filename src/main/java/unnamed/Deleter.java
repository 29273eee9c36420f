package unnamed;

import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.StatementDelete;

/**
 * Build with fromTable and where, then call execute.
 */
public class Deleter extends StatementBase<StatementDelete> {

    public Deleter(Handle handle, boolean needChanges, boolean needCloseHandle) {
        super(handle, needChanges, needCloseHandle);
        this.statement = new StatementDelete();
    }

    public Deleter fromTable(String tableName) {
        statement.deleteFrom(tableName);
        return this;
    }

    public Deleter where(Expression condition) {
        statement.where(condition);
        return this;
    }

    public Deleter execute() {
        PreparedStatement prepared = handle.preparedWithMainStatement(statement);
        try {
            prepared.step();
            refresh();
        } finally {
            prepared.finalizeStatement();
            release();
        }
        return this;
    }
}
