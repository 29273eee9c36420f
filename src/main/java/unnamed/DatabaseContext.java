package unnamed;

import com.tencent.wcdb.core.Handle;

/**
 * Hands out the handles statements run on, and says whether each must be closed after use.
 */
public abstract class DatabaseContext {
    public abstract Handle getHandle(boolean writeHint);

    public abstract boolean needCloseHandle();
}
