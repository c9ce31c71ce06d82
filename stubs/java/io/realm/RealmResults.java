package io.realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Realm's RealmResults: every row of one model, live. Each call reads the table as
 * it is now; after each commit of the store the change listeners are told.
 */
public class RealmResults<E extends RealmModel> {
    public final Realm realm;
    public final Class<E> clazz;
    public final boolean newestFirst;
    public final List<RealmChangeListener<RealmResults<E>>> listeners = new ArrayList<RealmChangeListener<RealmResults<E>>>();

    public RealmResults(Realm realm, Class<E> clazz, boolean newestFirst) {
        this.realm = realm;
        this.clazz = clazz;
        this.newestFirst = newestFirst;
    }

    public int size() {
        realm.checkIfValid();
        return realm.tables.get(clazz).rows.size();
    }

    public E get(int location) {
        realm.checkIfValid();
        return realm.get(clazz, newestFirst ? size() - 1 - location : location);
    }

    /**
     * A null listener is kept here; Realm throws IllegalArgumentException.
     */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listeners.isEmpty()) {
            realm.liveLists.add(this);
        }
        listeners.add(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.liveLists.remove(this);
    }

    void notifyChangeListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) {
            listener.onChange(this);
        }
    }
}
