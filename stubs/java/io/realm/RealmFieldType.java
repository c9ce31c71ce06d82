package io.realm;

/**
 * Stands in for Realm's RealmFieldType: the type of a stored column.
 */
public enum RealmFieldType {
    /**
     * Only three of Realm's field types.
     */
    INTEGER, BOOLEAN, STRING
}
