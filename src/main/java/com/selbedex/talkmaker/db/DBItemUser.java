/*
 * Maps ItemUser objects to and from a 14-column table through the WCDB ORM interfaces. The static
 * block builds one Field and one ColumnDef per column, numbers them 1 to 14, and registers each
 * definition on the shared baseBinding. bindField and extractObject then switch on that same
 * number to move one value between an ItemUser field and a prepared statement. Text columns get
 * NULL when the Java string is null, while numeric and boolean columns are always written as
 * values. Only chatId, stored under the column name uid, is the primary key.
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
 * Only 14 of ItemUser's fields are persisted. backgroundImageUrl, recommend, longMemoryState,
 * mode, enableEmoji, showTime and selected have no column, and objects built by extractObject keep
 * their initial values for them.
 */
public class DBItemUser implements TableBinding<ItemUser> {
    /**
     * Holds the column definitions added in the static block. baseBinding() returns this same
     * object, so every use of INSTANCE shares it.
     */
    private static final Binding baseBinding;
    /**
     * Created before any Field, because each Field is constructed with this instance as its owner.
     */
    public static final DBItemUser INSTANCE;
    public static final Field<ItemUser> authorUid;
    public static final Field<ItemUser> aiType;
    public static final Field<ItemUser> author;
    public static final Field<ItemUser> character;
    public static final Field<ItemUser> gender;
    /**
     * Mapped to the column named uid, not chatId. It is the only field created with its last
     * constructor flag set to true, and the only column declared primary key and NOT NULL.
     */
    public static final Field<ItemUser> chatId;
    public static final Field<ItemUser> iconImage;
    public static final Field<ItemUser> iconBase64;
    public static final Field<ItemUser> intro;
    public static final Field<ItemUser> introduction;
    public static final Field<ItemUser> lines;
    public static final Field<ItemUser> isPublic;
    public static final Field<ItemUser> type;
    public static final Field<ItemUser> username;
    public DBItemUser() {
    }

    /**
     * Returns a new array ordered by field number rather than declaration order, so position i
     * holds the field numbered i+1.
     */
    public static Field<ItemUser>[] allFields() {
        return new Field[]{chatId, aiType, author, authorUid, character, gender, iconImage, iconBase64, intro, introduction, lines, isPublic, type, username};
    }

    /**
     * Repeats the allFields array. A column added later needs an entry here, in allFields, in the
     * static block and in both switch statements before it is written and read.
     */
    public Field<ItemUser>[] allBindingFields() {
        return new Field[]{chatId, aiType, author, authorUid, character, gender, iconImage, iconBase64, intro, introduction, lines, isPublic, type, username};
    }

    /**
     * chatId is a text key supplied by the caller, so no row is treated as auto-increment and
     * setLastInsertRowId has no generated row id to copy back.
     */
    @Override
    public boolean isAutoIncrement(ItemUser object) {
        return false;
    }

    @Override
    public void setLastInsertRowId(ItemUser obj, long value) {
    }

    /**
     * Binds one ItemUser value at statement parameter position index. The switch key is the
     * field's own number from the static block and is unrelated to index: binding username as the
     * first parameter uses case 14 with index 1. A number outside 1 to 14 binds nothing, leaving
     * that parameter unset.
     */
    @Override
    public void bindField(ItemUser object, Field<ItemUser> field, int index, PreparedStatement stmt) {
        switch(field.getIndex()) {
            case 1:
                if (object.chatId != null) {
                    stmt.bindText(object.chatId, index);
                } else {
                    stmt.bindNull(index);
                }
                break;
            case 2:
                if (object.aiType != null) {
                    stmt.bindText(object.aiType, index);
                } else {
                    stmt.bindNull(index);
                }
                break;
            case 3:
                if (object.author != null) {
                    stmt.bindText(object.author, index);
                } else {
                    stmt.bindNull(index);
                }
                break;
            case 4:
                // Primitive fields have no null state, so authorUid, gender, isPublic and type are
                // always bound as values. An ItemUser that was never filled in still binds 0 or
                // false for them.
                stmt.bindInteger(object.authorUid, index);
                break;
            case 5:
                if (object.character != null) {
                    stmt.bindText(object.character, index);
                } else {
                    stmt.bindNull(index);
                }
                break;
            case 6:
                stmt.bindInteger(object.gender, index);
                break;
            case 7:
                if (object.iconImage != null) {
                    stmt.bindText(object.iconImage, index);
                } else {
                    stmt.bindNull(index);
                }
                break;
            case 8:
                if (object.iconBase64 != null) {
                    stmt.bindText(object.iconBase64, index);
                } else {
                    stmt.bindNull(index);
                }
                break;
            case 9:
                if (object.intro != null) {
                    stmt.bindText(object.intro, index);
                } else {
                    stmt.bindNull(index);
                }
                break;
            case 10:
                if (object.introduction != null) {
                    stmt.bindText(object.introduction, index);
                } else {
                    stmt.bindNull(index);
                }
                break;
            case 11:
                if (object.lines != null) {
                    stmt.bindText(object.lines, index);
                } else {
                    stmt.bindNull(index);
                }
                break;
            case 12:
                // isPublic is declared as an Integer column with default 0 but is written through
                // bindBool.
                stmt.bindBool(object.isPublic, index);
                break;
            case 13:
                stmt.bindInteger(object.type, index);
                break;
            case 14:
                if (object.username != null) {
                    stmt.bindText(object.username, index);
                } else {
                    stmt.bindNull(index);
                }
        }
    }

    /**
     * Creates a new R through its no-argument constructor, so a type without an accessible one
     * fails with InstantiationException or IllegalAccessException. Columns are read by position in
     * the order of fields. For fields {chatId, username}, chatId comes from column 0 and username
     * from column 1, so fields has to match the column order of the query behind stmt.
     */
    @Override
    public <R extends ItemUser> R extractObject(Field<ItemUser>[] fields, PreparedStatement stmt, Class<R> objType) throws IllegalAccessException, InstantiationException {
        R ret = (R) objType.newInstance();
        int index = 0;
        int count = fields.length;

        for(int i = 0; i < count; ++i) {
            Field<ItemUser> field = fields[i];
            switch(field.getIndex()) {
                case 1:
                    // A NULL text column is skipped, which leaves the field as the new instance
                    // set it. For ItemUser's strings that is null, not the column default of an
                    // empty string.
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        ret.chatId = stmt.getText(index);
                    }
                    break;
                case 2:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        ret.aiType = stmt.getText(index);
                    }
                    break;
                case 3:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        ret.author = stmt.getText(index);
                    }
                    break;
                case 4:
                    // Numeric and boolean columns are read without a NULL check.
                    ret.authorUid = stmt.getLong(index);
                    break;
                case 5:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        ret.character = stmt.getText(index);
                    }
                    break;
                case 6:
                    ret.gender = stmt.getInt(index);
                    break;
                case 7:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        ret.iconImage = stmt.getText(index);
                    }
                    break;
                case 8:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        ret.iconBase64 = stmt.getText(index);
                    }
                    break;
                case 9:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        ret.intro = stmt.getText(index);
                    }
                    break;
                case 10:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        ret.introduction = stmt.getText(index);
                    }
                    break;
                case 11:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        ret.lines = stmt.getText(index);
                    }
                    break;
                case 12:
                    ret.isPublic = stmt.getBool(index);
                    break;
                case 13:
                    ret.type = stmt.getInt(index);
                    break;
                case 14:
                    if (stmt.getColumnType(index) != ColumnType.Null) {
                        ret.username = stmt.getText(index);
                    }
            }

            // index advances for every field, including one whose number matches no case, so later
            // fields stay aligned with their columns.
            ++index;
        }

        return ret;
    }

    @Override
    public Binding baseBinding() {
        return baseBinding;
    }

    @Override
    public Class<ItemUser> bindingType() {
        return ItemUser.class;
    }

    static {
        // The addColumnDef calls below run in field-number order, 1 to 14, so the registered
        // column definitions follow that order.
        baseBinding = new Binding();
        INSTANCE = new DBItemUser();
        chatId = new Field("uid", INSTANCE, 1, false, true);
        ColumnDef chatIdColdef = new ColumnDef(chatId, ColumnType.Text);
        chatIdColdef.constraint(new ColumnConstraint().primaryKey());
        chatIdColdef.constraint(new ColumnConstraint().notNull());
        baseBinding.addColumnDef(chatIdColdef);
        // Every column other than uid gets a default: an empty string for text columns and 0 for
        // integer columns, isPublic included.
        aiType = new Field("aiType", INSTANCE, 2, false, false);
        ColumnDef aiTypeColdef = new ColumnDef(aiType, ColumnType.Text);
        aiTypeColdef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(aiTypeColdef);
        author = new Field("author", INSTANCE, 3, false, false);
        ColumnDef authorColdef = new ColumnDef(author, ColumnType.Text);
        authorColdef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(authorColdef);
        authorUid = new Field("authorUid", INSTANCE, 4, false, false);
        ColumnDef authorUidColdef = new ColumnDef(authorUid, ColumnType.Integer);
        authorUidColdef.constraint(new ColumnConstraint().defaultTo(0));
        baseBinding.addColumnDef(authorUidColdef);
        character = new Field("character", INSTANCE, 5, false, false);
        ColumnDef characterColdef = new ColumnDef(character, ColumnType.Text);
        characterColdef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(characterColdef);
        gender = new Field("gender", INSTANCE, 6, false, false);
        ColumnDef genderColdef = new ColumnDef(gender, ColumnType.Integer);
        genderColdef.constraint(new ColumnConstraint().defaultTo(0));
        baseBinding.addColumnDef(genderColdef);
        iconImage = new Field("iconImage", INSTANCE, 7, false, false);
        ColumnDef iconImageColdef = new ColumnDef(iconImage, ColumnType.Text);
        iconImageColdef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(iconImageColdef);
        iconBase64 = new Field("iconBase64", INSTANCE, 8, false, false);
        ColumnDef iconBase64Coldef = new ColumnDef(iconBase64, ColumnType.Text);
        iconBase64Coldef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(iconBase64Coldef);
        intro = new Field("intro", INSTANCE, 9, false, false);
        ColumnDef introColdef = new ColumnDef(intro, ColumnType.Text);
        introColdef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(introColdef);
        introduction = new Field("introduction", INSTANCE, 10, false, false);
        ColumnDef introductionColdef = new ColumnDef(introduction, ColumnType.Text);
        introductionColdef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(introductionColdef);
        lines = new Field("lines", INSTANCE, 11, false, false);
        ColumnDef linesColdef = new ColumnDef(lines, ColumnType.Text);
        linesColdef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(linesColdef);
        isPublic = new Field("isPublic", INSTANCE, 12, false, false);
        ColumnDef isPublicColdef = new ColumnDef(isPublic, ColumnType.Integer);
        isPublicColdef.constraint(new ColumnConstraint().defaultTo(0));
        baseBinding.addColumnDef(isPublicColdef);
        type = new Field("type", INSTANCE, 13, false, false);
        ColumnDef typeColdef = new ColumnDef(type, ColumnType.Integer);
        typeColdef.constraint(new ColumnConstraint().defaultTo(0));
        baseBinding.addColumnDef(typeColdef);
        username = new Field("username", INSTANCE, 14, false, false);
        ColumnDef usernameColdef = new ColumnDef(username, ColumnType.Text);
        usernameColdef.constraint(new ColumnConstraint().defaultTo(""));
        baseBinding.addColumnDef(usernameColdef);
    }
}
