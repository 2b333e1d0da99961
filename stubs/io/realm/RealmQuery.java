// Stand-in for Realm's RealmQuery (io.realm:realm-android): filters the rows of one table of the in-memory Realm.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private Predicate<E> filter = row -> true;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        Field field = Realm.fields(clazz).stream().filter(f -> f.getName().equals(fieldName)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("Field '" + fieldName + "' not found in " + clazz.getSimpleName()));
        filter = filter.and(row -> Objects.equals(Realm.read(field, row), value));
        return this;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * Realm's results stay live, following later writes; this list is fixed when built.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(find());
    }

    private List<E> find() {
        List<E> found = new ArrayList<>();
        for (E row : realm.rows(clazz)) if (filter.test(row)) found.add(row);
        return found;
    }
}
