/*
 * Drives DeviceOnboardingAnalytics with a recording Analytics fake and compares the event names
 * and parameter maps it logs, in call order. The first test places the object under test in a
 * ViewModelStore and clears the store between two tracked steps, which is expected to renew
 * sessionId. The second test checks that dialog events share the current session id and that
 * playback events get one id for each kind. Both tests assert on the whole list in logged, so one
 * extra or reordered event fails them.
 */
package app.devices.onboarding

import analytics.Analytics
import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelStore
import app.analytics.events.AnalyticsEvent
import app.analytics.tracking.AnalyticsTracker
import app.services.AppServices
import com.selravik.system2.data.source.analytics.HubConnectionAnalyticsState
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboardingDialogAction
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.DeviceOnboardingDialogState
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.PlaybackSessionChanged
import com.selravik.system2.legacy_core.configuration.CorePreferencesImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The add-products flow reports its instruction steps as "step/total" under the run's session id; a new run (the flow's
 * view model cleared) gets a new session. Its dialogs' states and actions go under the session id, a setup clip's
 * playback changes under one id per kind of playback.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceOnboardingAnalyticsTest {
    /**
     * Each entry pairs an event's name with event.parameters; the extras argument of logEvent is
     * not recorded, so it takes no part in any assertion.
     */
    private val logged = mutableListOf<Pair<String, Map<String, Any?>>>()
    private val analytics = object : Analytics {
        override val isOutsideConsentRegions = true
        override fun logEvent(event: AnalyticsEvent, extras: Map<String, Any>) { logged += event.getName() to event.parameters }
        override fun logHubConnectionState(state: HubConnectionAnalyticsState) = Unit
        override fun logConnectionSnapshot() = Unit
    }
    /**
     * A real CorePreferencesImpl over a private SharedPreferences file named core, which the
     * AnalyticsTracker is given.
     */
    private val preferences = CorePreferencesImpl(RuntimeEnvironment.getApplication().getSharedPreferences("core", Context.MODE_PRIVATE))
    /**
     * The tracker gets null and a new AppServices; the object built here is also the view model
     * that the first test puts into a store.
     */
    private val onboarding = DeviceOnboardingAnalytics(AnalyticsTracker(preferences, null, AppServices()), analytics)

    @Test
    fun stepsCarryTheRunsSessionAndANewRunGetsANewOne() {
        // ViewModelStore.clear() clears every view model it holds, which runs the onCleared hook
        // of the object under test.
        val store = ViewModelStore().apply { put("onboarding", onboarding) }

        // This is read before any step, so the first logged event can be matched against it.
        val firstRun = onboarding.sessionId
        onboarding.trackSteps(2, 5)
        store.clear()
        onboarding.trackSteps(1, 5)
        assertNotEquals(firstRun, onboarding.sessionId)
        // Worked case: step 2 of 5 and then step 1 of 5 log add_products_reset_instructions twice,
        // with 2/5 under the first session and 1/5 under the renewed one.
        assertEquals(
            listOf(firstRun to "2/5", onboarding.sessionId to "1/5").map { (session, step) ->
                "add_products_reset_instructions" to mapOf("add_products_session_id" to session, "add_products_instruction" to step)
            },
            logged,
        )
    }

    @Test
    fun dialogsUseTheSessionAndEachKindOfPlaybackItsOwnId() {
        // NO_DEVICES_FOUND is expected to be logged with the name timed_out, so the constant's own
        // name is not what the event carries.
        onboarding.trackDialogState(DeviceOnboardingDialogState.NO_DEVICES_FOUND)
        onboarding.trackDialogAction(DeviceOnboardingDialogAction.RETRY)
        onboarding.trackPlaybackChanged(1, PlaybackSessionChanged.STARTED)
        onboarding.trackPlaybackChanged(1, PlaybackSessionChanged.PAUSED)
        // Kinds 1 and 2 are interleaved, so an id is seen to follow its kind rather than the most
        // recent call.
        onboarding.trackPlaybackChanged(2, PlaybackSessionChanged.UN_MUTE)
        onboarding.trackPlaybackChanged(1, PlaybackSessionChanged.ENDED)
        onboarding.trackPlaybackChanged(2, PlaybackSessionChanged.MUTE)

        val session = onboarding.sessionId
        assertEquals(
            listOf(
                "add_products_dialog" to mapOf("add_products_session_id" to session, "add_products_name" to "timed_out"),
                "add_products_action" to mapOf("add_products_session_id" to session, "add_products_name" to "retry"),
            ),
            logged.take(2),
        )
        // The two dialog events come first, so everything after them is playback.
        val playback = logged.drop(2)
        assertEquals(listOf("started", "paused", "unMute", "ended", "mute"), playback.map { it.second["state"] })
        val ids = playback.map { it.second["session_id"] }
        // Kind 1 is at positions 0, 1 and 3 and shares ids[0]; kind 2 is at positions 2 and 4 and
        // shares ids[2].
        assertEquals(listOf(ids[0], ids[0], ids[2], ids[0], ids[2]), ids)
        assertNotEquals(ids[0], ids[2])
    }
}
