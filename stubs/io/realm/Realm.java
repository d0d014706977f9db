// Stand-in for Realm (io.realm): the real database needs its native library and bytecode
// transformer, which don't run on the JVM. An in-memory store of copies, one table per model
// class, upserting by the @PrimaryKey field; results listeners are told on commit. A cancelled
// transaction puts the tables back as they were at its start; closing an instance stops its
// results' listeners.
package io.realm;

import android.content.Context;
import io.realm.annotations.PrimaryKey;
import java.io.Closeable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class Realm implements Closeable {
    static final Object LOCK = new Object();
    /**
     * Shared by every instance, thread and configuration; Realm keeps data per configured file.
     */
    static final Map<Class<?>, List<Object>> tables = new HashMap<>();
    static final List<RealmResults<?>> watched = new ArrayList<>();
    private static RealmConfiguration defaultConfiguration;
    final Set<Class<?>> changed = new HashSet<>();
    private Map<Class<?>, List<Object>> before;

    public interface Transaction {
        void execute(Realm realm);
    }

    /** Starts a fresh, empty store with the default configuration, as on a new install. */
    public static void init(Context context) {
        synchronized (LOCK) {
            tables.clear();
            watched.clear();
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        // Null is accepted; Realm throws IllegalArgumentException.
        defaultConfiguration = configuration;
    }

    public static RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Realm.init(Context) has not run, so there is no default configuration");
        }
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        synchronized (LOCK) {
            before = new HashMap<>();
            // Copies the lists, not the rows, so a cancel restores adds and removals but not edits
            // to stored objects; Realm rolls back every change.
            tables.forEach((clazz, rows) -> before.put(clazz, new ArrayList<>(rows)));
        }
    }

    public void cancelTransaction() {
        synchronized (LOCK) {
            tables.clear();
            tables.putAll(before);
            changed.clear();
        }
    }

    public void commitTransaction() {
        List<RealmResults<?>> told = new ArrayList<>();
        synchronized (LOCK) {
            for (RealmResults<?> results : watched) {
                if (changed.contains(results.query.clazz)) {
                    results.refresh();
                    told.add(results);
                }
            }
            changed.clear();
        }
        // Listeners run synchronously before this returns; Realm delivers them later on the
        // thread's Looper.
        for (RealmResults<?> results : told) results.notifyListeners();
    }

    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            cancelTransaction();
            throw e;
        }
        commitTransaction();
    }

    /** Stops the listeners of this instance's results. */
    @Override
    public void close() {
        synchronized (LOCK) {
            // The instance stays usable after this; Realm throws on use of a closed instance.
            watched.removeIf(results -> results.query.realm == this);
        }
    }

    /**
     * Works with no open transaction, and the returned copy is the stored row itself; Realm
     * requires a write transaction and returns a managed object.
     */
    public <E extends RealmObject> E copyToRealmOrUpdate(E object) {
        Field key = fields(object.getClass()).stream()
                .filter(field -> field.isAnnotationPresent(PrimaryKey.class)).findFirst().orElse(null);
        if (key == null) {
            throw new IllegalArgumentException(object.getClass() + " has no @PrimaryKey field to match stored rows by");
        }
        E copy = copy(object);
        synchronized (LOCK) {
            List<Object> table = table(object.getClass());
            Object id = read(key, object);
            table.removeIf(row -> Objects.equals(read(key, row), id));
            table.add(copy);
            changed.add(object.getClass());
        }
        return copy;
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        synchronized (LOCK) {
            for (E object : objects) copies.add(copy(object));
        }
        return copies;
    }

    static List<Object> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers())) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    static Object read(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A detached deep copy: linked objects and lists are copied too. */
    @SuppressWarnings("unchecked")
    static <E> E copy(E object) {
        if (object instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) object) list.add(copy(item));
            return (E) list;
        }
        if (!(object instanceof RealmObject)) return object;
        try {
            java.lang.reflect.Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            Object copy = constructor.newInstance();
            for (Field field : fields(object.getClass())) field.set(copy, copy(field.get(object)));
            return (E) copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
