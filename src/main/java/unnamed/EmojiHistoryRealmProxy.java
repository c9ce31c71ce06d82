/*
 * Binds an EmojiItem to one row of the Realm table "class_EmojiHistory", which has an INTEGER id
 * and nullable STRING name and path columns. validateTable checks an existing table against that
 * schema and returns an EmojiHistoryColumnInfo holding the resolved column indexes.
 * realm$injectObjectContext copies the current thread's object context into proxyState and
 * columnInfo, and after that every getter and setter reads or writes the bound row directly.
 * copyOrUpdate and copy turn an unmanaged EmojiItem into a managed one, using a cache map so one
 * source maps to one row per operation. equals and hashCode treat two proxies as the same when
 * they share configuration f, table name and row index.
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

/**
 * Proxy for an EmojiItem stored in the "class_EmojiHistory" table. Every getter and setter reads
 * or writes the bound row through proxyState and columnInfo, so both must be set by
 * realm$injectObjectContext before any field access.
 */
public class EmojiHistoryRealmProxy extends EmojiItem implements RealmObjectProxy, EmojiHistoryRealmProxyInterface {



    /**
     * Holds the realm, row and construction flags for this object; it stays null until
     * realm$injectObjectContext runs, and that method uses null to mean "not yet bound".
     */
    public ProxyState<EmojiItem> proxyState;

    public EmojiHistoryRealmProxy() {
        proxyState.underConstruction = false;
    }

    /**
     * Built once when the class is initialised, so every proxy of this class shares a single
     * schema description.
     */
    public static final OsObjectSchemaInfo schemaInfo = createObjectSchemaInfo();

    /**
     * Declares the schema for this class: id is an INTEGER, and name and path are STRING. The
     * builder order matches the column details added in EmojiHistoryColumnInfo.
     */
    private static OsObjectSchemaInfo createObjectSchemaInfo() {
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("EmojiHistory");
        // The last flag is true for id alone, which agrees with validateTable: id must be
        // non-nullable, while name and path must be nullable.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("path", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    static {
        // Collects the three field names in the same order as the schema builder and the column
        // details.
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("path");
        Collections.unmodifiableList(fieldNames);
    }

    /**
     * Set together with proxyState during injection; the accessors read their column indexes from
     * it rather than looking columns up by name.
     */
    public EmojiHistoryColumnInfo columnInfo;

    /**
     * Caches the three column indexes for one table, so each field access costs one index lookup
     * instead of a name search.
     */
    public static final class EmojiHistoryColumnInfo extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long pathIndex;

        public EmojiHistoryColumnInfo(SharedRealm realm, Table table) {
            // The capacity of 3 matches the three addColumnDetails calls below.
            super(3);
            // Each index is resolved against the given table by name and expected type, so the
            // indexes are only valid for that table.
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.nameIndex = addColumnDetails(table, "name", RealmFieldType.STRING);
            this.pathIndex = addColumnDetails(table, "path", RealmFieldType.STRING);
        }

        /**
         * The copy constructor casts src unchecked, so src must be an EmojiHistoryColumnInfo for
         * this same class, or a ClassCastException follows.
         */
        public EmojiHistoryColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            final EmojiHistoryColumnInfo other = (EmojiHistoryColumnInfo) src;
            this.idIndex = other.idIndex;
            this.nameIndex = other.nameIndex;
            this.pathIndex = other.pathIndex;
        }

        @Override
        public final ColumnInfo copy(boolean mutable) {
            // Delegates to the copy constructor, so the new instance gets the same three indexes
            // and the requested mutability.
            return new EmojiHistoryColumnInfo(this, mutable);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts are unchecked; the method overwrites the destination's three indexes with
            // the source's and touches nothing else.
            final EmojiHistoryColumnInfo src = (EmojiHistoryColumnInfo) rawSrc;
            final EmojiHistoryColumnInfo dst = (EmojiHistoryColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.nameIndex = src.nameIndex;
            dst.pathIndex = src.pathIndex;
        }
    }


    @Override
    public void realm$injectObjectContext() {
        // Returning early makes injection idempotent: a second call keeps the first binding
        // instead of reading whatever context the thread holds now.
        if (proxyState != null) {
            return;
        }
        // Everything below is copied from the current thread's context, so the caller must fill
        // that context before the proxy is created; a context holding nulls leaves the proxy bound
        // to nothing.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (EmojiHistoryColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<EmojiItem>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.setExcludeFields$realm(context.excludeFields);
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public long getId() {
        // No value is cached in the object; each call checks the realm and reads the row again, so
        // it sees writes made through other proxies of the same row.
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.idIndex);
    }

    @Override
    public void setId(long value) {
        // While under construction, the value is written only if acceptDefaultValue is set;
        // otherwise it is dropped and the row keeps its current value.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().a(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        // Outside construction, the write goes straight to the row after the realm check.
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.idIndex, value);
    }

    @Override
    public String getName() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.nameIndex);
    }

    @Override
    public void setName(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // A null name takes a separate path that passes no value, because the column is
            // nullable and null cannot go through the string overload.
            if (value == null) {
                row.getTable().a(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        // Null becomes setNull on the column; any other string, including an empty one, is stored
        // as is.
        if (value == null) {
            proxyState.row.setNull(columnInfo.nameIndex);
        } else {
            proxyState.row.setString(columnInfo.nameIndex, value);
        }
    }

    @Override
    public String getPath() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.pathIndex);
    }

    @Override
    public void setPath(String value) {
        // Follows the same two modes as setName: dropped or written during construction depending
        // on acceptDefaultValue, otherwise a checked write with null mapped to setNull.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().a(columnInfo.pathIndex, row.getIndex(), true);
                return;
            }
            row.getTable().a(columnInfo.pathIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.pathIndex);
        } else {
            proxyState.row.setString(columnInfo.pathIndex, value);
        }
    }

    /**
     * The table name is the schema name "EmojiHistory" with a "class_" prefix; validateTable uses
     * the same literal.
     */
    public static String getTableName() {
        return "class_EmojiHistory";
    }

    /**
     * Checks run in a fixed order: the table exists, the column count, no primary key, then
     * existence, type and nullability for id, name and path. The first mismatch throws a
     * RealmMigrationNeededException.
     */
    @SuppressWarnings("cast")
    public static EmojiHistoryColumnInfo validateTable(SharedRealm sharedRealm,
            boolean allowExtraColumns) {
        if (!SharedRealm.nativeHasTable(sharedRealm.nativePtr, "class_EmojiHistory")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "The 'EmojiHistory' class is missing from the schema for this Realm.");
        }
        final long tableNativePtr = SharedRealm.nativeGetTable(sharedRealm.nativePtr, "class_EmojiHistory");
        final Table table = new Table(sharedRealm, tableNativePtr);
        final long columnCount = table.getColumnCount();
        // Example: 4 columns with allowExtraColumns true is only logged and validation goes on; 4
        // with it false throws; 2 throws in either case.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.h.f, "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.log(Log.DEBUG, null, "Field count is more than expected - expected 3 but was %1$d", new Object[]{Long.valueOf(columnCount)});
            } else {
                throw new RealmMigrationNeededException(sharedRealm.h.f, "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Maps column names to types so each field is found by name, whatever position it has in
        // the table.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
          columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the nullability checks read its column indexes.
        final EmojiHistoryColumnInfo columnInfo = new EmojiHistoryColumnInfo(sharedRealm, table);

        // Any primary key fails validation, since the schema declares none for this class.
        if (table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // The nullability rules are opposite: id must not accept null, while name and path must.
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("path")) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Missing field 'path' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("path") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Invalid type 'String' for field 'path' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pathIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.h.f, "Field 'path' is required. Either set @Required to field 'path' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Order matters: an object from another thread's realm is rejected first, an object already
     * managed by a realm with equal configuration f is returned unchanged, and a cached copy is
     * reused before a new one is made.
     */
    public static EmojiItem copyOrUpdate(Realm realm, EmojiItem object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.f.equals(realm.configuration.f)) {
            return object;
        }
        final BaseRealm.RealmObjectContext contextData = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache is keyed by the source object, so the same source met twice in one operation
        // yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (EmojiItem) cachedRealmObject;
        }

        return copy(realm, object, update, cache);
    }

    /**
     * Checks the cache again, so a direct call also reuses an existing copy for the same source.
     */
    private static EmojiItem copy(Realm realm, EmojiItem newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (EmojiItem) cachedRealmObject;
        } else {
            EmojiItem realmObject = realm.createObjectInternal(EmojiItem.class, false, Collections.<String>emptyList());
            // The new object is put in the cache before its fields are copied, so any later lookup
            // of this source during the operation finds it. The cast requires the created object
            // to be a proxy.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            EmojiItem realmObjectSource = newObject;
            EmojiItem realmObjectCopy = realmObject;
            // Fields are copied through the managed object's setters, so each write goes through
            // the same proxy logic as an ordinary set.
            realmObjectCopy.setId(realmObjectSource.getId());
            realmObjectCopy.setName(realmObjectSource.getName());
            realmObjectCopy.setPath(realmObjectSource.getPath());
            return realmObject;
        }
    }

    @Override
    public String toString() {
        // Invalid objects return a fixed string before any getter runs, because each getter calls
        // checkIfValid. For a valid row the output looks like "EmojiHistory =
        // proxy[{id:5},{name:smile},{path:null}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("EmojiHistory = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{path:");
        stringBuilder.append(getPath() != null ? getPath() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        // The hash uses only the realm's configuration f, the table name and the row index, the
        // same values equals compares, so equal proxies get equal hashes.
        String realmName = proxyState.realm.configuration.f;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves, so indexes
        // that differ only above bit 31 still change the hash.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        //noinspection SimplifiableIfStatement
        if (o == null || EmojiHistoryRealmProxy.class != o.getClass()) return false;

        EmojiHistoryRealmProxy aEmojiItem = (EmojiHistoryRealmProxy)o;

        String path = proxyState.realm.configuration.f;
        String otherPath = aEmojiItem.proxyState.realm.configuration.f;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aEmojiItem.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        // Distinct proxy instances for the same row in the same realm file are equal, because
        // identity here is the row and not the Java object.
        if (proxyState.row.getIndex() != aEmojiItem.proxyState.row.getIndex()) return false;

        return true;
    }

}
