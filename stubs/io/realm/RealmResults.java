// Stand-in for Realm's results (io.realm.RealmResults): the rows a query found, brought up to date
// and passed to the change listeners when a commit changed their table.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RealmResults<E> extends AbstractList<E> {
    final RealmQuery<E> query;
    /**
     * A snapshot that changes only on deleteAllFromRealm or, once a listener is added, on commits;
     * Realm's results update live.
     */
    private List<E> rows = new ArrayList<>();
    private final List<RealmChangeListener<RealmResults<E>>> listeners = new CopyOnWriteArrayList<>();

    RealmResults(RealmQuery<E> query) {
        this.query = query;
    }

    void refresh() {
        rows = query.rows();
    }

    void notifyListeners() {
        for (RealmChangeListener<RealmResults<E>> listener : listeners) listener.onChange(this);
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        synchronized (Realm.LOCK) {
            List<Object> table = Realm.table(query.clazz);
            boolean deleted = false;
            for (E row : rows) deleted |= table.removeIf(stored -> stored == row);
            rows = new ArrayList<>();
            if (deleted) query.realm.changed.add(query.clazz);
            return deleted;
        }
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        synchronized (Realm.LOCK) {
            if (listeners.isEmpty()) Realm.watched.add(this);
            listeners.add(listener);
        }
    }
}
