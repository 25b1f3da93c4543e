// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One class of a store as a migration changes it. Fields added here are kept per object next to the
 * model class's own fields; a removed model field is hidden from queries and the dynamic API.
 */
public class RealmObjectSchema {
    /** Run on each object by {@link #transform}. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private static final List<Class<?>> VALUE_TYPES = Arrays.<Class<?>>asList(
            String.class, boolean.class, Boolean.class, int.class, Integer.class, long.class, Long.class,
            short.class, Short.class, byte.class, Byte.class, double.class, Double.class, float.class, Float.class,
            Date.class, byte[].class);

    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    public String getClassName() {
        return table.name;
    }

    public boolean hasField(String field) {
        return table.hasField(field);
    }

    private void checkNew(String field) {
        table.store.checkWrite();
        // Names longer than 63 characters pass here, while Realm refuses them with
        // IllegalArgumentException.
        if (field == null || field.isEmpty() || field.contains(".")) throw new IllegalArgumentException("Invalid field name: '" + field + "'");
        if (table.hasField(field)) throw new IllegalArgumentException("Field already exists in '" + table.name + "': " + field);
    }

    private void addDef(Table.FieldDef d) {
        table.dynFields.put(d.name, d);
        for (Object r : table.store.rowsOf(table)) {
            Map<String, Object> ex = table.extras.get(r);
            if (ex == null) table.extras.put(r, ex = new java.util.HashMap<>());
            ex.put(d.name, d.initial(table.store, r));
        }
        table.store.version.incrementAndGet();
    }

    /** Adds a value field (String, number, boolean, Date or byte[]); existing objects get the type's default. */
    public RealmObjectSchema addField(String field, Class<?> type, FieldAttribute... attributes) {
        // Adding back a field that removeField hid brings back its old values and ignores the type
        // and attributes given; Realm creates a fresh column whose values start at the type's
        // default.
        if (table.info != null && table.hidden.contains(field)) {
            table.store.checkWrite();
            table.hidden.remove(field);
            return this;
        }
        checkNew(field);
        if (!VALUE_TYPES.contains(type)) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + type + " (use addRealmObjectField for links)");
        }
        // FieldAttribute.INDEXED is accepted but has no effect here; Realm builds a search index
        // for it.
        List<FieldAttribute> attrs = attributes == null ? Arrays.<FieldAttribute>asList() : Arrays.asList(attributes);
        if (attrs.contains(FieldAttribute.PRIMARY_KEY) && table.primaryKey() != null) {
            throw new IllegalArgumentException("'" + table.name + "' already has a primary key: " + table.primaryKey());
        }
        addDef(new Table.FieldDef(field, type, ClassInfo.VALUE, null, type.isPrimitive() || attrs.contains(FieldAttribute.REQUIRED)));
        if (attrs.contains(FieldAttribute.PRIMARY_KEY)) table.dynPrimaryKey = field;
        return this;
    }

    /** Adds a link to objects of another class; existing objects link to nothing. */
    public RealmObjectSchema addRealmObjectField(String field, RealmObjectSchema objectSchema) {
        checkNew(field);
        if (objectSchema == null) throw new IllegalArgumentException("Non-null 'objectSchema' required for link field '" + field + "'");
        addDef(new Table.FieldDef(field, null, ClassInfo.LINK, objectSchema.table.name, false));
        return this;
    }

    public RealmObjectSchema removeField(String field) {
        table.store.checkWrite();
        if (!table.hasField(field)) throw new IllegalStateException("Field does not exist in '" + table.name + "': " + field);
        if (table.dynFields.remove(field) != null) {
            for (Map<String, Object> ex : table.extras.values()) ex.remove(field);
            if (field.equals(table.dynPrimaryKey)) table.dynPrimaryKey = null;
        } else {
            table.hidden.add(field);
        }
        table.store.version.incrementAndGet();
        return this;
    }

    public RealmObjectSchema renameField(String currentName, String newName) {
        table.store.checkWrite();
        if (!table.hasField(currentName)) throw new IllegalArgumentException("Field does not exist in '" + table.name + "': " + currentName);
        checkNew(newName);
        Table.FieldDef old = table.dynFields.get(currentName);
        Table.FieldDef renamed;
        if (old != null) {
            renamed = new Table.FieldDef(newName, old.type, old.kind, old.target, old.required);
            Map<String, Table.FieldDef> rebuilt = new LinkedHashMap<>();
            for (Map.Entry<String, Table.FieldDef> e : table.dynFields.entrySet()) {
                rebuilt.put(e.getKey().equals(currentName) ? newName : e.getKey(), e.getKey().equals(currentName) ? renamed : e.getValue());
            }
            table.dynFields.clear();
            table.dynFields.putAll(rebuilt);
            for (Map<String, Object> ex : table.extras.values()) {
                if (ex.containsKey(currentName)) ex.put(newName, ex.remove(currentName));
            }
        } else {
            Field f = table.javaField(currentName);
            int kind = ClassInfo.kind(f);
            String target = kind == ClassInfo.VALUE ? null : ClassInfo.target(f).getSimpleName();
            renamed = new Table.FieldDef(newName, kind == ClassInfo.VALUE ? f.getType() : null, kind, target, f.getType().isPrimitive());
            table.dynFields.put(newName, renamed);
            for (Object r : table.store.rowsOf(table)) {
                Map<String, Object> ex = table.extras.get(r);
                if (ex == null) table.extras.put(r, ex = new java.util.HashMap<>());
                ex.put(newName, ClassInfo.read(f, r));
            }
            table.hidden.add(currentName);
        }
        if (currentName.equals(table.dynPrimaryKey)) table.dynPrimaryKey = newName;
        table.store.version.incrementAndGet();
        return this;
    }

    /** With true, null values of the field become the type's default and null is refused from then on. */
    public RealmObjectSchema setRequired(String field, boolean required) {
        table.store.checkWrite();
        if (!table.hasField(field)) throw new IllegalArgumentException("Field does not exist in '" + table.name + "': " + field);
        Table.FieldDef d = table.dynFields.get(field);
        Class<?> type = d != null ? d.type : table.javaField(field).getType();
        // For a model class's own field the required flag is not recorded, so later nulls are not
        // refused, and a link is not rejected; Realm refuses nulls in a required field and refuses
        // to make a link required.
        if (d != null) {
            if (d.kind != ClassInfo.VALUE) throw new IllegalArgumentException("Links can't be required: " + field);
            d.required = required;
        }
        if (required) {
            for (Object r : table.store.rowsOf(table)) {
                if (table.get(r, field) == null) table.set(r, field, Values.defaultFor(type, true));
            }
        }
        return this;
    }

    /** The opposite of {@link #setRequired}. */
    public RealmObjectSchema setNullable(String field, boolean nullable) {
        return setRequired(field, !nullable);
    }

    /** Runs the function on every object of the class. */
    public RealmObjectSchema transform(Function function) {
        table.store.checkWrite();
        for (Object r : table.store.rowsOf(table)) {
            if (RowState.of(r) != null && !RowState.of(r).deleted) function.apply(new DynamicRealmObject(r));
        }
        return this;
    }
}
