// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import io.realm.rx.RealmObservableFactory;
import io.realm.rx.RxObservableFactory;
import rx.Observable;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

/**
 * A live, read-only list of query results (or of the objects linking to an object): it is worked out
 * again whenever the store changed since it was last read. Iteration walks a copy taken when the
 * iterator is made, so deleting while iterating is safe.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    final Store store;
    final Realm realm;
    final Table table;
    final boolean dynamic;
    private final Supplier<List<Object>> source;
    private List<Object> cache;
    private long cacheVersion = -1;

    RealmResults(Store store, Realm realm, Table table, boolean dynamic, Supplier<List<Object>> source, boolean computeNow) {
        this.store = store;
        this.realm = realm;
        this.table = table;
        this.dynamic = dynamic;
        this.source = source;
        if (computeNow) rows();
    }

    /** The objects of {@code source} whose field {@code field} links to (or lists) {@code target}. */
    static <T extends RealmModel> RealmResults<T> backlinks(final Store store, final Table source, final String field, final Object target) {
        return new RealmResults<>(store, null, source, false, () -> {
            if (!source.hasField(field)) {
                throw new IllegalArgumentException("@LinkingObjects(\"" + field + "\"): class '" + source.name + "' has no field '" + field + "'");
            }
            List<Object> out = new ArrayList<>();
            RowState st = RowState.of(target);
            if (st == null || st.deleted) return out;
            for (Object r : store.rowsOf(source)) {
                Object v = source.get(r, field);
                if (v == target) {
                    out.add(r);
                } else if (v instanceof Collection) {
                    for (Object e : (Collection<?>) v) {
                        if (e == target) {
                            out.add(r);
                            break;
                        }
                    }
                }
            }
            return out;
        }, false);
    }

    static Supplier<List<Object>> sorted(final Store store, Table table, final Supplier<List<Object>> from, String field, final Sort order) {
        final String[] steps = RealmQuery.path(table, field);
        final int sign = order == Sort.DESCENDING ? -1 : 1;
        return () -> {
            List<Object> rows = new ArrayList<>(from.get());
            rows.sort((a, b) -> sign * Values.compare(RealmQuery.first(store, a, steps), RealmQuery.first(store, b, steps)));
            return rows;
        };
    }

    static Supplier<List<Object>> distinct(final Store store, Table table, final Supplier<List<Object>> from, String field) {
        final String[] steps = RealmQuery.path(table, field);
        return () -> {
            List<Object> out = new ArrayList<>();
            List<Object> seen = new ArrayList<>();
            for (Object r : from.get()) {
                Object v = RealmQuery.first(store, r, steps);
                boolean dup = false;
                for (Object s : seen) {
                    if (Values.same(s, v)) {
                        dup = true;
                        break;
                    }
                }
                if (!dup) {
                    seen.add(v);
                    out.add(r);
                }
            }
            return out;
        };
    }

    /** Largest or smallest number in the field: a Long for integer fields, a Double for floating ones, null if none. */
    static Number aggregate(Store store, Table table, List<Object> rows, String field, boolean max) {
        String[] steps = RealmQuery.path(table, field);
        Number best = null;
        for (Object r : rows) {
            Object v = RealmQuery.first(store, r, steps);
            if (v == null) continue;
            if (!(v instanceof Number)) throw new IllegalArgumentException("Field '" + field + "' is not a number");
            int c = best == null ? 0 : Values.compare(v, best);
            if (best == null || (max ? c > 0 : c < 0)) best = (Number) v;
        }
        if (best == null) return null;
        return Values.isFloating(best) ? (Number) best.doubleValue() : (Number) best.longValue();
    }

    List<Object> evaluate() {
        return source.get();
    }

    synchronized List<Object> rows() {
        long v = store.version.get();
        if (v != cacheVersion || cache == null) {
            cache = evaluate();
            cacheVersion = v;
        }
        return cache;
    }

    @SuppressWarnings("unchecked")
    private E wrap(Object row) {
        return (E) (dynamic ? new DynamicRealmObject(row) : row);
    }

    @Override
    public E get(int location) {
        return wrap(rows().get(location));
    }

    @Override
    public int size() {
        return rows().size();
    }

    @Override
    public Iterator<E> iterator() {
        final Iterator<Object> it = new ArrayList<>(rows()).iterator();
        return new Iterator<E>() {
            @Override
            public boolean hasNext() {
                return it.hasNext();
            }

            @Override
            public E next() {
                return wrap(it.next());
            }
        };
    }

    public boolean isLoaded() {
        // Always true because results are worked out on demand; Realm's async results report false
        // until their background query has run.
        return true;
    }

    public boolean load() {
        return true;
    }

    public boolean isValid() {
        return realm == null || !realm.isClosed();
    }

    public RealmResults<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String field, Sort order) {
        return new RealmResults<>(store, realm, table, dynamic, sorted(store, table, source, field, order), true);
    }

    public RealmResults<E> distinct(String field) {
        return new RealmResults<>(store, realm, table, dynamic, distinct(store, table, source, field), true);
    }

    public Number max(String field) {
        return aggregate(store, table, rows(), field, true);
    }

    public Number min(String field) {
        return aggregate(store, table, rows(), field, false);
    }

    /** Deletes every object in the results; false if there was none. Needs a transaction. */
    public boolean deleteAllFromRealm() {
        if (realm != null && realm.isClosed()) throw new IllegalStateException("This Realm instance has already been closed");
        store.checkWrite();
        List<Object> rows = new ArrayList<>(rows());
        if (rows.isEmpty()) return false;
        store.delete(rows);
        return true;
    }

    /** Called after each commit that changes objects of this class or what the results hold. */
    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    /** Called after each commit that changes objects of this class or what the results hold, with what changed. */
    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        addListener(listener);
    }

    /**
     * Any thread may register here; Realm throws IllegalStateException when a listener is added on
     * a thread without a Looper.
     */
    private void addListener(Object listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        if (realm != null && realm.isClosed()) throw new IllegalStateException("This Realm instance has already been closed");
        store.listeners.add(new Store.ResultsListener(this, listener));
    }

    public void removeChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    public void removeChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        removeListener(listener);
    }

    private void removeListener(Object listener) {
        if (listener == null) throw new IllegalArgumentException("Listener should not be null");
        for (Store.Listener l : store.listeners) {
            if (l instanceof Store.ResultsListener && ((Store.ResultsListener) l).results == this && l.callback == listener) store.listeners.remove(l);
        }
    }

    public void removeAllChangeListeners() {
        for (Store.Listener l : store.listeners) {
            if (l instanceof Store.ResultsListener && ((Store.ResultsListener) l).results == this) store.listeners.remove(l);
        }
    }

    /** Emits these results now and again after every commit that changes them (see the configuration's rxFactory). */
    public Observable<RealmResults<E>> asObservable() {
        RealmConfiguration config = realm != null ? realm.getConfiguration() : store.configuration;
        RxObservableFactory factory = config == null ? null : config.getRxFactory();
        // With no factory configured this falls back to a new RealmObservableFactory, where Realm
        // throws UnsupportedOperationException.
        if (factory == null) factory = new RealmObservableFactory();
        return factory.from(realm, this);
    }
}
