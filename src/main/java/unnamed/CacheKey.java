/*
 * Builds a map key from a class and a string made by joining the non-null params, so two keys
 * match only when both the type and the joined text are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CacheKey<T> {
    public final Class<T> type;
    public String suffix;

    public CacheKey(Class<T> clazz, Object... params) {
        Intrinsics.checkNotNullParameter(clazz, "clazz");
        Intrinsics.checkNotNullParameter(params, "params");
        this.type = clazz;
        // Nulls are skipped and values are joined with no separator, so (A.class, "a", null, "b")
        // and (A.class, "ab") give the same suffix and compare equal.
        for (Object o : params) {
            if (o != null) {
                this.suffix += o;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof CacheKey)) {
            // Any other type falls back to Object identity, which is false for a distinct object.
            return super.equals(obj);
        }
        return Intrinsics.areEqual(getType(), ((CacheKey) obj).getType()) && Intrinsics.areEqual(this.suffix, ((CacheKey) obj).suffix);
    }

    public final Class<T> getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        int hashCode = getType().hashCode();
        String str = this.suffix;
        if (str == null) {
            str = "";
        }
        // Writes the two hash codes side by side as decimal text and hashes that string, e.g. type
        // hash 12 and suffix hash 34 give "1234".hashCode().
        return ("" + hashCode + str.hashCode()).hashCode();
    }
}
