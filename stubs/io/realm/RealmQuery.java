// Stand-in for Realm's query (io.realm.RealmQuery): string equality filters over the in-memory table.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {
    final Realm realm;
    final Class<E> clazz;
    private final List<String[]> filters = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /**
     * An unknown field name throws only when findAll meets a row; Realm throws here at once, even
     * on an empty table.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        filters.add(new String[]{fieldName, value});
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(this);
        synchronized (Realm.LOCK) {
            results.refresh();
        }
        return results;
    }

    @SuppressWarnings("unchecked")
    List<E> rows() {
        List<E> rows = new ArrayList<>();
        for (Object row : Realm.table(clazz)) {
            boolean match = true;
            for (String[] filter : filters) {
                match &= Objects.equals(Realm.read(field(filter[0]), row), filter[1]);
            }
            if (match) rows.add((E) row);
        }
        return rows;
    }

    private Field field(String name) {
        for (Field field : Realm.fields(clazz)) {
            if (field.getName().equals(name)) return field;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "'");
    }
}
