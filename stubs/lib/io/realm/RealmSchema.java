// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

/** The classes of a store, by name, as a migration changes them. */
public class RealmSchema {
    private final Store store;

    RealmSchema(Store store) {
        this.store = store;
    }

    /** The class, or null if the store has none of that name. */
    public RealmObjectSchema get(String className) {
        Table t = store.tableByName(className);
        return t == null ? null : new RealmObjectSchema(t);
    }

    public boolean contains(String className) {
        return store.tableByName(className) != null;
    }

    /** A new, empty class with no fields. */
    public RealmObjectSchema create(String className) {
        // Classes are made here without a primary key; Realm also offers createWithPrimaryKeyField
        // and rename, which this stub lacks.
        store.checkWrite();
        return new RealmObjectSchema(store.createTable(className));
    }

    /** Removes the class with all its objects; links and list entries pointing to them go too. */
    public void remove(String className) {
        store.checkWrite();
        store.removeTable(className);
    }
}
