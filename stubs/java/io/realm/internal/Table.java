package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Realm's Table: one class's rows, each an array of typed cells (Long, Boolean,
 * String or null), held in memory by the SharedRealm that saves them. The handle nativePtr names
 * the table's data; every Table made from one handle shares the same rows.
 */
public class Table {
    /** The data of every table made in this process, by handle. */
    static final List<Table> tables = new ArrayList<Table>();

    public final long nativePtr;
    public final SharedRealm sharedRealm;
    public final OsObjectSchemaInfo columns;
    public final List<Object[]> rows;

    Table(SharedRealm sharedRealm, OsObjectSchemaInfo columns) {
        this.sharedRealm = sharedRealm;
        this.columns = columns;
        this.rows = new ArrayList<Object[]>();
        // The handle is an index into tables, never freed, not a native pointer as in Realm.
        this.nativePtr = tables.size();
        tables.add(this);
    }

    public Table(SharedRealm sharedRealm, long handle) {
        Table table = tables.get((int) handle);
        this.sharedRealm = sharedRealm;
        this.columns = table.columns;
        this.rows = table.rows;
        this.nativePtr = handle;
    }

    /** The column's name. */
    public String getColumnName(long columnIndex) {
        return columns.names.get((int) columnIndex);
    }

    /** The column's type. */
    public RealmFieldType getColumnType(long columnIndex) {
        return columns.types.get((int) columnIndex);
    }

    /** The number of columns. */
    public long getColumnCount() {
        return columns.names.size();
    }

    /** The table's name: "class_" and the model's class name. */
    public String getName() {
        return "class_" + columns.className;
    }

    /** The primary-key column: -2, none, as no table here has one. */
    public long getPrimaryKey() {
        return -2;
    }

    /** Whether the table has a primary key. */
    public boolean hasPrimaryKey() {
        return getPrimaryKey() >= 0;
    }

    /** Whether the column may hold null. */
    public boolean isColumnNullable(long columnIndex) {
        return columns.nullable.get((int) columnIndex);
    }

    /** The column's index, or -1 when the table has no column of that name. */
    public long getColumnIndex(String name) {
        return columns.names.indexOf(name);
    }

    /** Checks that the table may be written: only inside a transaction. */
    public void checkImmutable() {
        if (!sharedRealm.inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** Sets a cell. isDefault (a default value, not a user's) changes nothing here. */
    public void a(long columnIndex, long rowIndex, long value, boolean isDefault) {
        checkImmutable();
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    public void a(long columnIndex, long rowIndex, String value, boolean isDefault) {
        checkImmutable();
        rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    /** Sets a cell to null. */
    public void a(long columnIndex, long rowIndex, boolean isDefault) {
        checkImmutable();
        rows.get((int) rowIndex)[(int) columnIndex] = null;
    }

    public static void nativeSetBoolean(long handle, long columnIndex, long rowIndex, boolean value, boolean isDefault) {
        // No transaction check here, unlike the other setters; Realm's native setter throws
        // outside a write.
        tables.get((int) handle).rows.get((int) rowIndex)[(int) columnIndex] = value;
    }

    /** Adds a row at the end, each cell 0, false, null or "" by its column, and answers its index. */
    public long addEmptyRow() {
        checkImmutable();
        Object[] cells = new Object[columns.names.size()];
        for (int i = 0; i < cells.length; i++) {
            RealmFieldType type = columns.types.get(i);
            if (type == RealmFieldType.INTEGER) {
                cells[i] = 0L;
            } else if (type == RealmFieldType.BOOLEAN) {
                cells[i] = false;
            } else if (!columns.nullable.get(i)) {
                cells[i] = "";
            }
        }
        rows.add(cells);
        return rows.size() - 1;
    }

    /** Removes a row; the rows after it move up one, so the table keeps the order written. */
    public void remove(long rowIndex) {
        checkImmutable();
        rows.remove((int) rowIndex);
    }
}
