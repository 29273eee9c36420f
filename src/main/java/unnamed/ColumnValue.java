/*
 * Wraps one column value, which the shown constructors make null, a Long, a Double or a String,
 * and converts it on demand to bytes, a number or text. getType maps the held Java class to a WCDB
 * ColumnType. equals uses that type to pick which conversion to apply to the other value, so
 * values of different kinds can compare equal. hashCode is the held value's own hash, or 0 for
 * null.
 */
package unnamed;

import com.tencent.wcdb.winq.ColumnType;

import java.util.Arrays;
import java.util.Objects;

public class ColumnValue {
    public final Object value;

    public ColumnValue() {
        value = null;
    }

    public ColumnValue(long value) {
        this.value = value;
    }

    public ColumnValue(double value) {
        this.value = value;
    }

    public ColumnValue(String value) {
        this.value = value;
    }

    /**
     * Non-array values go through toString and the platform default charset, so 12L yields the
     * bytes of "12".
     */
    public byte[] asBytes() {
        if (value == null) {
            return null;
        }

        if (value instanceof byte[]) {
            return (byte[]) value;
        }

        return value.toString().getBytes();
    }

    /**
     * Null and strings that don't parse give 0, so "abc" becomes 0.0.
     */
    public double asDouble() {
        if (value instanceof Double) {
            return (double) value;
        } else if (value instanceof Long) {
            return ((Long) value).doubleValue();
        } else if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException ignore) {
            }
        }

        return 0;
    }

    /**
     * Doubles truncate toward zero (2.9 becomes 2, -2.9 becomes -2), and a string must be a plain
     * integer, so "2.5" gives 0.
     */
    public long asLong() {
        if (value instanceof Long) {
            return (long) value;
        } else if (value instanceof Double) {
            return ((Double) value).longValue();
        } else if (value instanceof String) {
            try {
                return Long.parseLong((String) this.value);
            } catch (NumberFormatException ignore) {
            }
        }

        return 0;
    }

    public String asString() {
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof byte[]) {
            return new String((byte[]) value);
        } else {
            return value == null ? null : value.toString();
        }
    }

    public ColumnType getType() {
        if (value == null) {
            return ColumnType.Null;
        }

        Class cls = value.getClass();
        if (cls == Long.class) {
            return ColumnType.Integer;
        } else if (cls == String.class) {
            return ColumnType.Text;
        } else if (cls == byte[].class) {
            return ColumnType.BLOB;
        } else if (cls == Double.class) {
            return ColumnType.Float;
        }

        // Reached only when the held class is none of the four mapped above.
        throw new AssertionError();
    }

    /**
     * The other side is coerced to this value's type, so ColumnValue(3) equals ColumnValue("3")
     * and ColumnValue(3.7), since 3.7 truncates to 3. A null value matches any ColumnValue whose
     * asLong is 0.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this || obj == value) {
            return true;
        }

        if (obj instanceof ColumnValue) {
            ColumnValue val = (ColumnValue) obj;
            switch (getType()) {
                case Null:
                    return val.asLong() == 0;

                case Integer:
                    return (long) value == val.asLong();

                case Float:
                    return (double) value == val.asDouble();

                case Text:
                    return value.equals(val.asString());

                case BLOB:
                    return Arrays.equals((byte[]) value, val.asBytes());

                default:
                    break;
            }
        }

        // Non-ColumnValue arguments are compared with the raw value, so
        // ColumnValue("x").equals("x") is true, and arrays are compared by content.
        return Objects.deepEquals(obj, value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }
}
