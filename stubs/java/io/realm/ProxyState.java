package io.realm;

import io.realm.internal.Row;

import java.util.List;

/**
 * Stands in for Realm's ProxyState: what a proxy is bound to (its store and row). While
 * underConstruction is true the proxy's setters write defaults only when acceptDefaultValue is set.
 */
public final class ProxyState<E> {
    public Realm realm;
    public Row row;
    public boolean underConstruction = true;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;

    public ProxyState(E model) {
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }
}
