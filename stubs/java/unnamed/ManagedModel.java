package unnamed;

/**
 * Stands in for the per-model proxy interface Realm generates: marks a proxy whose getters and
 * setters read and write its row.
 */
public interface ManagedModel {
}
