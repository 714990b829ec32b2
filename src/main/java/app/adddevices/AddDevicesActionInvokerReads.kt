package app.adddevices

import app.devices.ui.ActionPlaceholder
import app.devices.ui.RemoteDeviceLoader
import app.devices.ui.ResourceStatusContinuation
import app.devices.ui.ShortcutButtonViewModel
import app.devices.onboarding.ConfigMapperFunction
import app.observer.AnimatedContentHost
import app.shortcuts.ShortcutActionKind
import app.shortcuts.ShortcutViewModel
import app.shortcuts.TriggerScreenState
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.AddDevicesToControlFragment
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.update

// What AddDevicesActionInvoker's kinds read beside their imports.

/** A step of the trigger screen (kinds 2 to 8), sent to whoever follows the view model's events. */
internal fun ShortcutViewModel.sendAction(action: ShortcutActionKind) = sendEvent(action)

/** A reducer of the trigger screen's state (ConfigMapperFunction kinds 10 to 12: the dialog's mode). */
internal fun ShortcutViewModel.sendConfig(reducer: ConfigMapperFunction) =
    uiState.update { reducer(it) as TriggerScreenState }

/** The trigger screen's current state (kind 5 asks whether its coordinates are set). */
internal fun ShortcutViewModel.getState(): TriggerScreenState = uiState.value

/** The back step of the shortcut button screen (the last kind), sent to whoever follows its events. */
internal fun ShortcutButtonViewModel.sendAction(action: ActionPlaceholder) = sendEvent(action)

/** Leaves the add flow as its Done does (kinds 26 and 27; the onboarding's shutdown is reported before). */
internal fun AddDevicesToControlFragment.exitFlow() = onDoneClicked()

/** The selection's state (kind 28 reads the devices picked on it). */
internal val app.devices.selection2.DeviceSelectionViewModel.stateFlow get() = state

/** The remote's link request as the flow kind 28 observes: the loader produces into it until the screen stops. */
internal fun flow(loader: RemoteDeviceLoader): Flow<ResourceStatus<Device>> = callbackFlow { loader(this) }

/**
 * Each status of [flow] handed to [handler] while [fragment]'s view is started (kind 28: ResourceStatusContinuation
 * leaves on success and opens the failure screen on an error).
 */
internal fun <T> AnimatedContentHost.observe(fragment: AddDevicesToControlFragment, flow: Flow<T>, handler: ResourceStatusContinuation) =
    collectFlow(fragment, flow) { status -> handler.invoke(status, null) }
