package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EmojiHistoryRealmProxy;
import unnamed.EmojiItem;
import unnamed.ThemeCustomRealmProxy;
import unnamed.ThemeItem;

/**
 * Stands in for Realm's Realm instance: the store over one file, holding the two models
 * (EmojiItem in EmojiHistoryRealmProxy's table, ThemeItem in ThemeCustomRealmProxy's). Opening
 * reads the file back and creates any missing table; each commit writes the file and tells every
 * live list's change listeners. It is used on the thread that opened it.
 */
public class Realm extends BaseRealm {
    public final long threadId;
    public final SharedRealm sharedRealm;
    public final SharedRealm.Configuration configuration;
    public final Map<Class<?>, Table> tables = new HashMap<Class<?>, Table>();
    public final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<Class<?>, ColumnInfo>();
    public final List<RealmResults<?>> liveLists = new ArrayList<RealmResults<?>>();

    /**
     * Each call opens a new store; Realm hands out instances through getInstance, cached per
     * thread.
     */
    public Realm(String path) {
        this.threadId = Thread.currentThread().getId();
        this.sharedRealm = new SharedRealm(path);
        this.configuration = sharedRealm.h;
        openTable(EmojiItem.class, EmojiHistoryRealmProxy.getTableName(), EmojiHistoryRealmProxy.schemaInfo);
        columnInfos.put(EmojiItem.class, EmojiHistoryRealmProxy.validateTable(sharedRealm, false));
        openTable(ThemeItem.class, ThemeCustomRealmProxy.getTableName(), ThemeCustomRealmProxy.expectedObjectSchemaInfo);
        columnInfos.put(ThemeItem.class, ThemeCustomRealmProxy.validateTable(sharedRealm, false));
    }

    private void openTable(Class<?> clazz, String tableName, OsObjectSchemaInfo schemaInfo) {
        if (!SharedRealm.nativeHasTable(sharedRealm.nativePtr, tableName)) {
            sharedRealm.createTable(schemaInfo);
        }
        tables.put(clazz, new Table(sharedRealm, SharedRealm.nativeGetTable(sharedRealm.nativePtr, tableName)));
    }

    /** Starts a write; ignoreReadOnly changes nothing, as no store here is read-only. */
    public void beginTransaction(boolean ignoreReadOnly) {
        // No nesting check here; Realm throws IllegalStateException when a write is already open.
        checkIfValid();
        sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        checkIfValid();
        sharedRealm.commitTransaction();
        for (RealmResults<?> list : new ArrayList<RealmResults<?>>(liveLists)) {
            list.notifyChangeListeners();
        }
    }

    /** Checks that the store is used on the thread that opened it. */
    public void checkIfValid() {
        if (Thread.currentThread().getId() != threadId) {
            throw new IllegalStateException("Realm access from incorrect thread. Realm objects can only be accessed on the thread they were created.");
        }
    }

    public void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
    }

    /** Adds a row for the model and answers its proxy. */
    public <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return get(clazz, tables.get(clazz).addEmptyRow(), acceptDefaultValue, excludeFields);
    }

    /** Stores a copy of an object made outside the store and answers the stored one. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof EmojiItem) {
            return (E) EmojiHistoryRealmProxy.copyOrUpdate(this, (EmojiItem) object, update, cache);
        }
        return (E) ThemeCustomRealmProxy.copyOrUpdate(this, (ThemeItem) object, update, cache);
    }

    /** Every row of the model as a live list: in the order written, or newest first. */
    public <E extends RealmModel> RealmResults<E> findAll(Class<E> clazz, boolean newestFirst) {
        checkIfValid();
        return new RealmResults<E>(this, clazz, newestFirst);
    }

    /** A proxy bound to a row of the model's table, handed its state through BaseRealm.objectContext. */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex, boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        context.realm = this;
        context.row = new Row(tables.get(clazz), rowIndex);
        context.columnInfo = columnInfos.get(clazz);
        context.acceptDefaultValue = acceptDefaultValue;
        context.excludeFields = excludeFields;
        Object proxy = clazz == EmojiItem.class ? new EmojiHistoryRealmProxy() : new ThemeCustomRealmProxy();
        BaseRealm.objectContext.remove();
        return clazz.cast(proxy);
    }

    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        return get(clazz, rowIndex, false, Collections.<String>emptyList());
    }
}
