/*
 * Runs many parameterless actions through a single function-reference class. The integer kind
 * picks which method or short sequence to run, and the receiver given to FunctionReferenceImpl is
 * cast to the type that branch expects. The actions cover status calls on a scene view, creating a
 * product set, back and finish navigation on several screens, writing device choices into a shared
 * context before navigating, editing selected devices, and assigning a room to new products.
 * Several kinds run identical code. The cast makes the pairing of kind and receiver a
 * precondition: a mismatch throws ClassCastException when invoked.
 */
package app.navigation.destinations

import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.destinations.SceneBinder
import app.analytics.events.AddProductsRoomCreatedEvent
import app.analytics.events.AddProductsRoomSelectedEvent
import app.devices.edit.DeviceEditParams
import app.devices.onboarding.AddProductsFlowBlock
import app.devices.onboarding.AirPurifierTypeSelector
import app.devices.onboarding.BlindsTypeSelector
import app.devices.onboarding.CreateProductSetCoroutine
import app.devices.onboarding.DeviceSetupActions
import app.devices.onboarding.FragmentActionRunnable
import app.devices.onboarding.ProductSetViewModel
import app.devices.onboarding.ToWatchInstructionsDestination2
import app.requests.RequestCallbacks
import app.results.ResultCallbacks
import app.results.collectResult
import app.util.orFalse
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.GetStartedFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRemoteTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.RemoteControlType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorType
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Bound method reference without arguments; [kind] selects the action that is
 * run on the bound receiver.
 */
public class ScreenActionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField public val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    /**
     * No kind reads arguments. The final branch catches every value not listed, so an out-of-range
     * kind still expects a SelectRoomForProductsFragment.
     */
    override fun invoke() {
        when (kind) {
            0 -> (receiver as SceneView).showLoading()
            1 -> (receiver as SceneView).showDeleted()
            // Kinds 2 and 3 both hide loading, and kinds 4 to 7 all call showSaved, so each group
            // behaves identically.
            2 -> (receiver as SceneView).hideLoading()
            3 -> (receiver as SceneView).hideLoading()
            4 -> (receiver as SceneView).showSaved()
            5 -> (receiver as SceneView).showSaved()
            6 -> (receiver as SceneView).showSaved()
            7 -> (receiver as SceneView).showSaved()
            8 -> (receiver as SceneView).showEmpty()
            9 -> (receiver as SceneView).close()
            10 -> {
                (receiver as ProductSetViewModel).showError()
            }
            11 -> {
                val vm = receiver as ProductSetViewModel
                // uiState is used as a MutableStateFlow. Its update re-reads the current value
                // atomically and may rerun the copy under concurrent writes, so the copy always
                // starts from the newest state.
                val uiState = vm.uiState
                val createdId = uiState.value.createdDeviceSetId
                // With a created id, a CreateProductSetCoroutine for that id is launched in
                // viewModelScope, which cancels it when the view model is cleared. Otherwise no
                // coroutine starts and only the state changes.
                if (createdId != null) {
                    vm.viewModelScope.launch(block = CreateProductSetCoroutine(vm, createdId, null))
                } else {
                    // Keeps every other property and changes the 2nd, 6th and 9th one.
                    uiState.update { oldValue ->
                        oldValue.copy(
                            oldValue.component1(),
                            false,
                            oldValue.component3(),
                            oldValue.component4(),
                            oldValue.component5(),
                            false,
                            oldValue.component7(),
                            oldValue.component8(),
                            true
                        )
                    }
                }
            }
            12 -> {
                val fragment = receiver as GetStartedFragment
                fragment.flowViewModel.navigateUp()
            }
            // requireActivity throws IllegalStateException when the fragment is not attached,
            // whereas kind 26 reads activity and does nothing in that case.
            13 -> {
                val fragment = receiver as GetStartedFragment
                fragment.requireActivity().finish()
            }
            14 -> {
                val selector = receiver as AirPurifierTypeSelector
                selector.navigator.popBackStack()
            }
            15 -> {
                val selector = receiver as AirPurifierTypeSelector
                selector.viewModelProvider.invoke()
            }
            // The shared addDeviceContext gets the sensor family and air sensor type before
            // navigating. The selected room is read from the same context to build the
            // destination.
            16 -> {
                val selector = receiver as AirPurifierTypeSelector
                val vm = selector.viewModel
                vm.addDeviceContext.deviceType = DeviceTypeFamilyDTO.SENSOR
                vm.addDeviceContext.sensorType = SensorType.AIR_SENSOR
                val room = vm.addDeviceContext.selectedRoom
                val destination = ToWatchInstructionsDestination2(room)
                selector.navigator.navigate(destination)
            }
            17 -> {
                val selector = receiver as BlindsTypeSelector
                selector.navigator.popBackStack()
            }
            18 -> {
                val selector = receiver as BlindsTypeSelector
                selector.onAction.invoke()
            }
            // Kinds 19 to 22 make the same selectBlindsType call with no argument, so they behave
            // identically.
            19 -> {
                val selector = receiver as BlindsTypeSelector
                selector.selectBlindsType()
            }
            20 -> {
                val selector = receiver as BlindsTypeSelector
                selector.selectBlindsType()
            }
            21 -> {
                val selector = receiver as BlindsTypeSelector
                selector.selectBlindsType()
            }
            22 -> {
                val selector = receiver as BlindsTypeSelector
                selector.selectBlindsType()
            }
            // Records the controller family and blinds remote type, then navigates by action id
            // alone, with no arguments.
            23 -> {
                val selector = receiver as BlindsTypeSelector
                val vm = selector.deviceViewModel
                vm.addDeviceContext.deviceType = DeviceTypeFamilyDTO.CONTROLLER
                vm.addDeviceContext.remoteType = RemoteControlType.BLINDS_REMOTE
                val destination = ActionOnlyNavDirections(2131428460)
                selector.navigator.navigate(destination)
            }
            // Sets only the family to REPEATER. remoteType is left as it was, so a value written
            // by an earlier kind 23 stays in the context.
            24 -> {
                val selector = receiver as BlindsTypeSelector
                selector.deviceViewModel.addDeviceContext.deviceType = DeviceTypeFamilyDTO.REPEATER
                val destination = ActionOnlyNavDirections(2131428460)
                selector.navigator.navigate(destination)
            }
            25 -> {
                val fragment = receiver as SelectRemoteTypeFragment
                fragment.navigator.popBackStack()
            }
            // activity is null when the fragment is detached, and the finish is then skipped
            // without error.
            26 -> {
                val fragment = receiver as SelectRemoteTypeFragment
                val activity = fragment.activity
                if (activity != null) activity.finish()
            }
            27 -> {
                val r = receiver as DeviceSetupActions
                val allDevices = r.viewModel.devicesState
                val selectedList = r.devices
                // Whether every listed device that is also selected already belongs to a device set.
                val allInDeviceSets = allDevices.value?.filter { device ->
                    val ids = selectedList?.map { it.id } ?: emptyList()
                    ids.contains(device.id)
                }?.all { it.deviceSet != null }
                // orFalse turns a null result, from a null devicesState value, into false. An
                // empty match is different: all on an empty list is true. So when no listed device
                // matches a selected id, including when the selection is null, inDeviceSets is
                // true while firstWithDeviceSet is null, and nothing is dispatched.
                val inDeviceSets = allInDeviceSets.orFalse()
                // Repeats the same filter to find the first matching device, in devicesState
                // order, that has a device set.
                val firstWithDeviceSet = allDevices.value?.filter { device ->
                    val ids = selectedList?.map { it.id } ?: emptyList()
                    ids.contains(device.id)
                }?.firstOrNull { it.deviceSet != null }
                val viewModel = r.repository
                // For example, with A and B selected and both in sets, A's set is edited with the
                // whole selection. If A is in a set but B is not, inDeviceSets is false, and with
                // two selected there is no edit. A single selected C with no set dispatches
                // DeviceEditParams(C, 0).
                if (inDeviceSets) {
                    if (firstWithDeviceSet != null) {
                        val deviceSet = firstWithDeviceSet.deviceSet
                        if (deviceSet != null) {
                            viewModel.dispatchEdit(
                                DeviceEditParams(firstWithDeviceSet, deviceSet, selectedList ?: emptyList())
                            )
                        }
                    }
                } else if (selectedList != null && selectedList.size == 1 && !inDeviceSets) {
                    val only = selectedList.firstOrNull()
                    if (only != null) {
                        viewModel.dispatchEdit(DeviceEditParams(only, 0))
                    }
                }
                // Navigates up in every case, whether or not an edit was dispatched.
                r.navigator.navigateUp()
            }
            // Tracks an AddProductsRoomCreatedEvent with the sink's session id before invoking
            // analyticsHelper.
            28 -> {
                val r = receiver as DeviceSetupActions
                val h = r.eventSink
                val event = AddProductsRoomCreatedEvent(h.sessionId)
                SceneBinder.track(h.tracker, event)
                r.analyticsHelper.invoke()
            }
            else -> {
                val r = receiver as SelectRoomForProductsFragment
                val selectedRoom = r.roomViewModel.selectedRoom.value
                // Without a selected room nothing happens: no event, no assignment, no flow.
                if (selectedRoom != null) {
                    val analytics = r.analyticsViewModel
                    // A missing room icon is sent as an empty string. The event is tracked before
                    // the branch, so it is recorded even when there is no speaker or no types and
                    // nothing else runs.
                    val roomIcon = selectedRoom.icon ?: ""
                    val event = AddProductsRoomSelectedEvent(analytics.sessionId, roomIcon)
                    SceneBinder.track(analytics.tracker, event)
                    // Speakers take the direct assignment path, with result callbacks built from
                    // FragmentActionRunnable kinds 0 and 1. Any other device type goes through the
                    // product flow, with kinds 2 and 3.
                    if (r.addDevicesViewModel.selectionTracker.deviceType
                        == DeviceTypeFamilyDTO.SPEAKER
                    ) {
                        val speaker = r.addDevicesViewModel.selectionTracker.selectedDevice
                        if (speaker != null) {
                            r.addDevicesViewModel.assignSpeakerToRoom(
                                selectedRoom, speaker,
                                ResultCallbacks(
                                    FragmentActionRunnable(r, 0),
                                    FragmentActionRunnable(r, 1),
                                    null, 2
                                )
                            )
                        }
                    } else {
                        val types = r.addDevicesViewModel.selectedTypes.value
                        if (types != null) {
                            val vm = r.addDevicesViewModel
                            // flow(block) is cold, so AddProductsFlowBlock runs only once
                            // collectResult collects it for fragment r with the request callbacks.
                            val block = AddProductsFlowBlock(vm, selectedRoom, types, null)
                            collectResult(
                                r, flow(block),
                                RequestCallbacks(
                                    FragmentActionRunnable(r, 2),
                                    FragmentActionRunnable(r, 3),
                                    null, 4
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
