package unnamed;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

/**
 * Stands in for Realm's ColumnInfo: a model's column indices in its table. Each subclass keeps
 * its indices in its own fields, so the base keeps nothing itself.
 */
public abstract class ColumnInfoBase {
    public ColumnInfoBase(int columnCount) {
    }

    public ColumnInfoBase(ColumnInfoBase src, boolean mutable) {
    }

    /** The index of the named column, or -1 when the table has none of that name. */
    public long addColumnDetails(Table table, String columnName, RealmFieldType columnType) {
        return table.getColumnIndex(columnName);
    }

    public abstract ColumnInfoBase copy(boolean mutable);

    public abstract void copyColumnIndices(ColumnInfoBase src, ColumnInfoBase dst);
}
