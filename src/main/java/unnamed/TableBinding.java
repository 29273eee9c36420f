package unnamed;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;

/**
 * Maps a class to a table: its fields, how each is bound to a statement parameter and read back
 * from a result row.
 */
public interface TableBinding<T> {
    Field<T>[] allBindingFields();

    Binding baseBinding();

    Class<T> bindingType();

    boolean isAutoIncrement(T object);

    void setLastInsertRowId(T object, long rowId);

    void bindField(T object, Field<T> field, int index, PreparedStatement statement);

    <R extends T> R extractObject(Field<T>[] fields, PreparedStatement statement, Class<R> objType)
            throws IllegalAccessException, InstantiationException;
}
