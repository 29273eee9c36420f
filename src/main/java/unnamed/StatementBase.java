package unnamed;

import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.winq.Statement;

/**
 * Shared state of the statement builders: the handle, the statement, and whether the change
 * count is kept and the handle closed after execution.
 */
public abstract class StatementBase<S extends Statement> {
    public final Handle handle;
    public final boolean needChanges;
    public final boolean needCloseHandle;
    public S statement;
    public int changes;

    public StatementBase(Handle handle, boolean needChanges, boolean needCloseHandle) {
        this.handle = handle;
        this.needChanges = needChanges;
        this.needCloseHandle = needCloseHandle;
    }

    public void refresh() {
        if (needChanges) {
            changes = handle.getChanges();
        }
    }

    public void release() {
        if (needCloseHandle) {
            handle.invalidate();
        }
    }
}
