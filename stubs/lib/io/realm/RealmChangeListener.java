// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

/** Told after a commit that changed what it listens to. */
public interface RealmChangeListener<T> {
    void onChange(T element);
}
