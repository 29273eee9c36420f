package unnamed;

import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.winq.StatementInsert;

/**
 * Build with intoTable, value and onFields, then call execute.
 */
public class Inserter<T> extends StatementBase<StatementInsert> {
    public T value = null;
    public Field<T>[] fields = null;

    public Inserter(Handle handle, boolean needChanges, boolean needCloseHandle) {
        super(handle, needChanges, needCloseHandle);
        this.statement = new StatementInsert();
    }

    public Inserter<T> intoTable(String tableName) {
        statement.insertInto(tableName);
        return this;
    }

    public Inserter<T> value(T object) {
        this.value = object;
        return this;
    }

    public Inserter<T> onFields(Field<T>[] fields) {
        this.fields = fields;
        statement.columns(fields);
        return this;
    }

    /**
     * For an auto-increment row the new row id is written back to the object.
     */
    public Inserter<T> execute() {
        TableBinding<T> binding = Field.getFirstBinding(fields);
        PreparedStatement prepared = handle.preparedWithMainStatement(statement);
        try {
            prepared.bindObject(value, fields);
            prepared.step();
            if (binding.isAutoIncrement(value)) {
                binding.setLastInsertRowId(value, handle.getLastInsertedRowId());
            }
            refresh();
        } finally {
            prepared.finalizeStatement();
            release();
        }
        return this;
    }
}
