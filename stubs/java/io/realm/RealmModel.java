package io.realm;

/**
 * Stands in for Realm's RealmModel: marks a class the store keeps.
 */
public interface RealmModel {
}
