/*
 * Mutable record describing a member by type, key, index, args, class name, field name, a flag and
 * a description; only type, key and index have getters.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MemberDescriptor {
    public String args;
    public String className;
    public String description;
    public boolean flag;
    public String fieldName;
    public int index;
    public String key;
    public String type;

    public MemberDescriptor(
        String type,
        String key,
        int index,
        String args,
        String className,
        String fieldName,
        boolean flag,
        String description) {
        // Every string argument is null-checked before any field is assigned, so a null fails
        // construction with nothing set; index and flag are primitives and go unchecked. The
        // fields stay public and non-final, so later writes bypass these checks.
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(args, "args");
        Intrinsics.checkNotNullParameter(className, "className");
        Intrinsics.checkNotNullParameter(fieldName, "fieldName");
        Intrinsics.checkNotNullParameter(description, "description");
        this.type = type;
        this.key = key;
        this.index = index;
        this.args = args;
        this.className = className;
        this.fieldName = fieldName;
        this.flag = flag;
        this.description = description;
    }

    public final int getIndex() {
        return this.index;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getType() {
        return this.type;
    }
}
