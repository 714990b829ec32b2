package app.dashboard

import analytics.Analytics
import android.content.Context
import app.analytics.events.AnalyticsEvent
import app.actions.ScreenAction
import app.battery.actions.LanroVikViewModel
import app.common.DeviceAction
import app.core.LocationSetupBinding
import app.createroom.CreateRoomViewModel
import app.devices.ui.ShortcutButtonViewModel
import app.di2.PlayStoreChecker
import app.doorstep.OnTheDoorstepDeviceCard
import app.home2.SceneEditorListener
import app.home4.SceneEditViewModel
import app.links.ControllerMode
import app.obmetix.ui.RemoteActionView
import app.onboarding.AppInfoViewModel
import app.product.EditUiState
import app.setup.LocationSetupState
import app.ui.components2.requestExit
import com.selravik.system2.domain.model.config.PermissionState
import home.scenes.HomeScenesListItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import repository.EditScenesRepository
import scene.DataState

// What ActionLambda's kinds read from the objects they are handed, for the kinds whose classes are outside the
// compiled set (ActionLambdaReads.kt is in it).

/** Kind 3: the edit repository's cache of the edited scene (the repository keeps it itself). */
internal val EditScenesRepository.cache: EditScenesRepository get() = this

/** Kind 3: the scene being edited (null before one is loaded). */
internal val EditScenesRepository.selectedScene: MutableStateFlow<DataState?> get() = sceneState

/** Kind 3: after a failed scene save, the edit screen is left (its host collects the exit request) - 28 only. */
internal fun SceneEditViewModel.dispatch(action: ScreenAction) = when (action.kind) {
    28 -> requestExit()
    else -> throw IllegalArgumentException("No scene edit action of kind ${action.kind}")
}

/** Kind 24: the dialog's button ran its callback; 15 closes the "something went wrong" dialog. */
internal fun CreateRoomViewModel.dispatch(action: ScreenAction) = when (action.kind) {
    15 -> dismissDialog()
    else -> throw IllegalArgumentException("No create room action of kind ${action.kind}")
}

/** Kind 13: the store check the view model holds. */
internal val AppInfoViewModel.playStore: PlayStoreChecker get() = appInfo

/** Kind 13: whether a store app can open the lighting app's page. */
internal fun PlayStoreChecker.isAvailable(): Boolean = hasPlayStore()

/** Kinds 14 and 15: a motion or water sensor picked in the scene editor is the option selected. */
internal fun SceneEditorListener.onMotionSensorSelected(id: String) = onOptionSelected(id, true)
internal fun SceneEditorListener.onWaterSensorSelected(id: String) = onOptionSelected(id, true)

/** Kind 16: the shortcut button screen's state changes by the device action. */
internal fun ShortcutButtonViewModel.dispatch(action: DeviceAction) = uiState.update(action)

/** Kind 17: the remote's mode button picked: the remote switches to that mode. */
internal fun LanroVikViewModel.onActionSelected(action: ControllerMode) = switchMode(action)

/**
 * Kind 20: the location setup's outcome goes to the callback the last location request left for it (location on:
 * its enabled callback, else its disabled one); none left, nothing runs.
 */
@Suppress("UNCHECKED_CAST")
internal fun LocationSetupBinding.bind(state: LocationSetupState) {
    val callback = if (state.locationEnabled) third else seventh
    (callback as (() -> Unit)?)?.invoke()
}

/** Kind 21: the icons the edit form offers (the picker opens only when there is one). */
internal val EditUiState.items get() = availableIcons

/** Kind 22: a scene row takes clicks only while it can be acted on. */
internal val HomeScenesListItem.isEnabled: Boolean get() = actionable

/** Kind 23: the remote action view's permission state for [context] (its one member that answers). */
internal fun RemoteActionView.createContent(context: Context): PermissionState = checkPermission(context)

/** Kind 26: a doorstep card can be picked while its device is reachable. */
internal val OnTheDoorstepDeviceCard.isSelectable: Boolean get() = isDeviceReachable

/** Kind 3: [event] is reported to [analytics] without extras (the failure tracking of a scene save). */
internal fun trackEvent(analytics: Analytics, event: AnalyticsEvent) = analytics.logEvent(event, emptyMap())
