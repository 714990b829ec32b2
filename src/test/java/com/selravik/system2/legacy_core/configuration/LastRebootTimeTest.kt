package com.selravik.system2.legacy_core.configuration

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The last reboot kept for a hub is read back for that hub only (after a restart); another hub has none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LastRebootTimeTest {
    private val stored = RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE)

    @Test
    fun aHubsRebootTimeIsNotAnotherHubs() {
        CorePreferencesImpl(stored).setLastRebootTime("home", 1_700_000_000_000L)

        val restarted = CorePreferencesImpl(stored)
        assertEquals(listOf(1_700_000_000_000L, 0L), listOf(restarted.getLastRebootTime("home"), restarted.getLastRebootTime("cabin")))
    }
}
