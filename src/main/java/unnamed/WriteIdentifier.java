/*
 * Identifier subclass that reports whether its native statement object is a write statement.
 */
package unnamed;

import com.tencent.wcdb.winq.Identifier;

public class WriteIdentifier extends Identifier {
    public boolean hasWriteStatement() {
        return Identifier.isWriteStatement(this.cppObj);
    }
}
