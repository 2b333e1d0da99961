// Stand-in for Realm (io.realm:realm-android, whose native library does not load on the JVM): an in-memory store, one per configuration name, shared by every instance in the process.
package io.realm;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    /**
     * Rows live only in memory for the life of the process, keyed by configuration name, whereas
     * the real Realm keeps them in a file on disk.
     */
    private static final Map<String, Map<Class<?>, Map<Object, RealmObject>>> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final Map<Class<?>, Map<Object, RealmObject>> tables;
    private boolean inTransaction;
    private boolean closed;

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        synchronized (STORES) {
            tables = STORES.computeIfAbsent(configuration.name, name -> new HashMap<>());
        }
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) throw new IllegalStateException("Call Realm.init(Context) first");
        return new Realm(defaultConfiguration);
    }

    /** Runs the writes as one unit: if the transaction throws, the store is put back as it was. */
    public void executeTransaction(Transaction transaction) {
        checkOpen();
        synchronized (tables) {
            Map<Class<?>, Map<Object, RealmObject>> before = new HashMap<>();
            tables.forEach((type, rows) -> before.put(type, new LinkedHashMap<>(rows)));
            inTransaction = true;
            try {
                transaction.execute(this);
            } catch (Throwable e) {
                tables.clear();
                tables.putAll(before);
                throw e;
            } finally {
                inTransaction = false;
            }
        }
    }

    /** Stores a copy of the object, replacing the row with the same @PrimaryKey value. */
    public void insertOrUpdate(RealmObject object) {
        if (!inTransaction) throw new IllegalStateException("insertOrUpdate needs a write transaction");
        RealmObject row = copy(object);
        Object key = new Object();
        for (Field field : fields(row.getClass())) {
            if (field.isAnnotationPresent(io.realm.annotations.PrimaryKey.class)) key = read(field, row);
        }
        tables.computeIfAbsent(row.getClass(), type -> new LinkedHashMap<>()).put(key, row);
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Any object is copied here, managed or not; the real copyFromRealm throws
     * IllegalArgumentException for objects no Realm manages.
     */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkOpen();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) copies.add(copy(object));
        return copies;
    }

    public void close() {
        closed = true;
    }

    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz) {
        checkOpen();
        synchronized (tables) {
            Map<Object, RealmObject> rows = tables.get(clazz);
            return rows == null ? new ArrayList<>() : new ArrayList<>((Collection<E>) rows.values());
        }
    }

    /**
     * Only closing is checked; the real Realm also throws when an instance is used from a thread
     * other than the one that opened it.
     */
    private void checkOpen() {
        if (closed) throw new IllegalStateException("This Realm instance has already been closed");
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        try {
            Constructor<?> constructor = object.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            E copy = (E) constructor.newInstance();
            for (Field field : fields(object.getClass())) field.set(copy, field.get(object));
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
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

    static Object read(Field field, Object row) {
        try {
            return field.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
