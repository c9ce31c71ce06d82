package io.realm.internal;

import io.realm.RealmFieldType;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Realm's SharedRealm: the tables of one store file. Opening reads the file back
 * when there is one; each commit writes every table to it. The file holds, per table, its class
 * name, its columns (name, type, nullable) and its rows, each cell as a present flag and a long,
 * boolean or UTF string.
 */
public final class SharedRealm {
    /** Every SharedRealm opened in this process, by handle. */
    static final List<SharedRealm> realms = new ArrayList<SharedRealm>();

    /** The configuration: f is the store file's path. */
    public static final class Configuration {
        public final String f;

        Configuration(String f) {
            this.f = f;
        }
    }

    public final long nativePtr;
    public final Configuration h;
    public final Map<String, Table> tables = new LinkedHashMap<String, Table>();
    public boolean inTransaction;

    public SharedRealm(String path) {
        this.h = new Configuration(path);
        // The handle is this instance's index in realms, not a native pointer as in Realm;
        // instances stay in the list.
        this.nativePtr = realms.size();
        realms.add(this);
        if (!new File(path).exists()) {
            return;
        }
        // Reads this stub's own stream format, written by commitTransaction, not a Realm file.
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(path)))) {
            for (int t = in.readInt(); t > 0; t--) {
                OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(in.readUTF());
                int columnCount = in.readInt();
                for (int col = 0; col < columnCount; col++) {
                    String name = in.readUTF();
                    RealmFieldType type = RealmFieldType.valueOf(in.readUTF());
                    builder.addPersistedProperty(name, type, false, false, !in.readBoolean());
                }
                Table table = createTable(builder.build());
                for (int r = in.readInt(); r > 0; r--) {
                    Object[] cells = new Object[columnCount];
                    for (int col = 0; col < columnCount; col++) {
                        if (!in.readBoolean()) {
                            continue;
                        }
                        RealmFieldType type = table.getColumnType(col);
                        if (type == RealmFieldType.INTEGER) {
                            cells[col] = in.readLong();
                        } else if (type == RealmFieldType.BOOLEAN) {
                            cells[col] = in.readBoolean();
                        } else {
                            cells[col] = in.readUTF();
                        }
                    }
                    table.rows.add(cells);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean nativeHasTable(long handle, String name) {
        return realms.get((int) handle).tables.containsKey(name);
    }

    public static long nativeGetTable(long handle, String name) {
        return realms.get((int) handle).tables.get(name).nativePtr;
    }

    /** Adds an empty table with the schema's columns, named "class_" and its class name. */
    public Table createTable(OsObjectSchemaInfo schema) {
        Table table = new Table(this, schema);
        tables.put(table.getName(), table);
        return table;
    }

    public void beginTransaction() {
        // Only a flag; Realm also takes the file's write lock, blocking other writers.
        inTransaction = true;
    }

    /** Ends the transaction and writes every table to the file. */
    public void commitTransaction() {
        inTransaction = false;
        try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(h.f)))) {
            out.writeInt(tables.size());
            for (Table table : tables.values()) {
                OsObjectSchemaInfo columns = table.columns;
                out.writeUTF(columns.className);
                out.writeInt(columns.names.size());
                for (int col = 0; col < columns.names.size(); col++) {
                    out.writeUTF(columns.names.get(col));
                    out.writeUTF(columns.types.get(col).name());
                    out.writeBoolean(columns.nullable.get(col));
                }
                out.writeInt(table.rows.size());
                for (Object[] cells : table.rows) {
                    for (Object cell : cells) {
                        out.writeBoolean(cell != null);
                        if (cell instanceof Long) {
                            out.writeLong((Long) cell);
                        } else if (cell instanceof Boolean) {
                            out.writeBoolean((Boolean) cell);
                        } else if (cell != null) {
                            out.writeUTF((String) cell);
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
