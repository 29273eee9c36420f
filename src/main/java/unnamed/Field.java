package unnamed;

import com.tencent.wcdb.winq.Column;

/**
 * A column of a table binding; the field id is the case number the binding's bindField and
 * extractObject switch on.
 */
public class Field<T> extends Column {
    public final TableBinding<T> binding;
    public final int fieldId;
    public final boolean isAutoIncrement;
    public final boolean isPrimaryKey;

    public Field(String name, TableBinding<T> binding, int fieldId, boolean isAutoIncrement, boolean isPrimaryKey) {
        super(name);
        this.binding = binding;
        this.fieldId = fieldId;
        this.isAutoIncrement = isAutoIncrement;
        this.isPrimaryKey = isPrimaryKey;
    }

    public int getIndex() {
        return fieldId;
    }

    public static <T> TableBinding<T> getFirstBinding(Field<T>[] fields) {
        return fields[0].binding;
    }

    public static <T> Class<T> getBindClass(Field<T>[] fields) {
        return getFirstBinding(fields).bindingType();
    }
}
