// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import io.realm.annotations.LinkingObjects;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The objects of one class in one store. Fields are the model class's Java fields plus fields added
 * through the dynamic schema (kept per object in {@link #extras}); a class with no Java model holds
 * {@link DynRecord} rows only.
 */
final class Table {
    static final class FieldDef {
        final String name;
        final Class<?> type;
        final int kind;
        final String target;
        boolean required;

        FieldDef(String name, Class<?> type, int kind, String target, boolean required) {
            this.name = name;
            this.type = type;
            this.kind = kind;
            this.target = target;
            this.required = required;
        }

        Object initial(Store store, Object owner) {
            if (kind == ClassInfo.LIST) {
                RealmList<RealmModel> list = new RealmList<>();
                list.attach(store, owner);
                return list;
            }
            return kind == ClassInfo.LINK ? null : Values.defaultFor(type, required);
        }
    }

    /** A list value inside a captured row: the list object and its elements at capture time. */
    static final class ListCap {
        final RealmList<?> list;
        final List<Object> items;

        ListCap(RealmList<?> list) {
            this.list = list;
            this.items = new ArrayList<Object>(list.items);
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ListCap) || ((ListCap) o).items.size() != items.size()) return false;
            for (int i = 0; i < items.size(); i++) if (items.get(i) != ((ListCap) o).items.get(i)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return items.size();
        }
    }

    final Store store;
    final String name;
    Class<?> javaClass;
    ClassInfo info;
    final ArrayList<Object> rows = new ArrayList<>();
    final IdentityHashMap<Object, Map<String, Object>> extras = new IdentityHashMap<>();
    final LinkedHashMap<String, FieldDef> dynFields = new LinkedHashMap<>();
    final Set<String> hidden = new HashSet<>();
    String dynPrimaryKey;

    Table(Store store, String name, Class<?> javaClass) {
        this.store = store;
        this.name = name;
        this.javaClass = javaClass;
        this.info = javaClass == null ? null : ClassInfo.of(javaClass);
    }

    Field javaField(String field) {
        if (info == null) return null;
        Field f = info.fields.get(field);
        return f == null || hidden.contains(field) ? null : f;
    }

    boolean hasField(String field) {
        return javaField(field) != null || dynFields.containsKey(field);
    }

    private IllegalArgumentException noField(String field) {
        return new IllegalArgumentException("Field '" + field + "' does not exist in class '" + name + "'");
    }

    Object get(Object row, String field) {
        Field f = row instanceof DynRecord ? null : javaField(field);
        if (f != null) return ClassInfo.read(f, row);
        FieldDef d = dynFields.get(field);
        if (d == null) throw noField(field);
        Map<String, Object> ex = extras.get(row);
        return ex == null ? null : ex.get(field);
    }

    void set(Object row, String field, Object value) {
        Field f = row instanceof DynRecord ? null : javaField(field);
        if (f != null) {
            int kind = ClassInfo.kind(f);
            if (kind == ClassInfo.BACKLINK) throw new IllegalArgumentException("Linking-objects field '" + field + "' is read-only");
            if (kind == ClassInfo.LIST) {
                setList(row, (RealmList<?>) ClassInfo.read(f, row), value);
                return;
            }
            ClassInfo.write(f, row, value);
            return;
        }
        FieldDef d = dynFields.get(field);
        if (d == null) throw noField(field);
        Map<String, Object> ex = extras.get(row);
        if (ex == null) extras.put(row, ex = new HashMap<>());
        if (d.kind == ClassInfo.LIST) {
            setList(row, (RealmList<?>) ex.get(field), value);
            return;
        }
        Object v = Values.convert(d.type, value);
        if (v == null && d.required) throw new IllegalArgumentException("Field '" + field + "' of '" + name + "' is required");
        ex.put(field, v);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void setList(Object row, RealmList<?> list, Object value) {
        List<Object> items = new ArrayList<Object>(value == null ? new ArrayList<Object>() : (java.util.Collection<?>) value);
        ((RealmList) list).items.clear();
        for (Object o : items) ((RealmList) list).items.add(Values.convert(null, o));
    }

    String primaryKey() {
        if (info != null && info.primaryKey != null && !hidden.contains(info.primaryKey.getName())) return info.primaryKey.getName();
        return dynPrimaryKey;
    }

    Object findByPrimaryKey(Object key) {
        String pk = primaryKey();
        if (pk == null) return null;
        for (Object r : store.rowsOf(this)) if (Values.same(get(r, pk), key)) return r;
        return null;
    }

    /** The table a link, list or linking-objects field points to, or null for a plain value field. */
    Table target(String field) {
        Field f = javaField(field);
        if (f != null) return ClassInfo.kind(f) == ClassInfo.VALUE ? null : store.table(ClassInfo.target(f));
        FieldDef d = dynFields.get(field);
        if (d == null) throw noField(field);
        return d.kind == ClassInfo.VALUE ? null : store.tableByName(d.target);
    }

    /** Makes a freshly stored row complete: managed (non-null) lists, live linking objects, dynamic field defaults. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void initManaged(Object row) {
        if (info != null && !(row instanceof DynRecord)) {
            for (Field f : info.persisted) {
                if (ClassInfo.kind(f) != ClassInfo.LIST) continue;
                RealmList list = (RealmList) ClassInfo.read(f, row);
                if (list == null) {
                    list = new RealmList();
                    ClassInfo.write(f, row, list);
                }
                list.attach(store, row);
            }
            for (Field f : info.backlinks) {
                Table source = store.table(ClassInfo.target(f));
                ClassInfo.write(f, row, RealmResults.backlinks(store, source, f.getAnnotation(LinkingObjects.class).value(), row));
            }
        }
        if (!dynFields.isEmpty()) {
            Map<String, Object> ex = extras.get(row);
            if (ex == null) extras.put(row, ex = new HashMap<>());
            for (FieldDef d : dynFields.values()) if (!ex.containsKey(d.name)) ex.put(d.name, d.initial(store, row));
        }
    }

    /** All persisted values of a row (lists by content), for change detection and rollback. */
    Object[] capture(Object row) {
        List<Object> out = new ArrayList<>();
        if (info != null && !(row instanceof DynRecord)) {
            for (Field f : info.persisted) {
                Object v = ClassInfo.read(f, row);
                out.add(v instanceof RealmList ? new ListCap((RealmList<?>) v) : v);
            }
        }
        Map<String, Object> ex = extras.get(row);
        if (ex == null) {
            out.add(null);
        } else {
            Map<String, Object> copy = new HashMap<>();
            for (Map.Entry<String, Object> e : ex.entrySet()) {
                Object v = e.getValue();
                copy.put(e.getKey(), v instanceof RealmList ? new ListCap((RealmList<?>) v) : v);
            }
            out.add(copy);
        }
        return out.toArray();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object uncap(Object v) {
        if (!(v instanceof ListCap)) return v;
        ListCap c = (ListCap) v;
        ((RealmList) c.list).items.clear();
        ((RealmList) c.list).items.addAll(c.items);
        return c.list;
    }

    @SuppressWarnings("unchecked")
    void restore(Object row, Object[] values) {
        int i = 0;
        if (info != null && !(row instanceof DynRecord)) {
            for (Field f : info.persisted) {
                try {
                    f.set(row, uncap(values[i++]));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        Map<String, Object> ex = (Map<String, Object>) values[i];
        if (ex == null) {
            extras.remove(row);
        } else {
            Map<String, Object> back = new HashMap<>();
            for (Map.Entry<String, Object> e : ex.entrySet()) back.put(e.getKey(), uncap(e.getValue()));
            extras.put(row, back);
        }
    }

    /** Replaces references to the keys of {@code map} (null value = deleted) in links and lists of every row. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    void relink(Map<Object, Object> map) {
        for (Object row : rows) {
            if (info != null && !(row instanceof DynRecord)) {
                for (Field f : info.persisted) {
                    int kind = ClassInfo.kind(f);
                    if (kind == ClassInfo.LINK) {
                        Object v = ClassInfo.read(f, row);
                        if (v != null && map.containsKey(v)) {
                            try {
                                f.set(row, map.get(v));
                            } catch (IllegalAccessException | IllegalArgumentException e) {
                                // a dynamic row can't go into a typed link: the link is dropped
                                ClassInfo.write(f, row, null);
                            }
                        }
                    } else if (kind == ClassInfo.LIST) {
                        RealmList list = (RealmList) ClassInfo.read(f, row);
                        if (list != null) relinkList(list.items, map);
                    }
                }
            }
            Map<String, Object> ex = extras.get(row);
            if (ex != null) {
                for (Map.Entry<String, Object> e : ex.entrySet()) {
                    Object v = e.getValue();
                    if (v instanceof RealmList) {
                        relinkList(((RealmList) v).items, map);
                    } else if (v != null && map.containsKey(v)) {
                        e.setValue(map.get(v));
                    }
                }
            }
        }
    }

    private static void relinkList(List<Object> items, Map<Object, Object> map) {
        for (int i = items.size() - 1; i >= 0; i--) {
            Object v = items.get(i);
            if (v == null || !map.containsKey(v)) continue;
            Object to = map.get(v);
            if (to == null) {
                items.remove(i);
            } else {
                items.set(i, to);
            }
        }
    }

    /** Gives a class that so far had only dynamic rows its Java model class, turning the rows into model objects. */
    void bind(Class<?> c) {
        javaClass = c;
        info = ClassInfo.of(c);
        for (String f : new ArrayList<>(dynFields.keySet())) {
            if (info.fields.containsKey(f)) dynFields.remove(f);
        }
        Map<Object, Object> converted = new IdentityHashMap<>();
        for (int i = 0; i < rows.size(); i++) {
            Object old = rows.get(i);
            if (!(old instanceof DynRecord)) continue;
            Object obj = ClassInfo.newInstance(c);
            Map<String, Object> ex = extras.remove(old);
            Map<String, Object> rest = new HashMap<>();
            if (ex != null) {
                for (Map.Entry<String, Object> e : ex.entrySet()) {
                    Field f = info.fields.get(e.getKey());
                    if (f == null) {
                        rest.put(e.getKey(), e.getValue());
                        continue;
                    }
                    try {
                        if (ClassInfo.kind(f) != ClassInfo.BACKLINK) f.set(obj, Values.convert(f.getType(), e.getValue()));
                    } catch (IllegalAccessException | IllegalArgumentException ignored) {
                        // a value of a class that has no model class yet can't be put in a typed field
                    }
                }
            }
            extras.put(obj, rest);
            RowState.set(obj, RowState.of(old));
            RowState.set(old, null);
            rows.set(i, obj);
            initManaged(obj);
            converted.put(old, obj);
        }
        if (!converted.isEmpty()) for (Table t : store.allTables()) t.relink(converted);
    }
}
