// Stand-in for Realm's dynamic realm (io.realm.DynamicRealm): gives a migration the schema to edit.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    /**
     * Ignores the configuration; Realm opens that configuration's data.
     */
    public static DynamicRealm getInstance(RealmConfiguration configuration) {
        return new DynamicRealm();
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
