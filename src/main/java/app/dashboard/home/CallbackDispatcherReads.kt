package app.dashboard.home

import analytics.Analytics
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.AnalyticsEvent
import app.dashboard.sensor.GroupSelectionState
import app.dashboard.sensor.GroupSelectionViewModel
import app.device.nav.DeviceScreenArgs
import app.energy.usage.EnergyUsageState
import app.energy.usage.TortaTixUsageViewModel
import app.energy.usage.fetchTemperatures
import app.minovel.SpeakerState
import app.minovel.SpeakerViewModel
import app.musicplayer.SessionViewModel
import app.update.UpdateViewModel
import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

// The callbacks of CallbackDispatcher read their receivers under these names.

/** Selector 0: the scenes tab reports a tap by name to the app's analytics (the view model's analytics handler). */
internal fun HomeScenesViewModel.track(name: String) {
    (analytics.delegate as Analytics).logEvent(NamedTapEvent(name), emptyMap())
}

/** An analytics event that is only its name. */
private class NamedTapEvent(private val name: String) : AnalyticsEvent {
    override fun getName(): String = name
    override val parameters: Map<String, Any?> = emptyMap()
}

/** Selector 1: the light control's view model of a device screen (its update view model). */
internal val DeviceScreenArgs.args: UpdateViewModel get() = deviceStatus

/** Selector 1: the slider's value is the light control's level. */
internal fun UpdateViewModel.update(level: Float) = uiState.update { it.copy(level = level) }

/** The chart period the user picked: [index] is its point in the chart, -1 when none is picked. */
internal class SelectedPeriod(val index: Int)

/**
 * Selector 6: the picked period, the clicked point of the usage chart (SceneReducer kind 4 keeps it in the overlay
 * chart while an overlay shows, and -1 in the energy chart).
 */
internal val EnergyUsageState.selectedPeriod: SelectedPeriod
    get() = SelectedPeriod(
        energyChart.clickedSpotPriceIndex.takeIf { it >= 0 } ?: overlayChart?.clickedSpotPriceIndex ?: -1,
    )

/** Selector 6: the temperature overlay is loaded (app.energy.usage's fetchTemperatures). */
internal suspend fun TortaTixUsageViewModel.fetchTemperatures(): Unit = fetchTemperatures(this)

/**
 * Selector 13: the speaker screen's volume can't change while this is true - while the speaker is still loading (no
 * speaker to set the volume on yet).
 */
internal val StateFlow<SpeakerState>.status: Boolean get() = value.loading

/** Selector 13: the volume the slider sets, which reaches the speaker debounced (the view model's volume index). */
internal val SpeakerViewModel.volume: MutableStateFlow<Int> get() = currentIndex

/** Selector 16: the device group selection's state is changed by the reducer. */
internal fun GroupSelectionViewModel.update(reducer: (GroupSelectionState?) -> GroupSelectionState?) = updateStateFlow(reducer)

/** Selector 26: the music player's session view model, shared with the host activity (as the fragment's own). */
internal val PlaylistFragment.playerViewModel: SessionViewModel
    get() = ViewModelProvider(requireActivity())[SessionViewModel::class.java]

/** Selector 26: the session that plays (null while the player has none: then nothing is started). */
internal val PlaylistFragment.playlistState get() = playerViewModel.deviceFlow.value

/** Selector 26: the session view model that starts the playlist. */
internal val PlaylistFragment.sessionViewModel: SessionViewModel get() = playerViewModel

/** Selector 26: a picked playlist (id, label): its id becomes the player's playlist, as the fragment's own pick does. */
internal fun SessionViewModel.sendEvent(selection: Pair<*, *>) {
    (selection.first as String?)?.let { id -> playlistIdFlow.value = id }
}

/**
 * The group selection's reducer in the form CallbackDispatcher selector 16 builds it (`StateUpdater(5, updater)`, the
 * tab picked in the device group selection): 5 = [updater] (HubStateUpdater's tab form) applied to the selection's
 * state; no state yet stays none.
 */
internal fun StateUpdater(kind: Int, updater: app.hub3.HubStateUpdater): (app.dashboard.sensor.GroupSelectionState?) -> app.dashboard.sensor.GroupSelectionState? =
    when (kind) {
        5 -> { state -> state?.let { updater(it) as app.dashboard.sensor.GroupSelectionState } }
        else -> throw IllegalArgumentException("No group selection reducer of kind $kind")
    }
