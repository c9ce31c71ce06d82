package unnamed;

/**
 * Stands in for Realm's RealmObjectProxy: a model object bound to a row of the store.
 */
public interface RealmObjectProxy {
    /** Takes the row, column info and store from ObjectContext.contextHolder. */
    void initProxyState();

    ProxyState<?> getProxyState();
}
