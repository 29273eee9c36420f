// Stand-in for WCDB (com.tencent.wcdb.winq.Identifier): base of the SQL statement builders.
package com.tencent.wcdb.winq;

public class Identifier {
    static final long WRITE = 1;

    /** In WCDB the native object; here the statement kind (WRITE for statements that change rows). */
    public long cppObj;

    public static boolean isWriteStatement(long cppObj) {
        return cppObj == WRITE;
    }

    static String quote(String name) {
        return "\"" + name.replace("\"", "\"\"") + "\"";
    }
}
