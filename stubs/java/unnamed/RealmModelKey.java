package unnamed;

/**
 * Stands in for Realm's RealmModel: marks a class the store keeps.
 */
public interface RealmModelKey {
}
