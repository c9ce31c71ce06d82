package unnamed;

/**
 * Stands in for the proxy interface Realm generates for ThemeItem: marks a proxy whose getters and
 * setters read and write its row.
 */
public interface ThemeCustomRealmProxyInterface {
}
