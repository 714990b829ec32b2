package app.devices.onboarding

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.selravik.system2.domain.analytics.AddDevices
import com.selravik.system2.domain.analytics.Playback
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.PlaybackSessionChanged
import analytics.Analytics
import app.analytics.events.AddProductsActionEvent
import app.analytics.events.AddProductsDialogEvent
import app.analytics.events.AddProductsFlowEvent
import app.analytics.events.AddProductsLinkProductsEvent
import app.analytics.events.AddProductsResetInstructionsEvent
import app.analytics.events.AddProductsSavePlacementEvent
import app.analytics.events.AddProductsSkipPlacementEvent
import app.analytics.events.PlaybackChangedEvent
import app.ui.scenes.registerHandler as track
import logging.Log2
import app.analytics.tracking.AnalyticsTracker as FirebaseAnalyticsTracker
import analyticsapi.IkeaAnalytics as AnalyticsTracker
import java.time.Instant
import java.util.UUID
import kotlin.math.ceil

class DeviceOnboardingAnalytics(
    private val ikeaAnalytics: AnalyticsTracker,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Shared by every add-products event and screen view until onCleared replaces it.
     */
    private var session = UUID.randomUUID().toString()

    /** The add-products session id that the flow's screens put into the events they log themselves. */
    val sessionId: String
        get() = session

    /** The logger that the flow's screens hand their own add-products events to. */
    val tracker: Analytics
        get() = analytics

    /**
     * An empty name means no screen is open, so the next sendScreenView logs nothing.
     */
    private var screenName: String = ""
    private var startScreenInstant = Instant.now().toEpochMilli()

    /**
     * One id per playback kind for the life of this view model, so pause and start events of the
     * same kind share it.
     */
    private val playbackKindToUuidMap = mutableMapOf<Int, String>()

    /** The per-kind playback ids; a screen clears them to start its playback tracking over. */
    val stateIds: MutableMap<Int, String>
        get() = playbackKindToUuidMap

    override fun onCleared() {
        // Closes the last open screen with its duration. The empty name then stops anything
        // further from being logged.
        sendScreenView("")

        session = UUID.randomUUID().toString()
        startScreenInstant = Instant.now().toEpochMilli()
    }

    fun trackDialogAction(action: IkeaAnalytics.DeviceOnboardingDialogAction) {
        val eventName = AddProductsActionEvent(session, action.getValue())
        track(analytics, eventName)
    }

    /** An action under its plain value (the name-and-icon step sends its screen's name as one). */
    fun trackDialogAction(action: String) {
        track(analytics, AddProductsActionEvent(session, action))
    }

    fun trackDialogState(state: IkeaAnalytics.DeviceOnboardingDialogState) {
        // Dialog states count as screen views named "<DIALOG()>:<state>", which closes the timing
        // of the previous screen.
        sendScreenView("${IkeaAnalytics.DeviceOnboardingDialogState.DIALOG()}:${state()}")
        val eventName = AddProductsDialogEvent(session, state())
        track(analytics, eventName)
    }

    fun trackToggle(checked: Boolean) {
        val eventName = AddProductsLinkProductsEvent(session, checked)
        track(analytics, eventName)
    }

    /**
     * [trackToggle] as the link-to-control step reports leaving onboarding without linking (false);
     * a successful link reports true through trackToggle before the flow exits the same way.
     */
    fun shutdownOnboardingProgress(linked: Boolean) = trackToggle(linked)

    fun trackPlaybackChanged(kind: Int, event: PlaybackSessionChanged) {
        val uuid = playbackKindToUuidMap.getOrPut(kind, { UUID.randomUUID().toString() })
        val state = when (event) {
            PlaybackSessionChanged.STARTED -> Playback.ChangedEvent.State.Started
            PlaybackSessionChanged.PAUSED -> Playback.ChangedEvent.State.Paused
            PlaybackSessionChanged.MUTE -> Playback.ChangedEvent.State.Mute
            PlaybackSessionChanged.ENDED -> Playback.ChangedEvent.State.Ended
            PlaybackSessionChanged.UN_MUTE -> Playback.ChangedEvent.State.UnMute
        }
        val eventName = PlaybackChangedEvent(state, uuid)
        track(analytics, eventName)
    }

    fun trackAddProductsFlow(state: AddDevices.AddProductsFlowEvent.State) {
        val eventName = AddProductsFlowEvent(state, session)
        track(analytics, eventName)
    }

    /** [trackAddProductsFlow] under the name the product-type click handler and the instructions step call. */
    fun trackState(state: AddDevices.AddProductsFlowEvent.State) = trackAddProductsFlow(state)

    fun trackStepProgress(step: Int, totalSteps: Int) {
        // Step 2 of 5 is sent as "2/5".
        val eventName = AddProductsResetInstructionsEvent(session, "$step/$totalSteps")
        track(analytics, eventName)
    }

    /** [trackStepProgress] under the name the instruction observers call when the pages are built. */
    fun trackSteps(step: Int, totalSteps: Int) = trackStepProgress(step, totalSteps)

    /** The sensor placement step was skipped. */
    fun trackSensorPlacementSkipped() {
        track(analytics, AddProductsSkipPlacementEvent(session))
    }

    /** A sensor placement was saved; [placement] is its icon key where the caller knows it. */
    fun trackSensorPlacementSuccess(placement: String? = null) {
        track(analytics, AddProductsSavePlacementEvent(session, placement.orEmpty()))
    }

    /** The sensor placement screen is shown: it becomes the current screen of the flow. */
    fun trackSensorPlacementScreen() {
        sendScreenView(IkeaAnalytics.DeviceOnboarding.OPEN_CLOSE_PLACEMENT_SCREEN())
    }

    /**
     * Logs the screen that was current before this call, not newScreenName, and then makes
     * newScreenName current.
     */
    fun sendScreenView(newScreenName: String) {
        if (screenName.isNotEmpty()) {
            val screenStartTime = startScreenInstant
            startScreenInstant = Instant.now().toEpochMilli()
            // Rounds up to whole seconds: 1001 ms gives 2, and 0 ms gives 0.
            val duration = ceil((Instant.now().toEpochMilli() - screenStartTime) / 1000.0).toLong()
            // ikeaAnalytics must be a FirebaseAnalyticsTracker, or this cast throws.
            val tracker = ikeaAnalytics as FirebaseAnalyticsTracker
            val firebaseAnalytics: FirebaseAnalytics? = tracker.firebaseAnalytics
            // With no FirebaseAnalytics the view goes unlogged, but the timer and the screen name
            // still advance.
            if (firebaseAnalytics != null) {
                Log2.tree.debug("logDeviceOnboardingScreenEvent $session, $screenName, $duration")
                val bundle = Bundle()
                bundle.putString("screen_name", screenName)
                bundle.putString("add_products_session_id", session)
                bundle.putLong("screen_view_duration", duration)
                firebaseAnalytics.logEvent("screen_view", bundle)
            }
        }
        screenName = newScreenName
    }
}
