package io.realm.exceptions;

/**
 * Stands in for Realm's RealmMigrationNeededException: the store file at path does not match a
 * model's schema.
 */
public class RealmMigrationNeededException extends RuntimeException {
    public RealmMigrationNeededException(String path, String message) {
        super(message + " (" + path + ")");
    }
}
