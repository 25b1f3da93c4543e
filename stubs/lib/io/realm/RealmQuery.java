// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * A query over the objects of one class. Conditions are ANDed; {@link #or()} separates alternatives;
 * {@link #beginGroup()}/{@link #endGroup()} nest. A field name may be a path through links, lists and
 * linking objects ("album.id", "tracks.inLibrary"): a condition holds when any value reached holds it.
 * Results keep the conditions as they were when they were made.
 */
public class RealmQuery<E extends RealmModel> {
    interface Cond {
        boolean test(Object row);
    }

    static final class Group implements Cond {
        final List<List<Cond>> alternatives = new ArrayList<>();

        Group() {
            alternatives.add(new ArrayList<Cond>());
        }

        @Override
        public boolean test(Object row) {
            for (List<Cond> all : alternatives) {
                boolean ok = true;
                for (Cond c : all) {
                    if (!c.test(row)) {
                        ok = false;
                        break;
                    }
                }
                if (ok) return true;
            }
            return false;
        }

        Group copy() {
            Group g = new Group();
            g.alternatives.clear();
            for (List<Cond> all : alternatives) g.alternatives.add(new ArrayList<>(all));
            return g;
        }

        void checkComplete() {
            if (alternatives.size() > 1) {
                for (List<Cond> all : alternatives) if (all.isEmpty()) throw new IllegalStateException("or() needs a condition on both sides");
            }
        }
    }

    final Store store;
    final Realm realm;
    final Table table;
    final boolean dynamic;
    private final Deque<Group> groups = new ArrayDeque<>();

    RealmQuery(Store store, Realm realm, Table table, boolean dynamic) {
        this.store = store;
        this.realm = realm;
        this.table = table;
        this.dynamic = dynamic;
        groups.push(new Group());
    }

    // ---- paths --------------------------------------------------------------------------------

    /** Checks that every step of the path exists and that all but the last are links; returns the steps. */
    static String[] path(Table table, String field) {
        if (field == null || field.isEmpty()) throw new IllegalArgumentException("Non-empty field name required");
        String[] steps = field.split("\\.");
        Table t = table;
        for (int i = 0; i < steps.length; i++) {
            if (!t.hasField(steps[i])) {
                throw new IllegalArgumentException("Invalid query: field '" + steps[i] + "' does not exist in class '" + t.name + "' (path '" + field + "')");
            }
            if (i < steps.length - 1) {
                Table next = t.target(steps[i]);
                if (next == null) throw new IllegalArgumentException("Invalid query: '" + steps[i] + "' in '" + field + "' is not a link");
                t = next;
            }
        }
        return steps;
    }

    /** The values reached from {@code row} along the path; lists and linking objects fan out. */
    static void collect(Store store, Object row, String[] steps, int i, List<Object> out) {
        Object v = store.tableOf(row).get(row, steps[i]);
        if (i == steps.length - 1) {
            out.add(v);
        } else if (v == null) {
            out.add(null);
        } else if (v instanceof Collection) {
            for (Object e : ((Collection<?>) v)) {
                if (e instanceof DynamicRealmObject) e = ((DynamicRealmObject) e).row;
                if (e != null) collect(store, e, steps, i + 1, out);
            }
        } else {
            collect(store, v, steps, i + 1, out);
        }
    }

    static Object first(Store store, Object row, String[] steps) {
        List<Object> out = new ArrayList<>();
        collect(store, row, steps, 0, out);
        return out.isEmpty() ? null : out.get(0);
    }

    private RealmQuery<E> add(String field, final Predicate<Object> test) {
        checkOpen();
        final String[] steps = path(table, field);
        groups.peek().alternatives.get(groups.peek().alternatives.size() - 1).add(new Cond() {
            @Override
            public boolean test(Object row) {
                List<Object> values = new ArrayList<>();
                collect(store, row, steps, 0, values);
                for (Object v : values) if (test.test(v)) return true;
                return false;
            }
        });
        return this;
    }

    /**
     * Only a closed Realm is checked; Realm's queries also throw IllegalStateException when used
     * from a thread other than the one that opened the Realm.
     */
    private void checkOpen() {
        if (realm != null && realm.isClosed()) throw new IllegalStateException("This Realm instance has already been closed");
    }

    /**
     * The value's type is not checked against the field's type, so a mismatch just fails to match;
     * Realm throws IllegalArgumentException for it.
     */
    private RealmQuery<E> eq(String field, final Object value) {
        return add(field, v -> Values.same(v, value));
    }

    private RealmQuery<E> ne(String field, final Object value) {
        return add(field, v -> !Values.same(v, value));
    }

    private RealmQuery<E> anyOf(String field, final Object[] values) {
        if (values == null || values.length == 0) throw new IllegalArgumentException("Non-empty 'values' must be provided");
        final Object[] copy = values.clone();
        return add(field, v -> {
            for (Object o : copy) if (Values.same(v, o)) return true;
            return false;
        });
    }

    // ---- conditions ---------------------------------------------------------------------------

    public RealmQuery<E> equalTo(String field, String value) {
        return eq(field, value);
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return eq(field, value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return eq(field, value);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return eq(field, value);
    }

    public RealmQuery<E> equalTo(String field, Double value) {
        return eq(field, value);
    }

    public RealmQuery<E> equalTo(String field, Float value) {
        return eq(field, value);
    }

    public RealmQuery<E> equalTo(String field, Date value) {
        return eq(field, value);
    }

    public RealmQuery<E> notEqualTo(String field, String value) {
        return ne(field, value);
    }

    public RealmQuery<E> notEqualTo(String field, Boolean value) {
        return ne(field, value);
    }

    public RealmQuery<E> notEqualTo(String field, Integer value) {
        return ne(field, value);
    }

    public RealmQuery<E> notEqualTo(String field, Long value) {
        return ne(field, value);
    }

    public RealmQuery<E> in(String field, String[] values) {
        return anyOf(field, values);
    }

    public RealmQuery<E> in(String field, Integer[] values) {
        return anyOf(field, values);
    }

    public RealmQuery<E> in(String field, Long[] values) {
        return anyOf(field, values);
    }

    public RealmQuery<E> contains(String field, final String value) {
        if (value == null) throw new IllegalArgumentException("Non-null 'value' required");
        return add(field, v -> v instanceof String && ((String) v).contains(value));
    }

    public RealmQuery<E> isNull(String field) {
        return add(field, v -> v == null);
    }

    public RealmQuery<E> isNotNull(String field) {
        return add(field, v -> v != null);
    }

    public RealmQuery<E> isEmpty(String field) {
        return add(field, Values::isEmpty);
    }

    public RealmQuery<E> isNotEmpty(String field) {
        return add(field, v -> !Values.isEmpty(v));
    }

    public RealmQuery<E> beginGroup() {
        checkOpen();
        groups.push(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        checkOpen();
        if (groups.size() < 2) throw new IllegalStateException("endGroup() without beginGroup()");
        Group g = groups.pop();
        g.checkComplete();
        if (g.alternatives.size() == 1 && g.alternatives.get(0).isEmpty()) throw new IllegalStateException("Empty group");
        groups.peek().alternatives.get(groups.peek().alternatives.size() - 1).add(g);
        return this;
    }

    public RealmQuery<E> or() {
        checkOpen();
        Group g = groups.peek();
        if (g.alternatives.get(g.alternatives.size() - 1).isEmpty()) throw new IllegalStateException("or() needs a condition before it");
        g.alternatives.add(new ArrayList<Cond>());
        return this;
    }

    /** Conditions are ANDed anyway; kept for callers that spell it out. */
    public RealmQuery<E> and() {
        checkOpen();
        return this;
    }

    // ---- results ------------------------------------------------------------------------------

    private Supplier<List<Object>> frozen() {
        checkOpen();
        if (groups.size() != 1) throw new IllegalStateException("A beginGroup() has no endGroup()");
        final Group g = groups.peek().copy();
        g.checkComplete();
        return () -> {
            List<Object> out = new ArrayList<>();
            for (Object r : store.rowsOf(table)) if (g.test(r)) out.add(r);
            return out;
        };
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(store, realm, table, dynamic, frozen(), true);
    }

    /** The results are computed at once here, so they are loaded when returned. */
    public RealmResults<E> findAllAsync() {
        return findAll();
    }

    public RealmResults<E> findAllSorted(String field) {
        return findAllSorted(field, Sort.ASCENDING);
    }

    public RealmResults<E> findAllSorted(String field, Sort order) {
        return new RealmResults<>(store, realm, table, dynamic, RealmResults.sorted(store, table, frozen(), field, order), true);
    }

    public RealmResults<E> distinct(String field) {
        return new RealmResults<>(store, realm, table, dynamic, RealmResults.distinct(store, table, frozen(), field), true);
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        List<Object> rows = frozen().get();
        if (rows.isEmpty()) return null;
        return (E) (dynamic ? new DynamicRealmObject(rows.get(0)) : rows.get(0));
    }

    public long count() {
        return frozen().get().size();
    }

    public Number max(String field) {
        return RealmResults.aggregate(store, table, frozen().get(), field, true);
    }

    public Number min(String field) {
        return RealmResults.aggregate(store, table, frozen().get(), field, false);
    }

    @Override
    public String toString() {
        return "RealmQuery(" + table.name + ")";
    }
}
