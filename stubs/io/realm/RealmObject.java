// Stand-in for Realm's model base class (io.realm.RealmObject); rows are plain objects here.
package io.realm;

/**
 * Empty; Realm's has deleteFromRealm, isValid and change listeners.
 */
public abstract class RealmObject {
}
