// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

/** The store seen by class and field names, as a migration sees it; works on the same objects as Realm. */
public class DynamicRealm {
    final Store store;
    private final RealmSchema schema;

    DynamicRealm(Store store) {
        this.store = store;
        this.schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }

    public long getVersion() {
        return store.schemaVersion;
    }

    private Table table(String className) {
        Table t = store.tableByName(className);
        if (t == null) throw new IllegalArgumentException("Class does not exist in the schema: " + className);
        return t;
    }

    public RealmQuery<DynamicRealmObject> where(String className) {
        return new RealmQuery<>(store, null, table(className), true);
    }

    /** A new object of a class without a primary key. */
    public DynamicRealmObject createObject(String className) {
        Table t = table(className);
        if (t.primaryKey() != null) throw new IllegalArgumentException("'" + className + "' has a primary key, use createObject(String, Object)");
        return new DynamicRealmObject(store.create(t, null, null));
    }

    /** A new object with the given primary key value. */
    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        Table t = table(className);
        String pk = t.primaryKey();
        if (pk == null) throw new IllegalArgumentException("'" + className + "' has no primary key defined");
        return new DynamicRealmObject(store.create(t, pk, primaryKeyValue));
    }
}
