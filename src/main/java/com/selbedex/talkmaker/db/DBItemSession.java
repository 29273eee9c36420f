/*
 * Maps the ItemSession class onto a WCDB table of 21 columns, so that sessions can be written as
 * statement parameters and read back from result rows. A static initializer builds one shared
 * Binding, registers a column definition (type plus an optional primary key or default) for each
 * column, and creates one Field per column carrying a fixed index from 1 to 21. bindField and
 * extractObject both switch on that index, so a Field always maps to the same ItemSession member
 * in either direction. The ORM reaches the table schema through baseBinding() and the per-row read
 * and write work through the singleton INSTANCE.
 */
package com.selbedex.talkmaker.db;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.orm.Binding;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

import unnamed.Field;
import unnamed.TableBinding;

/**
 * Singleton binding: the static block creates the only instance and every Field constant refers
 * back to it.
 */
public class DBItemSession implements TableBinding<ItemSession> {
    /**
     * Holds the column definitions built in the static block, in index order from sessionId to
     * recommend; baseBinding() hands this one object out.
     */
    private static final Binding baseBinding;
    /**
     * Assigned in the static block before any Field is built, because each Field constructor
     * receives it; if this moved below the Fields, they would capture null.
     */
    public static final DBItemSession INSTANCE;
    /**
     * Each constant below is assigned exactly once in the static block; its getIndex() value
     * selects the matching case in bindField and extractObject.
     */
    public static final Field<ItemSession> gender;
    public static final Field<ItemSession> groupAdminName;
    public static final Field<ItemSession> groupAdminUid;
    public static final Field<ItemSession> groupMembers;
    public static final Field<ItemSession> lastTime;
    public static final Field<ItemSession> memberList;
    public static final Field<ItemSession> messageCount;
    public static final Field<ItemSession> messageUnreadCount;
    public static final Field<ItemSession> priority;
    public static final Field<ItemSession> recommend;
    public static final Field<ItemSession> sessionAuthorUid;
    public static final Field<ItemSession> sessionIconBase64;
    public static final Field<ItemSession> sessionIconUrl;
    public static final Field<ItemSession> sessionId;
    public static final Field<ItemSession> sessionRoleUid;
    public static final Field<ItemSession> sessionSelfRoleUid;
    public static final Field<ItemSession> sessionType;
    public static final Field<ItemSession> state;
    public static final Field<ItemSession> time;
    public static final Field<ItemSession> title;
    public static final Field<ItemSession> description;

    /**
     * Returns a new array on each call, listing the columns in index order 1 through 21, so
     * callers may change the array without affecting later calls.
     */
    public static Field<ItemSession>[] allFields() {
        return new Field[]{sessionId, title, description, sessionIconUrl, sessionIconBase64, sessionType, time,
                groupAdminUid, groupAdminName, messageCount, lastTime, memberList, gender, groupMembers, priority,
                sessionAuthorUid, sessionRoleUid, sessionSelfRoleUid, messageUnreadCount, state, recommend};
    }

    /**
     * Gives the same 21 fields in the same order as allFields, as an instance method; adding a
     * column means extending both lists and both switches.
     */
    public Field<ItemSession>[] allBindingFields() {
        return new Field[]{sessionId, title, description, sessionIconUrl, sessionIconBase64, sessionType, time,
                groupAdminUid, groupAdminName, messageCount, lastTime, memberList, gender, groupMembers, priority,
                sessionAuthorUid, sessionRoleUid, sessionSelfRoleUid, messageUnreadCount, state, recommend};
    }

    /**
     * Tells the ORM which class this binding reads and writes, and is the upper bound for the
     * output classes extractObject accepts.
     */
    @Override
    public Class<ItemSession> bindingType() {
        return ItemSession.class;
    }

    /**
     * Always false: the key is the text column sessionId, supplied by the caller, so no insert
     * asks the database to generate a key.
     */
    @Override
    public boolean isAutoIncrement(ItemSession obj) {
        return false;
    }

    /**
     * Left empty because isAutoIncrement is false, so there is no generated row id to copy back
     * into the object.
     */
    @Override
    public void setLastInsertRowId(ItemSession obj, long rowid) {
    }

    /**
     * Writes one member of obj into statement parameter index; field picks the member and index is
     * the placeholder position, and the two are unrelated numbers.
     */
    @Override
    public void bindField(ItemSession obj, Field<ItemSession> field, int index, PreparedStatement stmt) {
        // Text members become bindNull when null, so the stored column is NULL and not the
        // declared "" default; primitive members are always bound as they are.
        switch (field.getIndex()) {
            case 1:
                if (obj.sessionId != null) {
                    stmt.bindText(obj.sessionId, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 2:
                if (obj.title != null) {
                    stmt.bindText(obj.title, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 3:
                if (obj.description != null) {
                    stmt.bindText(obj.description, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 4:
                if (obj.sessionIconUrl != null) {
                    stmt.bindText(obj.sessionIconUrl, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 5:
                if (obj.sessionIconBase64 != null) {
                    stmt.bindText(obj.sessionIconBase64, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            // sessionType, messageCount, lastTime, gender, priority, messageUnreadCount, state and
            // recommend skip the null check, since a primitive value is bound directly.
            case 6:
                stmt.bindInteger(obj.sessionType, index);
                return;
            case 7:
                if (obj.time != null) {
                    stmt.bindText(obj.time, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 8:
                if (obj.groupAdminUid != null) {
                    stmt.bindText(obj.groupAdminUid, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 9:
                if (obj.groupAdminName != null) {
                    stmt.bindText(obj.groupAdminName, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 10:
                stmt.bindInteger(obj.messageCount, index);
                return;
            // lastTime goes through bindInteger here but is read back with getLong, so values
            // wider than an int round-trip through the Integer column.
            case 11:
                stmt.bindInteger(obj.lastTime, index);
                return;
            case 12:
                if (obj.memberList != null) {
                    stmt.bindText(obj.memberList, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 13:
                stmt.bindInteger(obj.gender, index);
                return;
            case 14:
                if (obj.groupMembers != null) {
                    stmt.bindText(obj.groupMembers, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 15:
                stmt.bindInteger(obj.priority, index);
                return;
            case 16:
                if (obj.sessionAuthorUid != null) {
                    stmt.bindText(obj.sessionAuthorUid, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 17:
                if (obj.sessionRoleUid != null) {
                    stmt.bindText(obj.sessionRoleUid, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 18:
                if (obj.sessionSelfRoleUid != null) {
                    stmt.bindText(obj.sessionSelfRoleUid, index);
                    return;
                } else {
                    stmt.bindNull(index);
                    return;
                }
            case 19:
                stmt.bindInteger(obj.messageUnreadCount, index);
                return;
            case 20:
                stmt.bindInteger(obj.state, index);
                return;
            // recommend is bound as a boolean although its column is declared Integer with default
            // 0.
            case 21:
                stmt.bindBool(obj.recommend, index);
                return;
            // A field whose index is outside 1 to 21 leaves its parameter unbound rather than
            // raising an error.
            default:
                return;
        }
    }

    /**
     * Builds one object from the current row; cols must be in the same order as the selected
     * result columns, because the loop pairs the n-th entry of cols with result column n.
     */
    @Override
    public <R extends ItemSession> R extractObject(Field<ItemSession>[] cols, PreparedStatement stmt, Class<R> outputClass) throws IllegalAccessException, InstantiationException {
        // Creates the object reflectively, so outputClass needs a constructor with no arguments
        // that this class can reach; otherwise one of the declared exceptions is thrown.
        ItemSession object = outputClass.newInstance();
        // Counts result columns from 0 and is separate from field.getIndex(); for example, with
        // cols = {title, lastTime}, title is read from column 0 and lastTime from column 1.
        int index = 0;
        for (Field<ItemSession> field : cols) {
            switch (field.getIndex()) {
                case 1:
                    // A NULL text column is skipped, so the member keeps whatever value the newly
                    // created object already has instead of being set to null or "".
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.sessionId = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 2:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.title = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 3:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.description = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 4:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.sessionIconUrl = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 5:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.sessionIconBase64 = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                // Integer columns are read without a NULL check, unlike the text columns above.
                case 6:
                    object.sessionType = stmt.getInt(index);
                    break;
                case 7:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.time = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 8:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.groupAdminUid = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 9:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.groupAdminName = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 10:
                    object.messageCount = stmt.getInt(index);
                    break;
                // Read as a long, matching the wider value that bindField stores for this member.
                case 11:
                    object.lastTime = stmt.getLong(index);
                    break;
                case 12:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.memberList = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 13:
                    object.gender = stmt.getInt(index);
                    break;
                case 14:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.groupMembers = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 15:
                    object.priority = stmt.getInt(index);
                    break;
                case 16:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.sessionAuthorUid = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 17:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.sessionRoleUid = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 18:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        object.sessionSelfRoleUid = stmt.getText(index);
                        break;
                    } else {
                        break;
                    }
                case 19:
                    object.messageUnreadCount = stmt.getInt(index);
                    break;
                case 20:
                    object.state = stmt.getInt(index);
                    break;
                // The Integer column is read back as a boolean, mirroring bindBool in bindField.
                case 21:
                    object.recommend = stmt.getBool(index);
                    break;
            }
            // Advances for every entry in cols, including an index no case matches, so later
            // fields stay lined up with their result columns.
            index++;
        }
        // The cast is unchecked but holds, because the object came from outputClass.newInstance().
        return (R) object;
    }

    /**
     * Gives the ORM the shared table definition built once in the static block.
     */
    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    static {
        // Created first so that each column definition below can be added to it right after its
        // Field is built.
        Binding binding = new Binding();
        baseBinding = binding;
        // Must exist before the first Field is created, since every Field constructor below takes
        // INSTANCE as its owner.
        INSTANCE = new DBItemSession();
        // Each Field takes its column name, its owning binding and its index; the same index must
        // appear in the matching case of bindField and extractObject, or values go to the wrong
        // member.
        Field<ItemSession> field = new Field<>("sessionId", INSTANCE, 1, false, true);
        sessionId = field;
        ColumnDef columnDef = new ColumnDef(field, ColumnType.Text);
        // sessionId is the only column with a primary key constraint, and the only Field created
        // with true as its last argument.
        columnDef.constraint(new ColumnConstraint().primaryKey());
        binding.addColumnDef(columnDef);
        Field<ItemSession> field2 = new Field<>("title", INSTANCE, 2, false, false);
        title = field2;
        ColumnDef columnDef2 = new ColumnDef(field2, ColumnType.Text);
        // Text columns from title through groupMembers default to "", which takes effect only when
        // an insert omits the column, because bindField sends NULL for a null member.
        columnDef2.constraint(new ColumnConstraint().defaultTo(""));
        binding.addColumnDef(columnDef2);
        Field<ItemSession> field3 = new Field<>("description", INSTANCE, 3, false, false);
        description = field3;
        ColumnDef columnDef3 = new ColumnDef(field3, ColumnType.Text);
        columnDef3.constraint(new ColumnConstraint().defaultTo(""));
        binding.addColumnDef(columnDef3);
        Field<ItemSession> field4 = new Field<>("sessionIconUrl", INSTANCE, 4, false, false);
        sessionIconUrl = field4;
        ColumnDef columnDef4 = new ColumnDef(field4, ColumnType.Text);
        columnDef4.constraint(new ColumnConstraint().defaultTo(""));
        binding.addColumnDef(columnDef4);
        Field<ItemSession> field5 = new Field<>("sessionIconBase64", INSTANCE, 5, false, false);
        sessionIconBase64 = field5;
        ColumnDef columnDef5 = new ColumnDef(field5, ColumnType.Text);
        columnDef5.constraint(new ColumnConstraint().defaultTo(""));
        binding.addColumnDef(columnDef5);
        Field<ItemSession> field6 = new Field<>("sessionType", INSTANCE, 6, false, false);
        sessionType = field6;
        ColumnDef columnDef6 = new ColumnDef(field6, ColumnType.Integer);
        // Integer columns default to 0 when an insert leaves them out.
        columnDef6.constraint(new ColumnConstraint().defaultTo(0));
        binding.addColumnDef(columnDef6);
        Field<ItemSession> field7 = new Field<>("time", INSTANCE, 7, false, false);
        time = field7;
        ColumnDef columnDef7 = new ColumnDef(field7, ColumnType.Text);
        columnDef7.constraint(new ColumnConstraint().defaultTo(""));
        binding.addColumnDef(columnDef7);
        Field<ItemSession> field8 = new Field<>("groupAdminUid", INSTANCE, 8, false, false);
        groupAdminUid = field8;
        ColumnDef columnDef8 = new ColumnDef(field8, ColumnType.Text);
        columnDef8.constraint(new ColumnConstraint().defaultTo(""));
        binding.addColumnDef(columnDef8);
        Field<ItemSession> field9 = new Field<>("groupAdminName", INSTANCE, 9, false, false);
        groupAdminName = field9;
        ColumnDef columnDef9 = new ColumnDef(field9, ColumnType.Text);
        columnDef9.constraint(new ColumnConstraint().defaultTo(""));
        binding.addColumnDef(columnDef9);
        Field<ItemSession> field10 = new Field<>("messageCount", INSTANCE, 10, false, false);
        messageCount = field10;
        ColumnDef columnDef10 = new ColumnDef(field10, ColumnType.Integer);
        columnDef10.constraint(new ColumnConstraint().defaultTo(0));
        binding.addColumnDef(columnDef10);
        Field<ItemSession> field11 = new Field<>("lastTime", INSTANCE, 11, false, false);
        lastTime = field11;
        ColumnDef columnDef11 = new ColumnDef(field11, ColumnType.Integer);
        columnDef11.constraint(new ColumnConstraint().defaultTo(0));
        binding.addColumnDef(columnDef11);
        Field<ItemSession> field12 = new Field<>("memberList", INSTANCE, 12, false, false);
        memberList = field12;
        ColumnDef columnDef12 = new ColumnDef(field12, ColumnType.Text);
        columnDef12.constraint(new ColumnConstraint().defaultTo(""));
        binding.addColumnDef(columnDef12);
        Field<ItemSession> field13 = new Field<>("gender", INSTANCE, 13, false, false);
        gender = field13;
        ColumnDef columnDef13 = new ColumnDef(field13, ColumnType.Integer);
        columnDef13.constraint(new ColumnConstraint().defaultTo(0));
        binding.addColumnDef(columnDef13);
        Field<ItemSession> field14 = new Field<>("groupMembers", INSTANCE, 14, false, false);
        groupMembers = field14;
        ColumnDef columnDef14 = new ColumnDef(field14, ColumnType.Text);
        columnDef14.constraint(new ColumnConstraint().defaultTo(""));
        binding.addColumnDef(columnDef14);
        Field<ItemSession> field15 = new Field<>("priority", INSTANCE, 15, false, false);
        priority = field15;
        ColumnDef columnDef15 = new ColumnDef(field15, ColumnType.Integer);
        columnDef15.constraint(new ColumnConstraint().defaultTo(0));
        binding.addColumnDef(columnDef15);
        Field<ItemSession> field16 = new Field<>("sessionAuthorUid", INSTANCE, 16, false, false);
        sessionAuthorUid = field16;
        // sessionAuthorUid, sessionRoleUid and sessionSelfRoleUid are added with no constraint, so
        // a row that omits them stores NULL instead of "".
        binding.addColumnDef(new ColumnDef(field16, ColumnType.Text));
        Field<ItemSession> field17 = new Field<>("sessionRoleUid", INSTANCE, 17, false, false);
        sessionRoleUid = field17;
        binding.addColumnDef(new ColumnDef(field17, ColumnType.Text));
        Field<ItemSession> field18 = new Field<>("sessionSelfRoleUid", INSTANCE, 18, false, false);
        sessionSelfRoleUid = field18;
        binding.addColumnDef(new ColumnDef(field18, ColumnType.Text));
        Field<ItemSession> field19 = new Field<>("messageUnreadCount", INSTANCE, 19, false, false);
        messageUnreadCount = field19;
        ColumnDef columnDef16 = new ColumnDef(field19, ColumnType.Integer);
        columnDef16.constraint(new ColumnConstraint().defaultTo(0));
        binding.addColumnDef(columnDef16);
        Field<ItemSession> field20 = new Field<>("state", INSTANCE, 20, false, false);
        state = field20;
        ColumnDef columnDef17 = new ColumnDef(field20, ColumnType.Integer);
        columnDef17.constraint(new ColumnConstraint().defaultTo(0));
        binding.addColumnDef(columnDef17);
        Field<ItemSession> field21 = new Field<>("recommend", INSTANCE, 21, false, false);
        recommend = field21;
        // recommend is stored in an Integer column defaulting to 0, although the code reads and
        // writes it with getBool and bindBool.
        ColumnDef columnDef18 = new ColumnDef(field21, ColumnType.Integer);
        columnDef18.constraint(new ColumnConstraint().defaultTo(0));
        binding.addColumnDef(columnDef18);
    }
}
