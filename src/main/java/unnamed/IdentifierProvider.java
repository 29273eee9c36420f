/*
 * A WinqConvertible that also exposes a WCDB Identifier.
 */
package unnamed;

import com.tencent.wcdb.winq.Identifier;

public interface IdentifierProvider extends WinqConvertible {
    Identifier getIdentifier();
}
