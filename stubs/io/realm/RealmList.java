// Stand-in for Realm's to-many list (io.realm.RealmList): a plain list held by a model.
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {
}
