package com.zendalor.pivi.presentation.ui.base

import app.presets.model.PresetsEntity
import com.zendalor.pivi.data.presets.datasource.RecentPresetsRealm
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {

    // J1: the manifest's App starts, and the Realm it configures stores and finds an object.
    @Test
    fun appFromManifestLeavesRealmReady() {
        assertTrue(RuntimeEnvironment.getApplication() is App)

        val realm = Realm.getDefaultInstance()
        realm.beginTransaction()
        realm.copyToRealmOrUpdate(RecentPresetsRealm(PresetsEntity(type = "BW1", timestamp = 7)))
        realm.commitTransaction()

        val found = Realm.getDefaultInstance().where(RecentPresetsRealm::class.java).equalTo("type", "BW1").findAll()
        assertEquals(listOf(7L), found.map { it.timestamp })
    }
}
