// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

/** Marks a model class that does not extend {@link RealmObject}. */
public interface RealmModel {
}
