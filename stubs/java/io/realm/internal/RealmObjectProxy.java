package io.realm.internal;

import io.realm.ProxyState;

/**
 * Stands in for Realm's RealmObjectProxy: a model object bound to a row of the store.
 */
public interface RealmObjectProxy {
    /** Takes the row, column info and store from BaseRealm.objectContext. */
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();
}
