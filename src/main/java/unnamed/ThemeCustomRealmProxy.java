/*
 * Backs the ThemeItem model with a Realm table named "class_ThemeCustom" that has sixteen columns,
 * and reads and writes every property directly on a native row instead of on Java fields. The
 * static block builds the expected schema. ThemeCustomColumnInfo resolves each property name to a
 * column index. validateTable checks an existing table against the schema and returns those
 * indices. Each proxy gets its realm, row and column info from realm$injectObjectContext, which
 * must run before any accessor is called. Setters behave differently while the object is still
 * under construction. copyOrUpdate turns a ThemeItem into a managed row by copying all sixteen
 * values through the setters.
 */
package unnamed;

import android.util.Log;

import io.realm.BaseRealm;
import io.realm.ProxyState;
import io.realm.Realm;
import io.realm.RealmFieldType;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeCustomRealmProxy extends ThemeItem
        implements RealmObjectProxy, ThemeCustomRealmProxyInterface {

    /**
     * Describes the table this proxy expects: the sixteen persisted properties in column order,
     * with no primary key and no index. The last flag is true for every integer and boolean
     * property and false for the three strings. This matches validateTable, which rejects nullable
     * integer or boolean columns and insists that the string columns be nullable.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indices for this object's table, assigned in realm$injectObjectContext. Every getter
     * and setter reads its column index from here, so a null value makes every accessor fail.
     */
    public ThemeCustomColumnInfo columnInfo;
    /**
     * Holds the realm, the row, the underConstruction flag and acceptDefaultValue. It stays null
     * until realm$injectObjectContext runs, and every accessor, equals, hashCode and the
     * constructor dereference it.
     */
    public ProxyState<ThemeItem> proxyState;

    static {
        // The builder takes the bare class name. getTableName and validateTable use the same name
        // with the "class_" prefix, so both strings must be renamed together.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ThemeCustom");
        // Properties are added in the order of the columns, and that order matches the index
        // fields and the validateTable checks below.
        builder.addPersistedProperty("bgABC", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("bgEmoji", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("bgMicro", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("bgShift", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("bgSpace", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("colorBgButton", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("drawableBackground", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isDefault", RealmFieldType.BOOLEAN, false, false, true);
        // The first string property. Here the required flag is false, so the column may hold null,
        // unlike the numeric columns above it.
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        // The stored column name is "pathBackgournd" exactly as spelled here.
        // ThemeCustomColumnInfo, validateTable and toString use this same spelling, and all of
        // them must stay identical for the lookup to work.
        builder.addPersistedProperty("pathBackgournd", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("preview", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("textColor", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("transBgButton", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("typeBackground", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("typeBgButton", RealmFieldType.INTEGER, false, false, true);
        expectedObjectSchemaInfo = builder.build();
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("bgABC");
        fieldNames.add("bgEmoji");
        fieldNames.add("bgMicro");
        fieldNames.add("bgShift");
        fieldNames.add("bgSpace");
        fieldNames.add("colorBgButton");
        fieldNames.add("drawableBackground");
        fieldNames.add("id");
        fieldNames.add("isDefault");
        fieldNames.add("name");
        fieldNames.add("pathBackgournd");
        fieldNames.add("preview");
        fieldNames.add("textColor");
        fieldNames.add("transBgButton");
        fieldNames.add("typeBackground");
        fieldNames.add("typeBgButton");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Maps each of the sixteen properties to a long column index in the native table. The two copy
     * methods let Realm duplicate this mapping or overwrite one mapping with another.
     */
    public static final class ThemeCustomColumnInfo extends ColumnInfo {
        public long bgAbcColumn;
        public long bgEmojiColumn;
        public long bgMicroColumn;
        public long bgShiftColumn;
        public long bgSpaceColumn;
        public long colorBgButtonColumn;
        public long drawableBackgroundColumn;
        public long idColumn;
        public long isDefaultColumn;
        public long nameColumn;
        public long pathBackgroundColumn;
        public long previewColumn;
        public long textColorColumn;
        public long transBgButtonColumn;
        public long typeBackgroundColumn;
        public long typeBgButtonColumn;

        /**
         * Resolves every index by looking up the column name in the table. The index that each
         * accessor later uses therefore depends only on the name, not on the position in the
         * schema. For example, the name "pathBackgournd" fills pathBackgroundColumn.
         */
        public ThemeCustomColumnInfo(SharedRealm sharedRealm, Table table) {
            // The capacity of 16 equals the number of addColumnDetails calls below, so it must
            // change whenever a property is added or removed.
            super(16);
            this.bgAbcColumn = this.addColumnDetails(table, "bgABC", RealmFieldType.INTEGER);
            this.bgEmojiColumn = this.addColumnDetails(table, "bgEmoji", RealmFieldType.INTEGER);
            this.bgMicroColumn = this.addColumnDetails(table, "bgMicro", RealmFieldType.INTEGER);
            this.bgShiftColumn = this.addColumnDetails(table, "bgShift", RealmFieldType.INTEGER);
            this.bgSpaceColumn = this.addColumnDetails(table, "bgSpace", RealmFieldType.INTEGER);
            this.colorBgButtonColumn = this.addColumnDetails(table, "colorBgButton", RealmFieldType.INTEGER);
            this.drawableBackgroundColumn = this.addColumnDetails(table, "drawableBackground", RealmFieldType.INTEGER);
            this.idColumn = this.addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.isDefaultColumn = this.addColumnDetails(table, "isDefault", RealmFieldType.BOOLEAN);
            this.nameColumn = this.addColumnDetails(table, "name", RealmFieldType.STRING);
            this.pathBackgroundColumn = this.addColumnDetails(table, "pathBackgournd", RealmFieldType.STRING);
            this.previewColumn = this.addColumnDetails(table, "preview", RealmFieldType.STRING);
            this.textColorColumn = this.addColumnDetails(table, "textColor", RealmFieldType.INTEGER);
            this.transBgButtonColumn = this.addColumnDetails(table, "transBgButton", RealmFieldType.INTEGER);
            this.typeBackgroundColumn = this.addColumnDetails(table, "typeBackground", RealmFieldType.INTEGER);
            this.typeBgButtonColumn = this.addColumnDetails(table, "typeBgButton", RealmFieldType.INTEGER);
        }

        /**
         * Copy constructor: the superclass copies its own details, then the sixteen subclass
         * indices are copied. The cast means the source must be a ThemeCustomColumnInfo, or a
         * ClassCastException is thrown.
         */
        public ThemeCustomColumnInfo(ColumnInfo columnInfo, boolean copy) {
            super(columnInfo, copy);
            final ThemeCustomColumnInfo src = (ThemeCustomColumnInfo) columnInfo;
            this.bgAbcColumn = src.bgAbcColumn;
            this.bgEmojiColumn = src.bgEmojiColumn;
            this.bgMicroColumn = src.bgMicroColumn;
            this.bgShiftColumn = src.bgShiftColumn;
            this.bgSpaceColumn = src.bgSpaceColumn;
            this.colorBgButtonColumn = src.colorBgButtonColumn;
            this.drawableBackgroundColumn = src.drawableBackgroundColumn;
            this.idColumn = src.idColumn;
            this.isDefaultColumn = src.isDefaultColumn;
            this.nameColumn = src.nameColumn;
            this.pathBackgroundColumn = src.pathBackgroundColumn;
            this.previewColumn = src.previewColumn;
            this.textColorColumn = src.textColorColumn;
            this.transBgButtonColumn = src.transBgButtonColumn;
            this.typeBackgroundColumn = src.typeBackgroundColumn;
            this.typeBgButtonColumn = src.typeBgButtonColumn;
        }

        /**
         * Passes the immutable flag straight through as the second constructor argument, which
         * goes to ColumnInfo.
         */
        @Override
        public final ColumnInfo copy(boolean immutable) {
            return new ThemeCustomColumnInfo(this, immutable);
        }

        /**
         * Overwrites the sixteen indices of dst in place with those of src. Both arguments are
         * cast, so passing column info for any other table throws a ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ThemeCustomColumnInfo src = (ThemeCustomColumnInfo) rawSrc;
            final ThemeCustomColumnInfo dst = (ThemeCustomColumnInfo) rawDst;
            dst.bgAbcColumn = src.bgAbcColumn;
            dst.bgEmojiColumn = src.bgEmojiColumn;
            dst.bgMicroColumn = src.bgMicroColumn;
            dst.bgShiftColumn = src.bgShiftColumn;
            dst.bgSpaceColumn = src.bgSpaceColumn;
            dst.colorBgButtonColumn = src.colorBgButtonColumn;
            dst.drawableBackgroundColumn = src.drawableBackgroundColumn;
            dst.idColumn = src.idColumn;
            dst.isDefaultColumn = src.isDefaultColumn;
            dst.nameColumn = src.nameColumn;
            dst.pathBackgroundColumn = src.pathBackgroundColumn;
            dst.previewColumn = src.previewColumn;
            dst.textColorColumn = src.textColorColumn;
            dst.transBgButtonColumn = src.transBgButtonColumn;
            dst.typeBackgroundColumn = src.typeBackgroundColumn;
            dst.typeBgButtonColumn = src.typeBgButtonColumn;
        }
    }

    /**
     * Clearing underConstruction makes every later setter call take the normal path: check
     * validity, then write to the row. Because this dereferences proxyState, the state must
     * already exist when this body runs.
     */
    public ThemeCustomRealmProxy() {
        this.proxyState.underConstruction = false;
    }

    /**
     * Takes its state from the context held in BaseRealm.objectContext. The early return makes
     * repeated calls harmless: once proxyState is set, the realm, row and column info never
     * change.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context must have been filled with the realm, row and column info by whatever is
        // creating the object. Otherwise the casts and field reads below fail.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ThemeCustomColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        // Copies the construction options. acceptDefaultValue decides whether setters called
        // during construction write anything at all.
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.setExcludeFields$realm(context.excludeFields);
    }

    /**
     * Checks that the realm is still usable before it touches the row, so a closed realm throws
     * here instead of reading a stale row. The stored long is cast to int, which keeps only the
     * low 32 bits: 4294967297 reads back as 1.
     */
    @Override
    public int getBgAbc() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.bgAbcColumn);
    }

    /**
     * Two paths. While the object is under construction, a value is either dropped (when
     * acceptDefaultValue is false, leaving the row as it is) or handed with the column and row
     * indices to the table's a method. After construction, the realm is checked and the int is
     * widened to long, so -1 is stored as -1.
     */
    @Override
    public void setBgAbc(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.bgAbcColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.bgAbcColumn, value);
    }

    /**
     * Same read path as getBgAbc, on bgEmojiColumn. The value is truncated to int the same way.
     */
    @Override
    public int getBgEmoji() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.bgEmojiColumn);
    }

    /**
     * Same two-path write as setBgAbc, aimed at bgEmojiColumn. Calls made during construction
     * never reach checkIfValid.
     */
    @Override
    public void setBgEmoji(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.bgEmojiColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.bgEmojiColumn, value);
    }

    /**
     * Reads bgMicroColumn after the validity check. The column is non-nullable, so a long is
     * always present to cast.
     */
    @Override
    public int getBgMicro() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.bgMicroColumn);
    }

    /**
     * Construction-time calls go to the table's a method only when acceptDefaultValue is true.
     * Later calls write bgMicroColumn with setLong.
     */
    @Override
    public void setBgMicro(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.bgMicroColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.bgMicroColumn, value);
    }

    /**
     * Reads bgShiftColumn. Like every getter here, it throws once the owning realm is no longer
     * valid.
     */
    @Override
    public int getBgShift() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.bgShiftColumn);
    }

    /**
     * Writes bgShiftColumn through the same construction check as the other integer setters.
     */
    @Override
    public void setBgShift(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.bgShiftColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.bgShiftColumn, value);
    }

    /**
     * Reads bgSpaceColumn and narrows the stored long to int.
     */
    @Override
    public int getBgSpace() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.bgSpaceColumn);
    }

    /**
     * Writes bgSpaceColumn. During construction with acceptDefaultValue false, the call has no
     * effect.
     */
    @Override
    public void setBgSpace(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.bgSpaceColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.bgSpaceColumn, value);
    }

    /**
     * Reads colorBgButtonColumn as an int. A color packed in 32 bits round-trips unchanged,
     * because the setter widens it with its sign and this cast drops the sign extension again.
     */
    @Override
    public int getColorBgButton() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.colorBgButtonColumn);
    }

    /**
     * Writes colorBgButtonColumn. A negative int, such as a packed color with the top bit set, is
     * stored as a negative long.
     */
    @Override
    public void setColorBgButton(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.colorBgButtonColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.colorBgButtonColumn, value);
    }

    /**
     * Reads drawableBackgroundColumn after the validity check.
     */
    @Override
    public int getDrawableBackground() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.drawableBackgroundColumn);
    }

    /**
     * Writes drawableBackgroundColumn using the same construction and normal paths as setBgAbc.
     */
    @Override
    public void setDrawableBackground(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.drawableBackgroundColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.drawableBackgroundColumn, value);
    }

    /**
     * Reads the id column. Nothing in this class checks uniqueness, and validateTable requires the
     * table to have no primary key, so two rows can hold the same id.
     */
    @Override
    public int getId() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.idColumn);
    }

    /**
     * Writes the id like any other integer column. No duplicate check is made on either path.
     */
    @Override
    public void setId(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.idColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.idColumn, value);
    }

    /**
     * Reads the boolean directly, with no cast. validateTable guarantees the column is
     * non-nullable.
     */
    @Override
    public boolean getIsDefault() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.isDefaultColumn);
    }

    /**
     * During construction this path does not go through the table's a method. It checks that the
     * table is mutable and then calls nativeSetBoolean with the table's native pointer, the column
     * and row indices, the value and true. After construction it behaves like the other setters.
     */
    @Override
    public void setIsDefault(boolean value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            Table table = row.getTable();
            long columnIndex = this.columnInfo.isDefaultColumn;
            long rowIndex = row.getIndex();
            table.checkImmutable();
            Table.nativeSetBoolean(table.nativePtr, columnIndex, rowIndex, value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setBoolean(this.columnInfo.isDefaultColumn, value);
    }

    /**
     * May return null, because the name column is nullable; toString guards for this.
     */
    @Override
    public String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameColumn);
    }

    /**
     * The string setters split on null in both paths. During construction, null uses the
     * three-argument a call and a non-null value uses the four-argument one. After construction,
     * null becomes setNull and a non-null value becomes setString.
     */
    @Override
    public void setName(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(this.columnInfo.nameColumn, row.getIndex(), true);
            } else {
                row.getTable().a(this.columnInfo.nameColumn, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.nameColumn);
        } else {
            this.proxyState.row.setString(this.columnInfo.nameColumn, value);
        }
    }

    /**
     * Reads the column registered as "pathBackgournd" through pathBackgroundColumn. The result may
     * be null.
     */
    @Override
    public String getPathBackground() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.pathBackgroundColumn);
    }

    /**
     * Uses the same null split as setName, on pathBackgroundColumn. This is the column
     * validateTable checks under the name "pathBackgournd".
     */
    @Override
    public void setPathBackground(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(this.columnInfo.pathBackgroundColumn, row.getIndex(), true);
            } else {
                row.getTable().a(this.columnInfo.pathBackgroundColumn, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.pathBackgroundColumn);
        } else {
            this.proxyState.row.setString(this.columnInfo.pathBackgroundColumn, value);
        }
    }

    /**
     * Reads the nullable preview column. The result may be null.
     */
    @Override
    public String getPreview() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.previewColumn);
    }

    /**
     * Uses the same null handling as setName: null clears the cell, and any other string is stored
     * as given.
     */
    @Override
    public void setPreview(String value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().a(this.columnInfo.previewColumn, row.getIndex(), true);
            } else {
                row.getTable().a(this.columnInfo.previewColumn, row.getIndex(), value, true);
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.previewColumn);
        } else {
            this.proxyState.row.setString(this.columnInfo.previewColumn, value);
        }
    }

    /**
     * Reads textColorColumn, truncated to int like the other numeric getters.
     */
    @Override
    public int getTextColor() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.textColorColumn);
    }

    /**
     * Writes textColorColumn. During construction it is gated by acceptDefaultValue.
     */
    @Override
    public void setTextColor(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.textColorColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.textColorColumn, value);
    }

    /**
     * Reads transBgButtonColumn after the validity check.
     */
    @Override
    public int getTransBgButton() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.transBgButtonColumn);
    }

    /**
     * Writes transBgButtonColumn through the shared two-path pattern.
     */
    @Override
    public void setTransBgButton(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.transBgButtonColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.transBgButtonColumn, value);
    }

    /**
     * Reads typeBackgroundColumn as an int.
     */
    @Override
    public int getTypeBackground() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.typeBackgroundColumn);
    }

    /**
     * Writes typeBackgroundColumn. After construction, an invalid realm throws before the row is
     * touched.
     */
    @Override
    public void setTypeBackground(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.typeBackgroundColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.typeBackgroundColumn, value);
    }

    /**
     * Reads typeBgButtonColumn, the last column in schema order.
     */
    @Override
    public int getTypeBgButton() {
        this.proxyState.realm.checkIfValid();
        return (int) this.proxyState.row.getLong(this.columnInfo.typeBgButtonColumn);
    }

    /**
     * Writes typeBgButtonColumn with the same construction gate as every other setter.
     */
    @Override
    public void setTypeBgButton(int value) {
        if (this.proxyState.underConstruction) {
            if (!this.proxyState.acceptDefaultValue) {
                return;
            }
            Row row = this.proxyState.row;
            row.getTable().a(this.columnInfo.typeBgButtonColumn, row.getIndex(), value, true);
            return;
        }
        this.proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.typeBgButtonColumn, value);
    }

    /**
     * Checks an existing file's table against the schema and returns the resolved column indices.
     * It throws RealmMigrationNeededException at the first mismatch. The order of checks is: the
     * table exists, the column count, no primary key, then for each property its presence, its
     * type and its nullability. The first argument of every exception is the value read from
     * sharedRealm.h.f.
     */
    public static ThemeCustomColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!SharedRealm.nativeHasTable(sharedRealm.nativePtr, "class_ThemeCustom")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "The 'ThemeCustom' class is missing from the schema for this Realm.");
        }
        long tablePtr = SharedRealm.nativeGetTable(sharedRealm.nativePtr, "class_ThemeCustom");
        Table table = new Table(sharedRealm, tablePtr);
        long columnCount = table.getColumnCount();
        // Fewer than 16 columns always fails. More than 16 passes only when allowExtraColumns is
        // true: with 18 columns, it logs "expected 16 but was 18" at debug level and continues.
        if (columnCount != 16) {
            if (columnCount < 16) {
                throw new RealmMigrationNeededException(sharedRealm.h.f, "Field count is less than expected - expected 16 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.log(Log.DEBUG, null, "Field count is more than expected - expected 16 but was %1$d", new Object[]{columnCount});
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h.f, "Field count is more than expected - expected 16 but was " + columnCount);
            }
        }
        // Builds a name-to-type map of every column, extras included. The checks below look
        // columns up by name, so column order in the file does not matter.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; ++i) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // The column info is built before the per-field checks, because the nullability checks
        // need the resolved column indices.
        ThemeCustomColumnInfo columnInfo = new ThemeCustomColumnInfo(sharedRealm, table);
        // The expected schema declares no primary key, so a table that has one is rejected. The
        // message names the primary-key column.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        // Each integer property goes through three checks in turn: the name exists, the type is
        // INTEGER, and the column is not nullable. The same pattern repeats for each numeric field
        // below.
        if (!columnTypes.containsKey("bgABC")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'bgABC' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("bgABC")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'bgABC' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bgAbcColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'bgABC' does support null values in the existing Realm file. Use corresponding boxed type for field 'bgABC' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bgEmoji")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'bgEmoji' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("bgEmoji")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'bgEmoji' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bgEmojiColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'bgEmoji' does support null values in the existing Realm file. Use corresponding boxed type for field 'bgEmoji' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bgMicro")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'bgMicro' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("bgMicro")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'bgMicro' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bgMicroColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'bgMicro' does support null values in the existing Realm file. Use corresponding boxed type for field 'bgMicro' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bgShift")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'bgShift' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("bgShift")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'bgShift' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bgShiftColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'bgShift' does support null values in the existing Realm file. Use corresponding boxed type for field 'bgShift' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("bgSpace")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'bgSpace' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("bgSpace")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'bgSpace' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.bgSpaceColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'bgSpace' does support null values in the existing Realm file. Use corresponding boxed type for field 'bgSpace' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("colorBgButton")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'colorBgButton' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("colorBgButton")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'colorBgButton' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.colorBgButtonColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'colorBgButton' does support null values in the existing Realm file. Use corresponding boxed type for field 'colorBgButton' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("drawableBackground")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'drawableBackground' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("drawableBackground")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'drawableBackground' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.drawableBackgroundColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'drawableBackground' does support null values in the existing Realm file. Use corresponding boxed type for field 'drawableBackground' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("id")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The only boolean property. It gets the same three checks, with BOOLEAN as the required
        // type.
        if (!columnTypes.containsKey("isDefault")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'isDefault' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.BOOLEAN != columnTypes.get("isDefault")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'boolean' for field 'isDefault' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isDefaultColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'isDefault' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDefault' or migrate using RealmObjectSchema.setNullable().");
        }
        // The string properties reverse the nullability rule. The column must be nullable, so a
        // non-nullable "name" column fails here.
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.STRING != columnTypes.get("name")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        // The lookup uses the stored spelling "pathBackgournd", which must match the schema and
        // ThemeCustomColumnInfo.
        if (!columnTypes.containsKey("pathBackgournd")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'pathBackgournd' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.STRING != columnTypes.get("pathBackgournd")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'String' for field 'pathBackgournd' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pathBackgroundColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'pathBackgournd' is required. Either set @Required to field 'pathBackgournd' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("preview")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'preview' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.STRING != columnTypes.get("preview")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'String' for field 'preview' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.previewColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'preview' is required. Either set @Required to field 'preview' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("textColor")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'textColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("textColor")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'textColor' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.textColorColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'textColor' does support null values in the existing Realm file. Use corresponding boxed type for field 'textColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("transBgButton")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'transBgButton' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("transBgButton")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'transBgButton' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.transBgButtonColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'transBgButton' does support null values in the existing Realm file. Use corresponding boxed type for field 'transBgButton' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("typeBackground")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'typeBackground' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("typeBackground")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'typeBackground' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeBackgroundColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'typeBackground' does support null values in the existing Realm file. Use corresponding boxed type for field 'typeBackground' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("typeBgButton")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'typeBgButton' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (RealmFieldType.INTEGER != columnTypes.get("typeBgButton")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'int' for field 'typeBgButton' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeBgButtonColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'typeBgButton' does support null values in the existing Realm file. Use corresponding boxed type for field 'typeBgButton' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all sixteen columns pass. The returned indices are the ones the
        // accessors use.
        return columnInfo;
    }

    /**
     * The "class_" prefix plus the schema name gives the string that validateTable looks up.
     */
    public static String getTableName() {
        return "class_ThemeCustom";
    }

    /**
     * Returns null if realm$injectObjectContext has not run yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Returns a managed ThemeItem for object, checked in this order. A proxy owned by a realm on
     * another thread throws. A proxy whose realm configuration's f string equals this realm's is
     * returned as is. A source already in map returns its earlier copy. Otherwise a new row is
     * created and filled. The update argument is not read.
     */
    public static ThemeItem copyOrUpdate(Realm realm, ThemeItem object, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // Rejects objects managed on another thread before any copying starts.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Compares the configuration f strings of the two realms. When they are equal, the object
        // is already managed there and no copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.f.equals(realm.configuration.f)) {
            return object;
        }
        BaseRealm.RealmObjectContext contextObject = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // map is keyed by source object, so a source reached twice during one copy operation maps
        // to the same managed object.
        RealmObjectProxy cachedRealmObject = map.get(object);
        if (cachedRealmObject != null) {
            return (ThemeItem) cachedRealmObject;
        }
        RealmObjectProxy cachedObject = map.get(object);
        ThemeItem obj;
        if (cachedObject != null) {
            obj = (ThemeItem) cachedObject;
        } else {
            // Creates the managed object. The result is cast to RealmObjectProxy for the map, so
            // it must be a proxy.
            obj = realm.createObjectInternal(ThemeItem.class, false, Collections.emptyList());
            // The object is recorded in map before its fields are copied, so the later lookups in
            // this method find it.
            map.put(object, (RealmObjectProxy) obj);
            // Copies all sixteen values in schema order, each read through the source's getter and
            // written through the new object's setter. A null name, pathBackground or preview
            // reaches the row as null.
            obj.setBgAbc(object.getBgAbc());
            obj.setBgEmoji(object.getBgEmoji());
            obj.setBgMicro(object.getBgMicro());
            obj.setBgShift(object.getBgShift());
            obj.setBgSpace(object.getBgSpace());
            obj.setColorBgButton(object.getColorBgButton());
            obj.setDrawableBackground(object.getDrawableBackground());
            obj.setId(object.getId());
            obj.setIsDefault(object.getIsDefault());
            obj.setName(object.getName());
            obj.setPathBackground(object.getPathBackground());
            obj.setPreview(object.getPreview());
            obj.setTextColor(object.getTextColor());
            obj.setTransBgButton(object.getTransBgButton());
            obj.setTypeBackground(object.getTypeBackground());
            obj.setTypeBgButton(object.getTypeBgButton());
        }
        return obj;
    }

    /**
     * Combines the realm configuration's f string, the table name and the row index with the usual
     * 17/31 scheme. A null string contributes 0. Two proxies on the same row of the same realm
     * therefore hash alike, consistent with equals.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.realm.configuration.f;
        String tableName = this.proxyState.row.getTable().getName();
        long rowIndex = this.proxyState.row.getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the high half of the 64-bit index into the low half before narrowing. For index
        // 4294967299, 4294967299 ^ 1 = 4294967298, and the int cast gives 2.
        return 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
    }

    /**
     * Identity is decided by the realm configuration's f string, the table name and the row index,
     * never by field values. Two distinct proxy instances on the same row are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Requires exactly this class, so a plain ThemeItem or any subclass is never equal to a
        // proxy.
        if (ThemeCustomRealmProxy.class != obj.getClass()) return false;
        ThemeCustomRealmProxy that = (ThemeCustomRealmProxy) obj;
        String realmName = this.proxyState.realm.configuration.f;
        String otherRealmName = that.proxyState.realm.configuration.f;
        // Null-tolerant comparison: two null strings count as equal, and a null against a non-null
        // string does not.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = that.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        if (this.proxyState.row.getIndex() != that.proxyState.row.getIndex()) {
            return false;
        }
        return true;
    }

    /**
     * Returns "Invalid object" before any getter runs, because the getters would throw in
     * checkIfValid on an invalid object.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as "ThemeCustom = proxy[{bgABC:0},{bgEmoji:1},...,{typeBgButton:2}]",
        // one brace pair per column in schema order.
        StringBuilder stringBuilder = new StringBuilder("ThemeCustom = proxy[");
        stringBuilder.append("{bgABC:");
        stringBuilder.append(getBgAbc());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgEmoji:");
        stringBuilder.append(getBgEmoji());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgMicro:");
        stringBuilder.append(getBgMicro());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgShift:");
        stringBuilder.append(getBgShift());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bgSpace:");
        stringBuilder.append(getBgSpace());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{colorBgButton:");
        stringBuilder.append(getColorBgButton());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{drawableBackground:");
        stringBuilder.append(getDrawableBackground());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDefault:");
        stringBuilder.append(getIsDefault());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // The string getters are called twice, once to test for null and once to append. A null
        // value prints as "null".
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        // The label uses the stored column name "pathBackgournd", while the value comes from
        // getPathBackground.
        stringBuilder.append("{pathBackgournd:");
        stringBuilder.append(getPathBackground() != null ? getPathBackground() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{preview:");
        stringBuilder.append(getPreview() != null ? getPreview() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{textColor:");
        stringBuilder.append(getTextColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{transBgButton:");
        stringBuilder.append(getTransBgButton());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeBackground:");
        stringBuilder.append(getTypeBackground());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeBgButton:");
        stringBuilder.append(getTypeBgButton());
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix. The final field has no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
