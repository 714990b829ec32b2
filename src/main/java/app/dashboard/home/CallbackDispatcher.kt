/*
 * Routes one incoming value to one of many screen handlers, chosen by an integer fixed when the
 * object is built, so a single function type can serve as the callback for many controls. Each
 * call to invoke casts the argument and the bound receiver to the types its branch expects, then
 * updates view-model state, sends an event, calls a listener or starts a coroutine. Most branches
 * return Unit; branch 19 returns whatever starting its suspend action yields. A selector paired
 * with the wrong receiver or argument type fails with ClassCastException at the first cast.
 */
package app.dashboard.home

import androidx.lifecycle.viewModelScope
import app.airpurifier.edit.PurifierActions
import app.battery.actions.SliderValueUpdater
import app.createroom.StateUpdater
import app.dashboard.sensor.GroupSelectionViewModel
import app.device.model.ProductSummary
import app.device.nav.DeviceScreenArgs
import app.devices.onboarding.ValidatedInputUpdater
import app.devices.ui3.JalraViaNameViewModel
import app.energy.chart.EnergyPricesViewModel
import app.energy.postalcode.PostalCodeStateUpdater
import app.energy.postalcode.PostalCodeViewModel
import app.energy.selection.ProductSummaryUpdate
import app.energy.usage.TortaTixUsageViewModel
import app.energy.usage.GraphStateUpdater
import app.energy.usage.UsageStateUpdate
import app.hub3.HubStateUpdater
import app.lights.ColorPickerListener
import app.lights.model.LightsViewModel
import app.scene.trigger.IndexedTrigger
import app.scenes.SceneItem
import app.scenes5.SensorActionListener
import app.settings.SettingsActions
import app.settings.LegalDocumentUrl
import app.shortcut2.SingleShortcutButtonViewModel
import app.shortcut2.ToSelectScene as ToSelectSingleButtonScene
import app.lanrovik.LanroVikViewModel
import app.lanrovik.ToSelectScene
import app.minovel.SpeakerViewModel
import app.state2.HomeSizeViewModel
import app.tasks.SuspendActionHolder
import app.ui.compose5.ComposeRangeUtils
import app.ui.dialogs.ResidentsOnboardingViewModel
import app.ui.compose5.validateInput
import app.ui.overlay.OverlayCallbacks
import app.ui2.launchInScope
import app.ui2.launchInLifecycle
import app.energy.usage.loadPeriodPrices
import com.selravik.system2.domain.model.home.energy.PoaState
import app.energy6.needsAttention
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.legacy_app.screens.musicplayer.PlaylistFragment
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.GraphResolution
import com.selravik.system2.screen.energy.details.usage.TortaTixUsageModels.Overlay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.settings.GoodToKnowStore
import kotlinx.coroutines.CompletableDeferred

/**
 * Invokes the callback picked by [selector] on the bound [receiver] with the single argument.
 */
class CallbackDispatcher(
    private val selector: Int,
    private val receiver: Any,
) : (Any?) -> Any? {

    /**
     * No casts are checked ahead of time, so the selector and receiver must be paired correctly
     * where the object is created; Number arguments are converted with toInt or toFloat, so 3.7
     * becomes 3 where an Int is needed.
     */
    override fun invoke(p0: Any?): Any? = when (selector) {
        0 -> {
            val trackingName = p0 as String
            val tracker = receiver as AnalyticsTracker
            val viewModel = tracker.viewModel
            // Tracking runs in a coroutine tied to the view model, so invoke returns at once and
            // the call is cancelled if the view model is cleared first.
            viewModel.viewModelScope.launch {
                viewModel.track(trackingName)
            }
            Unit
        }
        1 -> {
            val value = (p0 as Number).toFloat()
            val proxy = (receiver as DeviceScreenArgs).args
            proxy.viewModelScope.launch {
                proxy.update(value)
            }
            Unit
        }
        2 -> {
            val hour = (p0 as Number).toInt()
            val viewModel = receiver as EnergyPricesViewModel
            // getOrNull turns an hour outside the list, such as 25 against 24 entries, into null,
            // so such taps change nothing.
            val priceCell = viewModel.currentState.spotPrices.getOrNull(hour)
            // Both a present value and a non-virtual cell are required; an empty or virtual slot
            // is ignored.
            if (priceCell?.value != null && !priceCell.isVirtual) {
                viewModel.updateState(HubStateUpdater(hour, 6))
            }
            Unit
        }
        3 -> {
            val documentType = p0 as LegalDocumentUrl
            (receiver as SettingsActions).openUrl(documentType)
            Unit
        }
        4 -> {
            val resolution = p0 as GraphResolution
            val viewModel = receiver as TortaTixUsageViewModel
            val poaState = viewModel.currentState.poaState.poaState
            // When the PoA state needs attention and the resolution is not Year, only the period
            // changes; every other case also reloads energy.
            if (PoaState.needsAttention(poaState) && resolution != GraphResolution.Year) {
                viewModel.updateState(GraphStateUpdater().updatePeriod(resolution))
            } else {
                viewModel.updateState(GraphStateUpdater().updatePeriod(resolution))
                // Reads currentState after the update above, so the reload uses the selected date
                // as it stands after the period change.
                viewModel.loadEnergy(viewModel.currentState.selectedDate)
            }
            Unit
        }
        5 -> {
            val productCode = (p0 as Number).toInt()
            val viewModel = receiver as TortaTixUsageViewModel
            viewModel.updateState(ProductSummaryUpdate(productCode, 4, viewModel))
            Unit
        }
        6 -> {
            val overlay = p0 as Overlay
            val viewModel = receiver as TortaTixUsageViewModel
            // Picking the overlay that is already selected takes the UsageStateUpdate(0, …) path
            // and loads nothing.
            if (viewModel.currentState.selectedOverlay == overlay) {
                viewModel.updateState(UsageStateUpdate(0, viewModel))
            } else {
                when (overlay) {
                    Overlay.Average -> {
                        // The period index is read before the first update is applied, so the
                        // summary update gets the index from the state as it was on the tap.
                        val index = viewModel.currentState.selectedPeriod.index
                        viewModel.updateState(UsageStateUpdate(1, viewModel))
                        viewModel.updateState(ProductSummaryUpdate(index, 4, viewModel))
                    }
                    Overlay.SpotPrice -> {
                        // Spot prices are only shown for the day resolution
                        if (viewModel.currentState.selectedResolution == GraphResolution.Day) {
                            val index = viewModel.currentState.selectedPeriod.index
                            viewModel.launchInLifecycle {
                                viewModel.loadPeriodPrices(index)
                            }
                        }
                    }
                    Overlay.Temperature -> {
                        // Launched in a lifecycle-bound coroutine, so the fetch does not block the
                        // tap and stops with the lifecycle.
                        viewModel.launchInLifecycle {
                            viewModel.fetchTemperatures()
                        }
                    }
                    Overlay.None -> Unit
                }
            }
            Unit
        }
        7 -> {
            val sliderValue = (p0 as Number).toFloat()
            (receiver as LanroVikViewModel).updateState(SliderValueUpdater(sliderValue, 1))
            Unit
        }
        8 -> {
            val remoteId = p0 as ClickPattern
            val viewModel = receiver as LanroVikViewModel
            val button = viewModel.currentState.shortcutButton
            // An event is sent only when a shortcut button is set and the button index is an
            // IndexedTrigger; otherwise the click pattern is dropped.
            if (button != null) {
                val trigger = viewModel.currentState.buttonIndex
                if (trigger is IndexedTrigger) {
                    viewModel.sendEvent(ToSelectScene(button, remoteId, trigger))
                }
            }
            Unit
        }
        9 -> {
            val remoteId = p0 as ClickPattern
            val viewModel = receiver as SingleShortcutButtonViewModel
            val button = viewModel.currentState.singleShortcutButton
            // With no button in state the selection is ignored.
            if (button != null) {
                viewModel.sendEvent(ToSelectSingleButtonScene(button, remoteId))
            }
            Unit
        }
        10 -> {
            val postalCode = p0 as String
            val viewModel = receiver as PostalCodeViewModel
            viewModel.updateState(PostalCodeStateUpdater(viewModel, postalCode))
            Unit
        }
        11 -> {
            val count = (p0 as Number).toInt()
            val viewModel = receiver as ResidentsOnboardingViewModel
            // The stored count is clamped, so 0 becomes 1 and 12 becomes 10.
            viewModel.residentCount = count.coerceIn(1, 10)
            viewModel.updateState(HubStateUpdater(count, 8))
            Unit
        }
        12 -> {
            val selectedResidentCount = (p0 as Number).toInt()
            val viewModel = receiver as HomeSizeViewModel
            viewModel.homeSize = selectedResidentCount
            viewModel.updateState(HubStateUpdater(selectedResidentCount, 9))
            Unit
        }
        13 -> {
            val sliderPosition = (p0 as Number).toFloat()
            val viewModel = receiver as SpeakerViewModel
            // Volume follows the slider only while status is false; a slider at 0.42 passes 42
            // with the range 0..100.
            if (!viewModel.state.status) {
                viewModel.volume.update { ComposeRangeUtils.formatRounded(100 * sliderPosition, 0..100) }
            }
            Unit
        }
        14 -> {
            val error = p0 as Throwable
            (receiver as CompletableDeferred<*>).completeExceptionally(error)
            Unit
        }
        15 -> {
            val actionIndex = (p0 as Number).toInt()
            (receiver as PurifierActions).setFanSpeed(actionIndex)
            Unit
        }
        16 -> {
            val selection = (p0 as Number).toInt()
            val viewModel = receiver as GroupSelectionViewModel
            val updater = HubStateUpdater(selection, 10)
            viewModel.update(StateUpdater(5, updater))
            Unit
        }
        17 -> {
            val category = p0 as String
            (receiver as OverlayCallbacks).onItemSelected(category)
            Unit
        }
        18 -> {
            val floatValue = (p0 as Number).toFloat()
            (receiver as LightsViewModel).setBrightness(floatValue)
            Unit
        }
        19 -> {
            @Suppress("UNCHECKED_CAST")
            val continuation = p0 as Continuation<Unit>
            val holder = receiver as SuspendActionHolder
            // Runs the suspend action with the caller's continuation; may return COROUTINE_SUSPENDED
            holder.action::run.startCoroutineUninterceptedOrReturn(continuation)
        }
        20 -> {
            val swatch = p0 as ColorSwatch
            (receiver as ColorPickerListener).onColorSelected(swatch)
            Unit
        }
        21 -> {
            val newName = p0 as String
            (receiver as SensorActionListener).onNameChanged(newName)
            Unit
        }
        22 -> {
            val item = p0 as SceneItem
            (receiver as SensorActionListener).onActionRemoved(item)
            Unit
        }
        23 -> {
            val item = p0 as SceneItem
            (receiver as SensorActionListener).onActionAdded(item)
            Unit
        }
        24 -> {
            val summary = p0 as ProductSummary
            (receiver as SensorActionListener).onDeviceRemoved(summary)
            Unit
        }
        25 -> {
            val summary = p0 as ProductSummary
            (receiver as SensorActionListener).onDeviceSelected(summary)
            Unit
        }
        26 -> {
            val pair = p0 as Pair<*, *>
            val screen = receiver as PlaylistFragment
            val name = pair.first as String?
            screen.playerViewModel.sendEvent(pair)
            // Playback starts only when a playlist state exists and the first element is a
            // non-null String; a non-String first element throws at the cast above.
            if (screen.playlistState != null && name != null) {
                screen.sessionViewModel.playPlaylist(name)
            }
            Unit
        }
        else -> {
            val text = p0 as String
            val viewModel = receiver as JalraViaNameViewModel
            // Any selector not matched above, including negative values, lands here; the
            // validation result and the raw text are stored together.
            val validation = validateInput(text)
            viewModel.updateState(ValidatedInputUpdater(validation, text))
            Unit
        }
    }
}
