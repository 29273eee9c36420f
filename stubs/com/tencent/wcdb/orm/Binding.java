// Stand-in for WCDB (com.tencent.wcdb.orm.Binding): the column definitions of a table binding.
package com.tencent.wcdb.orm;

import com.tencent.wcdb.core.Handle;
import com.tencent.wcdb.winq.ColumnDef;

import java.util.ArrayList;
import java.util.List;

public class Binding {
    final List<ColumnDef> columnDefs = new ArrayList<>();

    public Binding addColumnDef(ColumnDef def) {
        columnDefs.add(def);
        return this;
    }

    /** Creates the table when it does not exist; false (with the error kept on the handle) when that fails. */
    public boolean createTable(String tableName, Handle handle) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"")
                .append(tableName.replace("\"", "\"\"")).append("\"(");
        for (int i = 0; i < columnDefs.size(); i++) {
            sql.append(i == 0 ? "" : ", ").append(columnDefs.get(i).getDescription());
        }
        return handle.execute(sql.append(')').toString());
    }
}
