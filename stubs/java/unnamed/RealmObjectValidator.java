package unnamed;

/**
 * Stands in for Realm's RealmObject: the base class of the stored models.
 */
public abstract class RealmObjectValidator implements RealmModelKey {
    /** False once a stored object's row has been removed; an object not stored is always valid. */
    public static boolean isValid(RealmModelKey object) {
        if (object instanceof RealmObjectProxy) {
            return ((RealmObjectProxy) object).getProxyState().row.getIndex() >= 0;
        }
        return true;
    }

    /** Removes this stored object's row; only inside a transaction. */
    public void deleteFromStore() {
        ProxyState<?> proxyState = ((RealmObjectProxy) this).getProxyState();
        proxyState.realm.checkIfValid();
        proxyState.row.getTable().remove(proxyState.row.getIndex());
    }
}
