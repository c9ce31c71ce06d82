package io.realm.internal;

import io.realm.RealmFieldType;

/**
 * Stands in for Realm's ColumnInfo: a model's column indices in its table. Each subclass keeps
 * its indices in its own fields, so the base keeps nothing itself.
 */
public abstract class ColumnInfo {
    public ColumnInfo(int columnCount) {
    }

    public ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    /** The index of the named column, or -1 when the table has none of that name. */
    public long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        return table.getColumnIndex(columnName);
    }

    public abstract ColumnInfo copy(boolean mutable);

    public abstract void copy(ColumnInfo src, ColumnInfo dst);
}
