// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.IdentityHashMap;

/**
 * An open store, one instance per configuration and thread (getInstance on the same thread returns
 * the same instance and counts it; close() ends it when the count reaches zero). Data lives in memory
 * for the life of the process, shared by all instances of the same file in the same app files folder; it is
 * not written to disk.
 */
public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;
    /** The files folder of the app that called init last; configurations built after it open their files there. */
    static volatile java.io.File filesDir;

    final Store store;
    private final RealmConfiguration configuration;
    private int references;
    private volatile boolean closed;
    private boolean inTransaction;

    /** A block of writes run in one transaction by {@link #executeTransaction}. */
    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(Store store, RealmConfiguration configuration) {
        this.store = store;
        this.configuration = configuration;
    }

    // ---- opening ------------------------------------------------------------------------------

    /** Sets the default configuration ("default.realm") unless one was set already. */
    public static synchronized void init(Context context) {
        if (context == null) throw new IllegalArgumentException("Non-null context required.");
        filesDir = context.getFilesDir();
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration c = getDefaultConfiguration();
        if (c == null) throw new IllegalStateException("Call Realm.init(Context) or Realm.setDefaultConfiguration() before Realm.getDefaultInstance()");
        return getInstance(c);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        Store store = Store.open(configuration);
        synchronized (store) {
            Realm r = store.instances.get(Thread.currentThread());
            if (r == null || r.closed) {
                r = new Realm(store, configuration);
                store.instances.put(Thread.currentThread(), r);
            }
            r.references++;
            return r;
        }
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isClosed() {
        return closed;
    }

    /** Counts down the instance; the last close ends it (cancelling an open transaction) and drops its listeners. */
    @Override
    public void close() {
        synchronized (store) {
            if (closed || --references > 0) return;
        }
        if (inTransaction && store.writeLock.isHeldByCurrentThread()) cancelTransaction();
        synchronized (store) {
            closed = true;
            store.instances.values().remove(this);
        }
        store.removeListeners(this);
    }

    private void checkOpen() {
        // Only closing is checked: an instance may be used from any thread here, whereas Realm
        // throws IllegalStateException when an instance is used on a thread other than the one
        // that opened it.
        if (closed) throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
    }

    // ---- reading ------------------------------------------------------------------------------

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(store, this, store.table(clazz), false);
    }

    /** Results are live already; this only checks that no transaction is open. */
    public void refresh() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("Cannot refresh a Realm instance inside a transaction.");
    }

    // ---- transactions -------------------------------------------------------------------------

    public boolean isInTransaction() {
        return inTransaction;
    }

    /** Waits for other writers, then opens a write transaction. */
    public void beginTransaction() {
        checkOpen();
        if (inTransaction) throw new IllegalStateException("The Realm is already in a write transaction.");
        store.writeLock.lock();
        inTransaction = true;
        store.begin();
    }

    /** Ends the transaction and tells listeners of the classes it changed. */
    public void commitTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        java.util.Set<String> touched;
        try {
            touched = store.commit();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
        store.notifyCommit(touched, false);
    }

    /** Ends the transaction, putting back the objects and values as they were when it began. */
    public void cancelTransaction() {
        checkOpen();
        if (!inTransaction) throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        try {
            store.rollback();
        } finally {
            inTransaction = false;
            store.writeLock.unlock();
        }
    }

    /** Runs the block in a transaction: committed if it returns, cancelled if it throws. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) throw new IllegalArgumentException("Transaction should not be null");
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (inTransaction) cancelTransaction();
            throw e;
        }
        if (inTransaction) commitTransaction();
    }

    // ---- writing ------------------------------------------------------------------------------

    private void checkWrite() {
        checkOpen();
        store.checkWrite();
    }

    /** Stores the object and the objects it links to; fails if a primary key is already stored. Returns the stored object. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealm(E object) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        return (E) store.manage(object, false, new IdentityHashMap<Object, Object>());
    }

    /** Like copyToRealm, but an object whose primary key is stored updates the stored one. Needs a primary key. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        requirePrimaryKey(object.getClass());
        return (E) store.manage(object, true, new IdentityHashMap<Object, Object>());
    }

    /** Stores the object, updating a stored object with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkWrite();
        if (object == null) throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        store.manage(object, true, new IdentityHashMap<Object, Object>());
    }

    private void requirePrimaryKey(Class<?> c) {
        if (store.table(c).primaryKey() == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + c.getName());
        }
    }

    /** A new stored object of a class without a primary key. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkWrite();
        Table t = store.table(clazz);
        if (t.primaryKey() != null) {
            // Realm throws RealmException with this message rather than IllegalArgumentException.
            throw new IllegalArgumentException("'" + t.name + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        return (E) store.create(t, null, null);
    }

    /** A new stored object with the given primary key value. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkWrite();
        Table t = store.table(clazz);
        String pk = t.primaryKey();
        if (pk == null) throw new IllegalArgumentException("'" + t.name + "' has no primary key defined");
        return (E) store.create(t, pk, primaryKeyValue);
    }

    /** Deletes every object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkWrite();
        Table t = store.table(clazz);
        store.delete(new ArrayList<Object>(java.util.Arrays.asList(store.rowsOf(t))));
    }

    /** Deletes every object of every class. */
    public void deleteAll() {
        checkWrite();
        store.deleteAll();
    }

    // ---- listeners ----------------------------------------------------------------------------

    /** Called after each commit that changes anything in this store. */
    public void addChangeListener(RealmChangeListener<Realm> listener) {
        // No Looper is required here; Realm throws IllegalStateException when a listener is added
        // on a thread without a Looper.
        checkOpen();
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        store.listeners.add(new Store.RealmListener(this, listener));
    }

    public void removeChangeListener(RealmChangeListener<Realm> listener) {
        // A null listener removes nothing here, while Realm rejects it with
        // IllegalArgumentException.
        for (Store.Listener l : store.listeners) {
            if (l instanceof Store.RealmListener && l.realm == this && l.callback == listener) store.listeners.remove(l);
        }
    }

    @Override
    public String toString() {
        return "Realm(" + store.name + (closed ? ", closed" : "") + ")";
    }
}
