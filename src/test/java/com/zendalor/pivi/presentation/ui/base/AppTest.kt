/*
 * Checks that the running application is the manifest's App and that Realm's default configuration
 * uses schema 2 with AppRealmMigration. The migration is then called by hand on dynamic realms,
 * once from version 1 and once from version 2.
 */
package com.zendalor.pivi.presentation.ui.base

import app.main.AppRealmMigration
import io.realm.DynamicRealm
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    // J1: the manifest's App starts and sets Realm's default configuration: schema 2 with its
    // migration, which from schema 1 creates both preset tables keyed by type, with a timestamp,
    // and leaves other versions alone.
    @Test
    fun appFromManifestConfiguresRealmAndItsMigration() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val configuration = Realm.getDefaultConfiguration()
        assertEquals(2L, configuration.schemaVersion)
        assertTrue(configuration.migration is AppRealmMigration)

        // A DynamicRealm over the same configuration lets the migration run with an old version of
        // 1, as an upgrade from a schema 1 install would.
        val realm = DynamicRealm.getInstance(configuration)
        configuration.migration.migrate(realm, 1, configuration.schemaVersion)
        listOf("FavouritesPresetsRealm", "RecentPresetsRealm").forEach {
            assertEquals("type", realm.schema.get(it).primaryKey)
            assertTrue(realm.schema.get(it).hasField("timestamp"))
        }
        // An old version of 2 equals the current one, so this call adds no tables.
        val current = DynamicRealm.getInstance(configuration)
        configuration.migration.migrate(current, 2, configuration.schemaVersion)
        assertFalse(current.schema.contains("RecentPresetsRealm"))
    }
}
