// Stand-in for Realm written for this project (Dorrazo): an in-memory replacement, not Realm's code.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The persisted fields of a model class, found by reflection (non-static, non-transient, not @Ignore). */
final class ClassInfo {
    static final int VALUE = 0, LINK = 1, LIST = 2, BACKLINK = 3;
    private static final Map<Class<?>, ClassInfo> CACHE = new ConcurrentHashMap<>();

    final Class<?> type;
    /** Every field by name, backlinks included. */
    final Map<String, Field> fields = new LinkedHashMap<>();
    /** Values, links and lists, in a fixed order. */
    final List<Field> persisted = new ArrayList<>();
    final List<Field> backlinks = new ArrayList<>();
    final Field primaryKey;

    private ClassInfo(Class<?> type) {
        this.type = type;
        List<Class<?>> chain = new ArrayList<>();
        // Fields of every superclass below RealmObject are gathered as well, whereas Realm does
        // not let one model class extend another.
        for (Class<?> k = type; k != null && k != RealmObject.class && k != Object.class; k = k.getSuperclass()) chain.add(k);
        Collections.reverse(chain);
        Field pk = null;
        for (Class<?> k : chain) {
            for (Field f : k.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic() || f.isAnnotationPresent(Ignore.class)) continue;
                f.setAccessible(true);
                fields.put(f.getName(), f);
                if (kind(f) == BACKLINK) {
                    backlinks.add(f);
                } else {
                    persisted.add(f);
                }
                // With several @PrimaryKey fields the last one found wins here; Realm's annotation
                // processor rejects a class with more than one primary key.
                if (f.isAnnotationPresent(PrimaryKey.class)) pk = f;
            }
        }
        primaryKey = pk;
    }

    static ClassInfo of(Class<?> type) {
        ClassInfo info = CACHE.get(type);
        if (info == null) {
            info = new ClassInfo(type);
            CACHE.put(type, info);
        }
        return info;
    }

    static boolean isModel(Class<?> c) {
        return RealmModel.class.isAssignableFrom(c) && !DynamicRealmObject.class.isAssignableFrom(c);
    }

    static int kind(Field f) {
        if (f.isAnnotationPresent(LinkingObjects.class)) return BACKLINK;
        if (RealmList.class.isAssignableFrom(f.getType())) return LIST;
        if (isModel(f.getType())) return LINK;
        return VALUE;
    }

    /** The model class a link, list or backlink field points to. */
    static Class<?> target(Field f) {
        if (kind(f) == LINK) return f.getType();
        Type g = f.getGenericType();
        if (g instanceof ParameterizedType) {
            Type arg = ((ParameterizedType) g).getActualTypeArguments()[0];
            if (arg instanceof Class) return (Class<?>) arg;
            if (arg instanceof ParameterizedType) return (Class<?>) ((ParameterizedType) arg).getRawType();
        }
        throw new IllegalArgumentException("Can't tell the element class of field '" + f.getName() + "' in " + f.getDeclaringClass().getSimpleName());
    }

    static Object read(Field f, Object row) {
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object row, Object value) {
        try {
            f.set(row, Values.convert(f.getType(), value));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object newInstance(Class<?> c) {
        try {
            java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            return k.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Model class " + c.getName() + " needs a no-argument constructor", e);
        }
    }
}
