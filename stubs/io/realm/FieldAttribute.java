// Stand-in for Realm's field attributes (io.realm.FieldAttribute).
package io.realm;

public enum FieldAttribute {
    /**
     * Only REQUIRED; Realm also has INDEXED and PRIMARY_KEY.
     */
    REQUIRED
}
