package io.realm.internal;

/**
 * Stands in for Realm's Row: one row of a table. It holds the row's cells, so it stays on the
 * same data when rows before it are removed; getIndex is -1 once the row itself is removed.
 */
public class Row {
    public final Table table;
    public final Object[] cells;

    public Row(Table table, long index) {
        this.table = table;
        this.cells = table.rows.get((int) index);
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return table.rows.indexOf(cells);
    }

    public long getLong(long columnIndex) {
        return (Long) cells[(int) columnIndex];
    }

    public String getString(long columnIndex) {
        return (String) cells[(int) columnIndex];
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) cells[(int) columnIndex];
    }

    public void setLong(long columnIndex, long value) {
        table.checkImmutable();
        cells[(int) columnIndex] = value;
    }

    public void setString(long columnIndex, String value) {
        table.checkImmutable();
        cells[(int) columnIndex] = value;
    }

    public void setBoolean(long columnIndex, boolean value) {
        table.checkImmutable();
        cells[(int) columnIndex] = value;
    }

    public void setNull(long columnIndex) {
        table.checkImmutable();
        cells[(int) columnIndex] = null;
    }
}
