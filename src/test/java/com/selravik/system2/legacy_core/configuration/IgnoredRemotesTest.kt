package com.selravik.system2.legacy_core.configuration

import android.app.Application
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The remotes the user chose not to be told about again ("link this remote" on the doorstep): the list the app watches
 * starts with the ones kept from before and takes each one ignored since; the list is kept across a restart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IgnoredRemotesTest {
    private val stored = RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE)

    @Test
    fun theWatchedListHoldsTheKeptAndTheNewlyIgnoredRemotes() = runBlocking {
        val preferences = CorePreferencesImpl(stored)
        preferences.addIgnoredRemoteForLinkingNotification("remote-1")

        val repository = CorePreferencesRepository(preferences)
        assertEquals(listOf("remote-1"), repository.onDoorstepPreferencesFlow.first())
        preferences.addIgnoredRemoteForLinkingNotification("remote-2")
        assertEquals(listOf("remote-1", "remote-2"), repository.onDoorstepPreferencesFlow.first())

        assertEquals(listOf("remote-1", "remote-2"), CorePreferencesImpl(stored).getIgnoredRemotesForLinkingNotification())
    }
}
