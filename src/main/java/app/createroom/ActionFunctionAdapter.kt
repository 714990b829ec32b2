/*
 * Dispatches one of a fixed set of UI actions, chosen by switchIndex, to a receiver held as Any?,
 * so one class can stand in for many no-argument callbacks. Each case casts the receiver to the
 * type it expects. It then calls a method, updates state, sends an event or launches a coroutine
 * in that view model's scope.
 */
package app.createroom

import androidx.lifecycle.viewModelScope
import app.dispatch4.BackNavigation
import app.dispatch4.SaveScheduleCoroutine
import brisarel.AdviceViewModel
import brisarel.State as AdviceState
import brisarel.DiscardAdvice
import brisarel.MarkAdviceImplemented
import brisarel.ResetAdviceStatus
import brisarel.SceneListClose
import brisarel.SceneListNone
import app.brisarel.AdviceHost
import app.dashboard4.SpeakerGroupController
import app.home4.ToAddDeviceAction
import app.scenes4.StateUpdateLambda
import app.trigger.ui.PickerCallbacks
import app.dispatch4.MotionSensorScheduleViewModel
import app.dispatch4.ScheduleState
import app.ui.compose5.openUrl
import com.selravik.system2.domain.model.home.energy.AdviceStatus
import kotlinx.coroutines.launch

/**
 * Adapter to convert function references to () -> Unit.
 */
class ActionFunctionAdapter(private val switchIndex: Int, private val receiver: Any?) : () -> Unit {
    /**
     * A receiver whose type differs from the one the case expects, or a null receiver, makes the
     * cast throw when invoke runs, not when the adapter is built.
     */
    override fun invoke() {
        // Indices 4 and 5, 13 and 14, 22 and 24, and 26 and 27 have the same effect. Any index
        // above 28 or below 0 reaches the else branch.
        when (switchIndex) {
            0 -> (receiver as CreateRoomViewModel).goBack()
            1 -> (receiver as CreateRoomViewModel).goName()
            2 -> (receiver as CreateRoomViewModel).finish()
            3 -> (receiver as PickerCallbacks).onConfirm()
            4 -> (receiver as PickerCallbacks).onBack()
            5 -> (receiver as PickerCallbacks).onBack()
            6 -> (receiver as PickerCallbacks).onRetry()
            7 -> (receiver as PickerCallbacks).onSkip()
            8 -> (receiver as PickerCallbacks).onClose()
            9 -> (receiver as MotionSensorScheduleViewModel).dispatch(BackNavigation.INSTANCE)
            10 -> {
                val vm = receiver as MotionSensorScheduleViewModel
                // If no motion sensor is set, nothing happens here: neither the state update nor
                // the save runs.
                val sensor = (vm.currentState() as ScheduleState).motionSensor
                if (sensor != null) {
                    vm.updateState(StateUpdateLambda(8))
                    // The save receives the sensor read just above, not a value re-read from state
                    // after the update.
                    vm.viewModelScope.launch(block = SaveScheduleCoroutine(vm, sensor, null))
                }
            }
            11 -> (receiver as MotionSensorScheduleViewModel).updateState(StateUpdateLambda(7))
            12 -> (receiver as MotionSensorScheduleViewModel).updateState(StateUpdateLambda(6))
            13 -> (receiver as MotionSensorScheduleViewModel).updateState(StateUpdateLambda(5))
            14 -> (receiver as MotionSensorScheduleViewModel).updateState(StateUpdateLambda(5))
            15 -> (receiver as AdviceViewModel).updateState(StateUpdateLambda(15))
            16 -> {
                val vm = receiver as AdviceViewModel
                val advice = (vm.currentState() as AdviceState).advice
                if (advice != null) {
                    // When advice is present, its status picks the branch: NotRelevant goes to
                    // ResetAdviceStatus and any other status goes to MarkAdviceImplemented. When
                    // there is no advice, nothing is launched.
                    if (advice.adviceStatus == AdviceStatus.NotRelevant) vm.viewModelScope.launch { ResetAdviceStatus(vm, advice) }
                    else vm.viewModelScope.launch { MarkAdviceImplemented(vm, advice) }
                }
            }
            17 -> (receiver as AdviceViewModel).sendEvent(SceneListClose)
            18 -> (receiver as AdviceViewModel).saveAndExport()
            19 -> {
                val vm = receiver as AdviceViewModel
                vm.updateState(StateUpdateLambda(13))
                vm.sendEvent(SceneListNone)
            }
            20 -> (receiver as AdviceViewModel).updateState(StateUpdateLambda(14))
            21 -> (receiver as AdviceViewModel).updateState(StateUpdateLambda(16))
            22 -> (receiver as AdviceViewModel).updateState(StateUpdateLambda(12))
            23 -> (receiver as AdviceViewModel).let { vm -> vm.viewModelScope.launch { DiscardAdvice(vm) } }
            24 -> (receiver as AdviceViewModel).updateState(StateUpdateLambda(12))
            25 -> (receiver as AdviceHost).onBack()
            // Each call builds a fresh ToAddDeviceAction with a null argument and passes it to the
            // controller's onRoomSelected callback.
            26 -> { val it = ToAddDeviceAction(null); (receiver as SpeakerGroupController).onRoomSelected.invoke(it) }
            27 -> { val it = ToAddDeviceAction(null); (receiver as SpeakerGroupController).onRoomSelected.invoke(it) }
            // Opens a fixed web page using the controller's context.
            28 -> openUrl(
                (receiver as SpeakerGroupController).context,
                "https://www.homeapp.example/se/sv/product-guides/home-smart-system/",
            )
            else -> (receiver as SpeakerGroupController).dismissControlAnywhereSpotlight()
        }
    }
}
