package com.selravik.system2.legacy_core.configuration

import android.app.Application
import android.content.Context
import com.selravik.system2.legacy_core.network.model.HubConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * A hub whose pairing was never confirmed is forgotten when the unfinished hubs are trimmed: its token and its place in
 * the hubs last connected go, while a confirmed hub keeps both (as read back after a restart).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnfinishedHubPairingTest {
    private val stored = RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE)

    @Test
    fun onlyConfirmedHubsOutliveTheTrim() {
        val preferences = CorePreferencesImpl(stored)
        preferences.setTokenForHub("home", "home-token")
        preferences.setConnectionTime(HubConfig("Home", "192.0.2.10", 8443, "home"))
        preferences.markHubConfirmed("home")
        preferences.setTokenForHub("cabin", "cabin-token")
        preferences.setConnectionTime(HubConfig("Cabin", "192.0.2.20", 8443, "cabin"))

        preferences.trimHubsThatAreNotOnboarded()

        val restarted = CorePreferencesImpl(stored)
        assertEquals(listOf("home-token", null), listOf(restarted.getTokenForHub("home"), restarted.getTokenForHub("cabin")))
        assertEquals(listOf("home"), restarted.getHubsOrderedByConnectionTime().map { it.uuid })
        assertEquals(setOf("home"), restarted.getHubsConnectionTime().keys)
    }
}
