/*
 * Implements a bound function reference whose single invoke method picks one of 29 numbered
 * handlers by caseIndex and runs it on the stored receiver. Each branch casts the receiver to the
 * type that branch expects, so the index given at construction must match the receiver's type. The
 * receivers include a product-type fragment, a shortcut view model, an outlet handler, scene
 * actions and an add-devices-to-control fragment. Any index outside 0 to 28 sends BACK to a
 * ShortcutButtonViewModel receiver.
 */
package app.adddevices

import com.selravik.system2.R
import app.devices.add.OutletDeviceHandler
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.ConfigMapperFunction
import app.devices.onboarding.DeviceOnboardingAnalytics
import app.devices.onboarding.ToWatchInstructionsDest
import app.devices.ui.ActionPlaceholder
import app.devices.ui.RemoteConfigViewModel
import app.devices.ui.RemoteDeviceLoader
import app.devices.ui.ResourceStatusContinuation
import app.devices.ui.ShortcutButtonViewModel
import app.devices5.DeviceRepository
import app.hub.ui.SceneActions as SceneEditorListener
import app.hub.ui.SceneActions
import app.observer.AnimatedContentHost
import app.shortcuts.ShortcutActionKind
import app.shortcuts.ShortcutViewModel
import app.shortcuts.TriggerScreenState
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.domain.analytics.AddDevices.AddProductsFlowEvent
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OutletType
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.AddDevicesToControlFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_core.model.Device
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.flow

/**
 * Bound function reference; [caseIndex] selects which member of the receiver [invoke] calls.
 */
class AddDevicesActionInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * No handler is checked before casting, so a receiver of the wrong type throws
     * ClassCastException instead of doing nothing.
     */
    override fun invoke() {
        when (caseIndex) {
            0 -> (receiver as SelectProductTypeFragment).handleCloseRequest()
            1 -> {
                val receiver = this.receiver as SelectProductTypeFragment
                // Tracks the analytics event first, then writes OTHER into the shared add-device
                // context, so the context already holds that type when the watch-instructions
                // destination opens with the selected room.
                receiver.flowViewModel.trackAddProductsFlow(AddProductsFlowEvent.State.SelectSubType)
                receiver.deviceAddViewModel.addDeviceContext.deviceType =
                    DeviceTypeFamilyDTO.OTHER
                val navController = receiver.navigator
                val selectedRoom = receiver.deviceAddViewModel.addDeviceContext.selectedRoom
                navController.navigate(ToWatchInstructionsDest(selectedRoom))
            }
            2 -> (receiver as ShortcutViewModel).sendAction(ShortcutActionKind.SELECT)
            3 -> (receiver as ShortcutViewModel).sendAction(ShortcutActionKind.CHANGE)
            4 -> (receiver as ShortcutViewModel).sendAction(ShortcutActionKind.DONE)
            5 -> {
                val receiver = this.receiver as ShortcutViewModel
                // Once coordinates are set, the state moves on with LOCATED; otherwise only a
                // config update is sent and no action follows.
                if ((receiver.getState() as TriggerScreenState).areCoordinatesSet) {
                    receiver.sendAction(ShortcutActionKind.LOCATED)
                } else {
                    receiver.sendConfig(ConfigMapperFunction(12))
                }
            }
            6 -> (receiver as ShortcutViewModel).sendAction(ShortcutActionKind.PREVIEW)
            7 -> (receiver as ShortcutViewModel).sendAction(ShortcutActionKind.REVIEW)
            8 -> {
                val receiver = this.receiver as ShortcutViewModel
                // The config update is sent before the CONFIGURED action, so the state already
                // carries it when the action arrives.
                receiver.sendConfig(ConfigMapperFunction(10))
                receiver.sendAction(ShortcutActionKind.CONFIGURED)
            }
            9 -> (receiver as ShortcutViewModel).sendConfig(ConfigMapperFunction(11))
            10 -> (receiver as OutletDeviceHandler).navigator.popBackStack()
            11 -> (receiver as OutletDeviceHandler).onSuccess.invoke()
            // Cases 12 to 15 each select one fixed outlet type on the same handler.
            12 -> (receiver as OutletDeviceHandler).selectOutletType(OutletType.INSPELNING)
            13 -> (receiver as OutletDeviceHandler).selectOutletType(OutletType.TRETAKT)
            14 -> (receiver as OutletDeviceHandler).selectOutletType(OutletType.ASKVADER)
            15 -> (receiver as OutletDeviceHandler).selectOutletType(OutletType.TRADFRI)
            16 -> (receiver as SceneActions).onDismiss()
            17 -> (receiver as SceneActions).onBack()
            // SceneEditorListener is an import alias of SceneActions, so cases 18 to 24 cast to
            // the same type as cases 16 and 17.
            18 -> (receiver as SceneEditorListener).onCancel()
            19 -> (receiver as SceneEditorListener).onBack()
            20 -> (receiver as SceneEditorListener).onInfo()
            21 -> (receiver as SceneEditorListener).onRefresh()
            22 -> (receiver as SceneEditorListener).onRetry()
            23 -> (receiver as SceneEditorListener).onDismiss()
            24 -> (receiver as SceneEditorListener).onConfirm()
            25 -> {
                val receiver = this.receiver as AddDevicesToControlFragment
                // With a room already chosen, pop back to the devices fragment and keep it.
                // Without one, pop to the destination of the entry from previousBackStackEntry, and do nothing if
                // that is null.
                if ((receiver.pairingViewModel as AddDevicesViewModel).addDeviceContext.selectedRoom != null) {
                    receiver.navigator.popBackStack(R.id.devicesFragment, false)
                } else {
                    val entry = receiver.navigator.previousBackStackEntry
                    if (entry != null) {
                        receiver.navigator.popBackStack(entry.destination.id, false)
                    }
                }
            }
            26 -> {
                val receiver = this.receiver as AddDevicesToControlFragment
                // Onboarding leaves the whole flow. Otherwise only navigator.navigateUp() runs.
                if (receiver.isOnboarding) {
                    receiver.exitFlow()
                } else {
                    receiver.navigator.navigateUp()
                }
            }
            27 -> {
                val receiver = this.receiver as AddDevicesToControlFragment
                // The onboarding progress is shut down only during onboarding, but exitFlow runs
                // in both cases.
                if (receiver.isOnboarding) {
                    (receiver.analyticsViewModel as DeviceOnboardingAnalytics).shutdownOnboardingProgress(
                        false
                    )
                }
                receiver.exitFlow()
            }
            28 -> {
                val receiver = this.receiver as AddDevicesToControlFragment
                val value = receiver.deviceId
                // Without a device id this case does nothing at all.
                if (value != null) {
                    val configViewModel = receiver.configViewModel
                    val selection = receiver.selectionViewModel as RemoteConfigViewModel
                    // Copies the selected device ids from the current selection state, dropping
                    // any empty-string id.
                    val set =
                        (selection.selectionState.stateFlow
                            .value as DeviceSelectionUiState).selectedDevices - ""
                    val pendingDevices = (selection.deviceRepo
                        .repository as DeviceRepository).pendingDevices as Iterable<*>
                    // Keeps only the pending devices whose id is among the selected ids; each
                    // element is cast to Device, so a pending entry of another type would throw.
                    val list = ArrayList<Any?>()
                    for (element in pendingDevices) {
                        val candidate = element
                        val kept = candidate
                        if (set.contains((candidate as Device).id)) {
                            list.add(kept)
                        }
                    }
                    val subDevices = ArrayList<Device>()
                    for (device in list as ArrayList<Device>) {
                        // A device with no device-set list counts as having no sub-devices rather
                        // than failing.
                        var deviceSetDevices = device.deviceSetDevices
                        if (deviceSetDevices == null) {
                            deviceSetDevices = emptyList()
                        }
                        subDevices.addAll(deviceSetDevices)
                    }
                    // Converting to a set drops sub-devices that appear under more than one
                    // selected device, and the id list is sized to that distinct count.
                    val iterable = subDevices.toSet() as Iterable<Device>
                    val subDeviceIds =
                        ArrayList<String?>(if (iterable is Collection<*>) iterable.size else 10)
                    for (device in iterable) {
                        subDeviceIds.add(device.id)
                    }
                    // Adding the sub-device ids to the selected set yields a set, so repeated ids
                    // collapse; for example, selected {a, b} where a has sub-devices x and y gives
                    // {a, b, x, y}.
                    val deviceIds = set + subDeviceIds
                    // Collects a flow that loads the remote config for this device id and the
                    // combined ids, passing each result to a continuation bound to the same
                    // fragment.
                    AnimatedContentHost.observe(
                        receiver, flow(
                            RemoteDeviceLoader(configViewModel, value, deviceIds, null)
                        ),
                        ResourceStatusContinuation(receiver, null)
                    )
                }
            }
            else -> (receiver as ShortcutButtonViewModel).sendAction(ActionPlaceholder.BACK)
        }
    }
}
