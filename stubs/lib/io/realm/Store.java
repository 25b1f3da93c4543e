// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The data of one configuration (one realm file of one app files folder), kept in memory for the life of the process:
 * tables by class name, the stored schema version, the write lock, the open instances per thread and
 * the change listeners. Writes need the write lock (a transaction); a commit compares every row with
 * the copy taken when the transaction began, to tell listeners which classes changed, and a cancel
 * puts that copy back.
 */
final class Store {
    private static final Map<String, Store> STORES = new HashMap<>();

    final String name;
    volatile long schemaVersion;
    volatile RealmConfiguration configuration;
    final ReentrantLock writeLock = new ReentrantLock();
    final AtomicLong version = new AtomicLong();
    private final Map<String, Table> tables = new LinkedHashMap<>();
    final Map<Thread, Realm> instances = new WeakHashMap<>();
    final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private Snapshot snapshot;

    private Store(String name, long schemaVersion) {
        this.name = name;
        this.schemaVersion = schemaVersion;
    }

    /** The store of this configuration; runs its migration when the stored schema version is older. */
    static Store open(RealmConfiguration config) {
        Store store;
        synchronized (STORES) {
            store = STORES.get(config.getPath());
            if (store == null) {
                store = new Store(config.getPath(), config.getSchemaVersion());
                store.configuration = config;
                STORES.put(store.name, store);
                return store;
            }
        }
        // Only the version number is compared here; Realm also demands a migration when the model
        // classes no longer match the stored schema at the same version.
        if (config.getSchemaVersion() == store.schemaVersion) {
            // A second configuration for the same path simply replaces the stored one; Realm
            // throws IllegalArgumentException when two configurations for one file differ.
            store.configuration = config;
            return store;
        }
        boolean migrated = false;
        store.writeLock.lock();
        try {
            long stored = store.schemaVersion;
            long wanted = config.getSchemaVersion();
            if (wanted < stored) {
                throw new IllegalArgumentException("Provided schema version " + wanted + " is less than last set version " + stored + " of " + store.name);
            }
            if (wanted > stored) {
                if (config.getMigration() == null) {
                    // Realm throws RealmMigrationNeededException in this case; this stub throws
                    // IllegalStateException instead.
                    throw new IllegalStateException("Migration is required for " + store.name + " (schema version " + stored + " -> " + wanted + ") but no RealmMigration is configured");
                }
                // The migration runs under the write lock but with no transaction snapshot, so
                // changes it made before throwing stay in memory; Realm runs it inside a
                // transaction that is cancelled when it fails.
                config.getMigration().migrate(new DynamicRealm(store), stored, wanted);
                store.schemaVersion = wanted;
                store.version.incrementAndGet();
                migrated = true;
            }
            store.configuration = config;
        } finally {
            store.writeLock.unlock();
        }
        if (migrated) store.notifyCommit(new HashSet<>(store.tables.keySet()), true);
        return store;
    }

    // ---- tables -------------------------------------------------------------------------------

    synchronized Table table(Class<?> c) {
        if (!ClassInfo.isModel(c)) throw new IllegalArgumentException(c.getName() + " is not a model class (RealmObject or RealmModel)");
        // The class name is always the simple Java name here; Realm also lets @RealmClass(name)
        // give a model class another name in the schema.
        String n = c.getSimpleName();
        Table t = tables.get(n);
        if (t == null) {
            t = new Table(this, n, c);
            tables.put(n, t);
        } else if (t.javaClass == null) {
            t.bind(c);
        } else if (t.javaClass != c) {
            throw new IllegalArgumentException("Two model classes are named " + n + ": " + t.javaClass.getName() + " and " + c.getName());
        }
        return t;
    }

    synchronized Table tableByName(String n) {
        return tables.get(n);
    }

    synchronized Table createTable(String n) {
        if (tables.containsKey(n)) throw new IllegalArgumentException("Class already exists: " + n);
        Table t = new Table(this, n, null);
        tables.put(n, t);
        return t;
    }

    synchronized void removeTable(String n) {
        Table t = tables.get(n);
        if (t == null) throw new IllegalArgumentException("Class does not exist: " + n);
        Map<Object, Object> gone = new IdentityHashMap<>();
        for (Object r : t.rows) {
            RowState.of(r).deleted = true;
            gone.put(r, null);
        }
        tables.remove(n);
        for (Table o : tables.values()) o.relink(gone);
        version.incrementAndGet();
    }

    synchronized Collection<Table> allTables() {
        return new ArrayList<>(tables.values());
    }

    synchronized Object[] rowsOf(Table t) {
        return t.rows.toArray();
    }

    Table tableOf(Object row) {
        RowState s = RowState.of(row);
        return s != null ? s.table : table(row.getClass());
    }

    // ---- writes -------------------------------------------------------------------------------

    void checkWrite() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * Stores {@code obj} (the object itself becomes managed) with the objects it links to; with
     * {@code update}, an object whose primary key is already stored updates that stored object instead.
     */
    Object manage(Object obj, boolean update, Map<Object, Object> done) {
        // Unlike Realm's copyToRealm, which returns a managed copy and leaves the given object
        // unmanaged, this stub makes the given object itself managed, or on update returns the
        // already stored object.
        if (obj == null) return null;
        if (obj instanceof DynamicRealmObject) obj = ((DynamicRealmObject) obj).row;
        Object prior = done.get(obj);
        if (prior != null) return prior;
        RowState st = RowState.of(obj);
        if (st != null) {
            if (st.table.store != this) throw new IllegalArgumentException("The object belongs to another Realm (" + st.table.store.name + ")");
            if (st.deleted) throw new IllegalArgumentException("The object has been deleted from the Realm");
            return obj;
        }
        checkWrite();
        Table t = table(obj.getClass());
        Object existing = null;
        String pk = t.primaryKey();
        // With update on a class that has no primary key, the object is simply added; Realm's
        // copyToRealmOrUpdate throws IllegalArgumentException for such a class.
        if (pk != null) {
            Object key = t.get(obj, pk);
            existing = t.findByPrimaryKey(key);
            if (existing != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + key + " (" + t.name + ")");
            }
        }
        Object target = existing != null ? existing : obj;
        done.put(obj, target);
        if (existing == null) attach(t, obj);
        for (Field f : t.info.persisted) {
            if (t.hidden.contains(f.getName())) continue;
            int kind = ClassInfo.kind(f);
            Object v = ClassInfo.read(f, obj);
            if (kind == ClassInfo.LINK) {
                ClassInfo.write(f, target, manage(v, update, done));
            } else if (kind == ClassInfo.LIST) {
                List<Object> elements = v == null ? new ArrayList<>() : new ArrayList<Object>(((RealmList<?>) v).items);
                @SuppressWarnings("unchecked")
                RealmList<RealmModel> list = (RealmList<RealmModel>) (existing == null ? v : ClassInfo.read(f, existing));
                if (list == null) {
                    list = new RealmList<>();
                    ClassInfo.write(f, target, list);
                }
                list.items.clear();
                for (Object e : elements) list.items.add(manage(e, update, done));
            } else if (existing != null) {
                ClassInfo.write(f, existing, v);
            }
        }
        if (existing == null) t.initManaged(obj);
        version.incrementAndGet();
        return target;
    }

    private synchronized void attach(Table t, Object row) {
        RowState.set(row, new RowState(t));
        t.rows.add(row);
    }

    /** A new object of table {@code t}: a model instance, or a dynamic row if the class has no Java model. */
    Object create(Table t, String pk, Object key) {
        checkWrite();
        if (pk != null && t.findByPrimaryKey(key) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + key + " (" + t.name + ")");
        }
        Object row = t.javaClass == null ? new DynRecord() : ClassInfo.newInstance(t.javaClass);
        attach(t, row);
        t.initManaged(row);
        if (pk != null) t.set(row, pk, key);
        version.incrementAndGet();
        return row;
    }

    /** Deletes the rows and removes every link and list entry that points to them. */
    void delete(Collection<?> rows) {
        checkWrite();
        Map<Object, Object> gone = new IdentityHashMap<>();
        for (Object r : rows) {
            if (r instanceof DynamicRealmObject) r = ((DynamicRealmObject) r).row;
            RowState s = RowState.of(r);
            if (s == null) throw new IllegalArgumentException("Only managed objects can be deleted");
            if (s.table.store != this) throw new IllegalArgumentException("The object belongs to another Realm");
            if (s.deleted) throw new IllegalStateException("The object is no longer valid: it was already deleted");
            gone.put(r, null);
        }
        if (gone.isEmpty()) return;
        synchronized (this) {
            for (Table t : tables.values()) {
                t.rows.removeIf(gone::containsKey);
            }
            for (Object r : gone.keySet()) RowState.of(r).deleted = true;
            for (Table t : tables.values()) t.relink(gone);
        }
        version.incrementAndGet();
    }

    synchronized void deleteAll() {
        checkWrite();
        for (Table t : tables.values()) {
            for (Object r : t.rows) RowState.of(r).deleted = true;
            t.rows.clear();
        }
        version.incrementAndGet();
    }

    // ---- transactions ---------------------------------------------------------------------------

    private static final class Snapshot {
        final Map<Table, Object[]> rows = new HashMap<>();
        final Map<Object, Object[]> values = new IdentityHashMap<>();
    }

    /** Called with the write lock just taken. */
    synchronized void begin() {
        Snapshot s = new Snapshot();
        for (Table t : tables.values()) {
            s.rows.put(t, t.rows.toArray());
            for (Object r : t.rows) s.values.put(r, t.capture(r));
        }
        snapshot = s;
    }

    /** Called before the write lock is released; returns the names of the classes whose objects changed. */
    synchronized Set<String> commit() {
        Snapshot s = snapshot;
        snapshot = null;
        Set<String> touched = new HashSet<>();
        for (Table t : tables.values()) {
            Object[] before = s.rows.get(t);
            if (before == null) {
                if (!t.rows.isEmpty()) touched.add(t.name);
                continue;
            }
            if (before.length != t.rows.size()) {
                touched.add(t.name);
                continue;
            }
            for (int i = 0; i < before.length; i++) {
                Object r = t.rows.get(i);
                if (r != before[i] || !Arrays.deepEquals(s.values.get(r), t.capture(r))) {
                    touched.add(t.name);
                    break;
                }
            }
        }
        version.incrementAndGet();
        return touched;
    }

    /** Puts back the rows and values copied when the transaction began. */
    synchronized void rollback() {
        Snapshot s = snapshot;
        snapshot = null;
        Set<Object> before = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        before.addAll(s.values.keySet());
        for (Table t : tables.values()) {
            // Objects created inside the cancelled transaction become unmanaged again here,
            // whereas Realm leaves them invalid.
            for (Object r : t.rows) if (!before.contains(r)) RowState.set(r, null);
            t.rows.clear();
            Object[] rows = s.rows.get(t);
            if (rows != null) t.rows.addAll(Arrays.asList(rows));
        }
        for (Map.Entry<Object, Object[]> e : s.values.entrySet()) {
            RowState st = RowState.of(e.getKey());
            st.deleted = false;
            st.table.restore(e.getKey(), e.getValue());
        }
        version.incrementAndGet();
    }

    // ---- listeners ----------------------------------------------------------------------------

    abstract static class Listener {
        final Realm realm;
        final Object callback;

        Listener(Realm realm, Object callback) {
            this.realm = realm;
            this.callback = callback;
        }

        abstract void onCommit(Set<String> touched, boolean all);
    }

    static final class RealmListener extends Listener {
        RealmListener(Realm realm, RealmChangeListener<Realm> callback) {
            super(realm, callback);
        }

        @Override
        @SuppressWarnings("unchecked")
        void onCommit(Set<String> touched, boolean all) {
            if (!touched.isEmpty() || all) ((RealmChangeListener<Realm>) callback).onChange(realm);
        }
    }

    /** Tracks what a results listener last saw, to tell it what changed. */
    static final class ResultsListener extends Listener {
        final RealmResults<?> results;
        private List<Object> lastRows;
        private Map<Object, Object[]> lastValues;

        ResultsListener(RealmResults<?> results, Object callback) {
            super(results.realm, callback);
            this.results = results;
            this.lastRows = results.evaluate();
            this.lastValues = capture(results.store, lastRows);
        }

        private static Map<Object, Object[]> capture(Store store, List<Object> rows) {
            Map<Object, Object[]> m = new IdentityHashMap<>();
            for (Object r : rows) m.put(r, store.tableOf(r).capture(r));
            return m;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        void onCommit(Set<String> touched, boolean all) {
            ChangeSet changes;
            synchronized (this) {
                List<Object> rows = results.evaluate();
                Map<Object, Object[]> values = capture(results.store, rows);
                changes = ChangeSet.between(lastRows, lastValues, rows, values);
                lastRows = rows;
                lastValues = values;
            }
            if (!all && !touched.contains(results.table.name) && changes.isEmpty()) return;
            if (callback instanceof OrderedRealmCollectionChangeListener) {
                ((OrderedRealmCollectionChangeListener) callback).onChange(results, changes);
            } else {
                ((RealmChangeListener) callback).onChange(results);
            }
        }
    }

    /** Runs after the write lock is released, on the committing thread. */
    void notifyCommit(Set<String> touched, boolean all) {
        // Every listener, whatever thread registered it, is called here synchronously, and results
        // are evaluated at once; Realm instead delivers changes on each listening Realm's own
        // looper thread.
        for (Listener l : listeners) {
            if (l.realm != null && l.realm.isClosed()) {
                listeners.remove(l);
                continue;
            }
            l.onCommit(touched, all);
        }
    }

    void removeListeners(Realm realm) {
        for (Listener l : listeners) if (l.realm == realm) listeners.remove(l);
    }
}
