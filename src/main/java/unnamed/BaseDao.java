/*
 * Gives data-access subclasses statement builders and one-call operations over the handle from
 * DatabaseContext. Delete, insert, update and table creation call getHandle(true), while selects
 * call getHandle(false). Each builder also receives needCloseHandle so it knows whether to close
 * that handle when it finishes. The convenience methods chain a single builder and execute it at
 * once. executeBinding works on the handle directly and closes it itself.
 */
package unnamed;

import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.winq.Expression;
import com.tencent.wcdb.winq.OrderingTerm;

import java.util.List;

public abstract class BaseDao extends DatabaseContext {
    
    public Deleter newDelete() {
        return new Deleter(getHandle(true), false,needCloseHandle());
    }

    public <T> SelectQuery<T> newSelect() {
        return new SelectQuery<>(getHandle(false), false, needCloseHandle());
    }

    public <T> Inserter<T> newInsert() {
        return new Inserter<>(getHandle(true), false, needCloseHandle());
    }

    public <T> Updater<T> newUpdate() {
        return new Updater<>(getHandle(true), false, needCloseHandle());
    }

    public <T> void executeBinding(String tableName, TableBinding<T> binding) {
        Handle handle = null;
        try {
            handle = getHandle(true);
            // createTable reports failure by returning false, so the handle builds the exception
            // that is thrown and the caller sees the database error.
            if (!binding.baseBinding().createTable(tableName,handle)) {
                throw handle.createException();
            }
        } finally {
            // The handle is invalidated only when needCloseHandle asks for it. The null check
            // covers getHandle itself throwing before a handle exists.
            if (needCloseHandle() && handle != null) {
                handle.invalidate();
            }
        }
    }

    public <T> void insertObject(T object, Field<T>[] fields, String tableName) {
        this.<T>newInsert().intoTable(tableName).value(object).onFields(fields)
                .execute();
    }

    public <T> void updateObject(T object, Field<T>[] fields, String tableName, Expression whereClause) {
        this.<T>newUpdate().setTable(tableName).setColumns(fields).setValue(object).setWhere(whereClause).execute();
    }

    public void deleteWhere(String tableName, Expression whereClause) {
        newDelete().fromTable(tableName).where(whereClause).execute();
    }

    public <T> List<T> selectOrdered(Field<T>[] fields, String tableName, OrderingTerm orderingTerm) {
        SelectQuery<T> selectQuery = newSelect();
        return selectQuery.select(fields).from(tableName).orderBy(orderingTerm).getList();
    }

    /**
     * Clauses are applied in builder order. For example, limit 20 with offset 40 returns rows 41
     * to 60 of the ordered matches.
     */
    public <T> List<T> selectPage(Field<T>[] fields, String tableName, Expression whereClause, OrderingTerm orderingTerm, long limit, long offset) {
        SelectQuery<T> selectQuery = newSelect();
        return selectQuery.select(fields).from(tableName).where(whereClause).orderBy(orderingTerm)
                .limit(limit).offset(offset).getList();
    }

    /**
     * Returns null when no row matches, because getFirst leaves its value unset for an empty
     * result.
     */
    public <T> T selectFirst(Field<T>[] fields, String tableName, Expression whereClause) {
        SelectQuery<T> selectQuery = newSelect();
        return selectQuery.select(fields).from(tableName).where(whereClause).getFirst();
    }

}
