package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

import unnamed.ProxyStateThreadLocal;

/**
 * Stands in for Realm's BaseRealm, for its object context: what the store hands a proxy under
 * construction, which the proxy's realm$injectObjectContext reads from objectContext on the same
 * thread.
 */
public abstract class BaseRealm {
    public static final ProxyStateThreadLocal objectContext = new ProxyStateThreadLocal(null);

    public static final class RealmObjectContext {
        public Realm realm;
        public Row row;
        public ColumnInfo columnInfo;
        public boolean acceptDefaultValue;
        public List<String> excludeFields;
    }
}
