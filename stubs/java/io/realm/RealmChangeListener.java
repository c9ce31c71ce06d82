package io.realm;

/**
 * Stands in for Realm's RealmChangeListener: told after each commit, with the live list.
 */
public interface RealmChangeListener<T> {
    void onChange(T t);
}
