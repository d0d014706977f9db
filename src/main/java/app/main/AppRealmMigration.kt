/*
 * Runs a Realm schema migration that, only when oldVersion is 1, creates FavouritesPresetsRealm
 * and RecentPresetsRealm, each keyed by a string type with a required long timestamp. Any other
 * oldVersion leaves the schema unchanged, and newVersion is not read.
 */
package app.main

import io.realm.DynamicRealm
import io.realm.FieldAttribute
import io.realm.RealmMigration

class AppRealmMigration: RealmMigration {
    override fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long) {
        val schema = realm.schema
        if (oldVersion == 1L) {
            schema
                .create("FavouritesPresetsRealm")
                .addField("type", String::class.java)
                .addPrimaryKey("type")
                .addField("timestamp", Long::class.java, FieldAttribute.REQUIRED)

            schema
                .create("RecentPresetsRealm")
                .addField("type", String::class.java)
                .addPrimaryKey("type")
                .addField("timestamp", Long::class.java, FieldAttribute.REQUIRED)
        }
    }
}
