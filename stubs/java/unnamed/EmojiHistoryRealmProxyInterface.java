package unnamed;

/**
 * Stands in for the proxy interface Realm generates for EmojiItem: marks a proxy whose getters and
 * setters read and write its row.
 */
public interface EmojiHistoryRealmProxyInterface {
}
