/*
 * Maps ItemMessage objects to and from table rows through the WCDB ORM binding interface.
 * Twenty-one Field constants each carry a fixed number from 1 to 21, and each is paired with a
 * column definition that a static block adds to the shared baseBinding during class
 * initialization. On writes, bindField switches on a field's number to pick the member and the
 * typed bind call. On reads, extractObject walks the requested fields in order and copies each
 * result column into a new instance. The two field lists, both switches and the column definitions
 * must stay in agreement whenever a member is added or retyped.
 */
package com.selbedex.talkmaker.db;

import com.tencent.wcdb.core.PreparedStatement;
import com.tencent.wcdb.winq.ColumnConstraint;
import com.tencent.wcdb.winq.ColumnDef;
import com.tencent.wcdb.winq.ColumnType;

import unnamed.Field;
import unnamed.TableBinding;

public class DBItemMessage implements TableBinding<ItemMessage> {
    /**
     * Shared column schema for the table. It starts empty and is filled only by the static blocks
     * below, one ColumnDef per Field.
     */
    private static final com.tencent.wcdb.orm.Binding baseBinding = new com.tencent.wcdb.orm.Binding();

    /**
     * Lists all twenty-one fields in number order. allFields below returns the same list, so a new
     * column has to be added to both. Each call builds a fresh array, so changing a returned array
     * does not affect later calls.
     */
    @Override
    public Field<ItemMessage>[] allBindingFields() {
        return new Field[] {
                msgID,
                msgType,
                msgRawBody,
                timestamp,
                createTimestamp,
                timeBubble,
                timeFlag,
                sessionId,
                sessionNickName,
                sessionIconUrl,
                sessionIconBase64,
                receiverUid,
                senderUid,
                nickName,
                faceURL,
                iconBase64,
                msgBody,
                sendFailFlag,
                senderRoleUid,
                receiverRoleUid,
                sessionType,
        };
    }

    @Override
    public com.tencent.wcdb.orm.Binding baseBinding() {
        // The same static instance is returned every time, so the schema is built once, when the
        // class is initialized.
        return baseBinding;
    }

    public static Field<ItemMessage>[] allFields() {
        return new Field[] {
                msgID,
                msgType,
                msgRawBody,
                timestamp,
                createTimestamp,
                timeBubble,
                timeFlag,
                sessionId,
                sessionNickName,
                sessionIconUrl,
                sessionIconBase64,
                receiverUid,
                senderUid,
                nickName,
                faceURL,
                iconBase64,
                msgBody,
                sendFailFlag,
                senderRoleUid,
                receiverRoleUid,
                sessionType,
        };
    }

    /**
     * Names the class this binding serves; extractObject still instantiates whatever targetClass
     * it is given.
     */
    @Override
    public Class<ItemMessage> bindingType() {
        return ItemMessage.class;
    }

    /**
     * Returns false because the key is the text msgID supplied by the object, not a generated row
     * id. For the same reason, setLastInsertRowId below writes nothing back.
     */
    @Override
    public boolean isAutoIncrement(ItemMessage object) {
        return false;
    }

    @Override
    public void setLastInsertRowId(ItemMessage object, long rowId) {
    }

    /**
     * field.getIndex() is the Field's own number from its constructor, while index is the
     * parameter slot in the prepared statement, so one field can land in different slots in
     * different statements. A number outside 1 to 21 matches no case and binds nothing.
     */
    @Override
    public void bindField(ItemMessage object, Field<ItemMessage> field, int index,
                          PreparedStatement statement) {
        switch (field.getIndex()) {
            case 1:
                // Non-null strings go through bindText, and null takes the separate bindNull call. All
                // nullable String members follow this pattern: cases 1, 3, 6, 8 to 17, 19 and 20.
                if (object.msgID != null) {
                    statement.bindText(object.msgID, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 2:
                // Primitive members have no null branch. msgType and sessionType (case 21) use
                // bindInteger(int), the two timestamps use bindInteger(long), and timeFlag and sendFailFlag use
                // bindBool. When a member's type changes, its call in this switch must change with
                // it.
                statement.bindInteger(object.msgType, index);
                break;
            case 3:
                if (object.msgRawBody != null) {
                    statement.bindText(object.msgRawBody, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 4:
                statement.bindInteger(object.timestamp, index);
                break;
            case 5:
                statement.bindInteger(object.createTimestamp, index);
                break;
            case 6:
                if (object.timeBubble != null) {
                    statement.bindText(object.timeBubble, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 7:
                // timeFlag is stored in an Integer column. bindBool here and getBool in
                // extractObject bridge the boolean member and the stored number, and sendFailFlag
                // works the same way.
                statement.bindBool(object.timeFlag, index);
                break;
            case 8:
                if (object.sessionId != null) {
                    statement.bindText(object.sessionId, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 9:
                if (object.sessionNickName != null) {
                    statement.bindText(object.sessionNickName, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 10:
                if (object.sessionIconUrl != null) {
                    statement.bindText(object.sessionIconUrl, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 11:
                if (object.sessionIconBase64 != null) {
                    statement.bindText(object.sessionIconBase64, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 12:
                if (object.receiverUid != null) {
                    statement.bindText(object.receiverUid, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 13:
                if (object.senderUid != null) {
                    statement.bindText(object.senderUid, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 14:
                if (object.nickName != null) {
                    statement.bindText(object.nickName, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 15:
                if (object.faceURL != null) {
                    statement.bindText(object.faceURL, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 16:
                if (object.iconBase64 != null) {
                    statement.bindText(object.iconBase64, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 17:
                if (object.msgBody != null) {
                    statement.bindText(object.msgBody, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 18:
                statement.bindBool(object.sendFailFlag, index);
                break;
            case 19:
                if (object.senderRoleUid != null) {
                    statement.bindText(object.senderRoleUid, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 20:
                if (object.receiverRoleUid != null) {
                    statement.bindText(object.receiverRoleUid, index);
                } else {
                    statement.bindNull(index);
                }
                break;
            case 21:
                statement.bindInteger(object.sessionType, index);
                break;
        }
    }

    /**
     * Builds one object from the current result row. The loop position index is the result column,
     * while the switch uses each field's number. Fields may therefore be any subset in any order,
     * as long as the query selected its columns in that same order. Members whose field is absent
     * keep whatever the no-argument constructor set.
     */
    @Override
    public <R extends ItemMessage> R extractObject(Field<ItemMessage>[] fields,
                                                           PreparedStatement statement, Class<R> targetClass) throws IllegalAccessException, InstantiationException {
        // newInstance needs an accessible no-argument constructor on targetClass. If that fails,
        // the declared IllegalAccessException or InstantiationException reaches the caller.
        R object = targetClass.newInstance();
        int index = 0;

        for (Field<ItemMessage> field : fields) {
            switch (field.getIndex()) {
                case 1:
                    // Skipping a NULL column leaves the member at its constructor value instead of
                    // assigning from it. The same check guards every text member below.
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.msgID = statement.getText(index);
                    }
                    break;
                case 2:
                    // Primitive members are read without a NULL check. msgType and sessionType use
                    // getInt, the timestamps use getLong and the two flags use getBool, matching
                    // the bind calls.
                    object.msgType = statement.getInt(index);
                    break;
                case 3:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.msgRawBody = statement.getText(index);
                    }
                    break;
                case 4:
                    // SQLite stores Integer columns as values of up to 64 bits, so a long
                    // millisecond timestamp fits without loss.
                    object.timestamp = statement.getLong(index);
                    break;
                case 5:
                    object.createTimestamp = statement.getLong(index);
                    break;
                case 6:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.timeBubble = statement.getText(index);
                    }
                    break;
                case 7:
                    object.timeFlag = statement.getBool(index);
                    break;
                case 8:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.sessionId = statement.getText(index);
                    }
                    break;
                case 9:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.sessionNickName = statement.getText(index);
                    }
                    break;
                case 10:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.sessionIconUrl = statement.getText(index);
                    }
                    break;
                case 11:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.sessionIconBase64 = statement.getText(index);
                    }
                    break;
                case 12:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.receiverUid = statement.getText(index);
                    }
                    break;
                case 13:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.senderUid = statement.getText(index);
                    }
                    break;
                case 14:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.nickName = statement.getText(index);
                    }
                    break;
                case 15:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.faceURL = statement.getText(index);
                    }
                    break;
                case 16:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.iconBase64 = statement.getText(index);
                    }
                    break;
                case 17:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.msgBody = statement.getText(index);
                    }
                    break;
                case 18:
                    object.sendFailFlag = statement.getBool(index);
                    break;
                case 19:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.senderRoleUid = statement.getText(index);
                    }
                    break;
                case 20:
                    if (statement.getColumnType(index) != ColumnType.Null) {
                        object.receiverRoleUid = statement.getText(index);
                    }
                    break;
                case 21:
                    object.sessionType = statement.getInt(index);
                    break;
            }

            // index advances for every field, even one whose number matches no case, so each later
            // field still reads its own column.
            index++;
        }

        // Returned as R, so a caller asking for a subclass of ItemMessage gets that subclass, with
        // only the ItemMessage members filled here.
        return object;
    }

    /**
     * Must stay above the Field constants. Static initializers run in textual order, and each
     * Field constructor receives INSTANCE, which would still be null if this line moved below
     * them.
     */
    public static final DBItemMessage INSTANCE = new DBItemMessage();

    /**
     * The third argument is the number both switches match on. The last argument is true only
     * here, on the field that is also the primary key.
     */
    public static final Field<ItemMessage> msgID = new Field<ItemMessage>("msgID", INSTANCE, 1, false, true);

    static {
        // Only msgID carries the primaryKey and notNull constraints.
        ColumnDef columnDef = new ColumnDef(msgID, ColumnType.Text);
        // primaryKey makes msgID unique, so a second row with the same msgID conflicts with the
        // first. notNull rejects a row whose msgID is null, which bindField would send through
        // bindNull.
        columnDef.constraint(new ColumnConstraint().primaryKey());
        columnDef.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(columnDef);
    }

    /**
     * Each Field is followed by a static block that registers its column, so columns enter
     * baseBinding in the order of the numbers 1 to 21.
     */
    public static final Field<ItemMessage> msgType = new Field<ItemMessage>("msgType", INSTANCE, 2, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(msgType, ColumnType.Integer);
        // The other integer columns take the same defaultTo(0), except sendFailFlag. Text columns up
        // to msgBody take defaultTo("").
        columnDef.constraint(new ColumnConstraint().defaultTo(0));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> msgRawBody = new Field<ItemMessage>("msgRawBody", INSTANCE, 3, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(msgRawBody, ColumnType.Text);
        // defaultTo("") applies only when an insert leaves the column out. For a listed field,
        // bindField binds NULL for a null member, and that NULL is stored instead of the default.
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> timestamp = new Field<ItemMessage>("timestamp", INSTANCE, 4, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(timestamp, ColumnType.Integer);
        columnDef.constraint(new ColumnConstraint().defaultTo(0));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> createTimestamp = new Field<ItemMessage>("createTimestamp", INSTANCE, 5, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(createTimestamp, ColumnType.Integer);
        columnDef.constraint(new ColumnConstraint().defaultTo(0));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> timeBubble = new Field<ItemMessage>("timeBubble", INSTANCE, 6, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(timeBubble, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> timeFlag = new Field<ItemMessage>("timeFlag", INSTANCE, 7, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(timeFlag, ColumnType.Integer);
        columnDef.constraint(new ColumnConstraint().defaultTo(0));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> sessionId = new Field<ItemMessage>("sessionId", INSTANCE, 8, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(sessionId, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> sessionNickName = new Field<ItemMessage>("sessionNickName", INSTANCE, 9, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(sessionNickName, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> sessionIconUrl = new Field<ItemMessage>("sessionIconUrl", INSTANCE, 10, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(sessionIconUrl, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> sessionIconBase64 = new Field<ItemMessage>("sessionIconBase64", INSTANCE, 11, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(sessionIconBase64, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> receiverUid = new Field<ItemMessage>("receiverUid", INSTANCE, 12, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(receiverUid, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> senderUid = new Field<ItemMessage>("senderUid", INSTANCE, 13, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(senderUid, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> nickName = new Field<ItemMessage>("nickName", INSTANCE, 14, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(nickName, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> faceURL = new Field<ItemMessage>("faceURL", INSTANCE, 15, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(faceURL, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> iconBase64 = new Field<ItemMessage>("iconBase64", INSTANCE, 16, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(iconBase64, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> msgBody = new Field<ItemMessage>("msgBody", INSTANCE, 17, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(msgBody, ColumnType.Text);
        columnDef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> sendFailFlag = new Field<ItemMessage>("sendFailFlag", INSTANCE, 18, false, false);

    static {
        // With no defaultTo, an insert that leaves this column out stores NULL rather than 0.
        ColumnDef columnDef = new ColumnDef(sendFailFlag, ColumnType.Integer);
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> senderRoleUid = new Field<ItemMessage>("senderRoleUid", INSTANCE, 19, false, false);

    static {
        // senderRoleUid and receiverRoleUid have no default. A row inserted without them holds
        // NULL, and extractObject then leaves those members at their constructor values.
        ColumnDef columnDef = new ColumnDef(senderRoleUid, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> receiverRoleUid = new Field<ItemMessage>("receiverRoleUid", INSTANCE, 20, false, false);

    static {
        ColumnDef columnDef = new ColumnDef(receiverRoleUid, ColumnType.Text);
        baseBinding.addColumnDef(columnDef);
    }

    public static final Field<ItemMessage> sessionType = new Field<ItemMessage>("sessionType", INSTANCE, 21, false, false);

    static {
        // sessionType has the last number, 21. A new column would take 22 and needs a Field with
        // its static block, a case in both bindField and extractObject, and an entry in both field
        // arrays.
        ColumnDef columnDef = new ColumnDef(sessionType, ColumnType.Integer);
        columnDef.constraint(new ColumnConstraint().defaultTo(0));
        baseBinding.addColumnDef(columnDef);
    }
}
