// Stand-in for Realm Java (native library, can't run here): an in-memory store per configuration name.
// Objects are kept per class and primary key (the @PrimaryKey field, found by reflection) as detached
// copies; writes need a transaction; @Ignore fields are not stored.
package io.realm;

import android.content.Context;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Realm {
    private static final Map<String, Map<Class<?>, List<RealmModel>>> STORES = new HashMap<>();
    private static boolean initialized;
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, List<RealmModel>> store;
    private boolean inTransaction;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            store = STORES.computeIfAbsent(configuration.name, name -> new HashMap<>());
        }
    }

    public static synchronized void init(Context context) {
        // A null context only leaves the store uninitialized here; the library throws
        // IllegalArgumentException.
        initialized = context != null;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        // Throws here until setDefaultConfiguration is called, whereas Realm.init in the library
        // already sets a default configuration.
        if (!initialized || defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` and setDefaultConfiguration() first.");
        }
        // Each call builds a fresh instance over the shared store, whereas Realm caches one
        // reference-counted instance per thread.
        return new Realm(defaultConfiguration);
    }

    public void beginTransaction() {
        checkOpen();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkWrite();
        inTransaction = false;
    }

    public void deleteAll() {
        checkWrite();
        synchronized (store) {
            store.clear();
        }
    }

    /** Stores a copy of the object and of every model it holds, replacing those with the same primary key. */
    public void insertOrUpdate(RealmModel object) {
        checkWrite();
        synchronized (store) {
            copy(object, new IdentityHashMap<>(), true);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /** A detached deep copy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        // Accepts any model here, whereas Realm rejects unmanaged objects with
        // IllegalArgumentException.
        checkOpen();
        synchronized (store) {
            return (E) copy(object, new IdentityHashMap<>(), false);
        }
    }

    public void close() {
        closed = true;
    }

    List<RealmModel> objects(Class<?> clazz) {
        checkOpen();
        synchronized (store) {
            List<RealmModel> list = store.get(clazz);
            return list != null ? new ArrayList<>(list) : new ArrayList<>();
        }
    }

    static Field field(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        return null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && !field.isAnnotationPresent(Ignore.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private Object copy(Object value, Map<Object, Object> done, boolean store) {
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(copy(item, done, store));
            }
            return list;
        }
        if (!(value instanceof RealmModel)) {
            return value;
        }
        Object existing = done.get(value);
        if (existing != null) {
            return existing;
        }
        try {
            Constructor<?> constructor = value.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            RealmModel copy = (RealmModel) constructor.newInstance();
            done.put(value, copy);
            for (Field field : fields(value.getClass())) {
                field.set(copy, copy(field.get(value), done, store));
            }
            if (store) {
                put(copy);
            }
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot copy " + value.getClass().getName(), e);
        }
    }

    private void put(RealmModel object) throws IllegalAccessException {
        List<RealmModel> list = store.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
        for (Field field : fields(object.getClass())) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                Object key = field.get(object);
                for (int i = 0; i < list.size(); i++) {
                    if (Objects.equals(field.get(list.get(i)), key)) {
                        list.set(i, object);
                        return;
                    }
                }
            }
        }
        list.add(object);
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    private void checkWrite() {
        checkOpen();
        if (!inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
