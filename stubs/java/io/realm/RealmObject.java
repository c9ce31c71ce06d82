package io.realm;

import io.realm.internal.RealmObjectProxy;

/**
 * Stands in for Realm's RealmObject: the base class of the stored models.
 */
public abstract class RealmObject implements RealmModel {
    /** False once a stored object's row has been removed; an object not stored is always valid. */
    public static boolean isValid(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getIndex() >= 0;
        }
        return true;
    }

    /** Removes this stored object's row; only inside a transaction. */
    public void deleteFromRealm() {
        // Unmanaged objects give ClassCastException here; Realm gives IllegalStateException.
        ProxyState<?> proxyState = ((RealmObjectProxy) this).realmGet$proxyState();
        proxyState.realm.checkIfValid();
        proxyState.row.getTable().remove(proxyState.row.getIndex());
    }
}
