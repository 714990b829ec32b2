/*
 * Wraps a receiver and an index into a no-argument action; invoking it casts the receiver to the
 * type that index expects and forwards to one of its callbacks, event sends, state reducers or
 * coroutine jobs. Each index fixes a receiver type, so a receiver of another type makes the
 * invocation throw a ClassCastException. Every index above 20 falls to the last branch.
 */
package app.settings.screen

import androidx.lifecycle.viewModelScope
import app.domain.onboarding.ReducerFunction
import app.devices.ui3.ConnectionState
import app.devices.ui3.JalraViaNameViewModel
import app.ui2.launchInLifecycle
import activitylog.SensorCallbacks
import kotlinx.coroutines.launch
import remote.connected.ConnectedCallbacks
import scene.state.DelayedSceneAction
import scene.state.SceneResetAction
import scene.state.SceneState
import scene.state.SceneViewModel
import scene.state.SceneEvents

class ForwardingAction(
    private val receiver: Any,
    private val index: Int
) : Function0<Unit> {

    /**
     * The compiled function-reference form ScreenActions (Java) builds, the callbacks' closeScreen reference: arity,
     * receiver, owner, name and signature, flags, then the index.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(arity: Int, receiver: Any, owner: Class<*>, name: String, signature: String, flags: Int, index: Int) :
        this(receiver, index)

    override fun invoke() {
        when(index) {
            // Index 0 starts ConfirmPairingJob through launchInLifecycle with no state flow or
            // state, rather than running it directly.
            0 -> launchInLifecycle(
                viewModel = (receiver as ScreenViewModel),
                stateFlow = null,
                block = {
                    ConfirmPairingJob((receiver as ScreenViewModel)).run()
                },
                state = null
            )
            // Indices 1 and 2 forward to the same callback, as do 6 and 7 below.
            1 -> (receiver as ScreenCallbacks).onBackPressed()
            2 -> (receiver as ScreenCallbacks).onBackPressed()
            3 -> (receiver as ConnectedCallbacks).onStart()
            4 -> (receiver as ConnectedCallbacks).onConnectRetry()
            5 -> (receiver as ConnectedCallbacks).onDisconnect()
            6 -> (receiver as ConnectedCallbacks).onTimeout()
            7 -> (receiver as ConnectedCallbacks).onTimeout()
            8 -> (receiver as SceneViewModel).sendEvent(event = SceneEvents.NavigateBack)
            9 -> (receiver as SceneViewModel).sendEvent(event = SceneEvents.Close)
            10 -> {
                val sceneViewModel = (receiver as SceneViewModel)
                // The end delay is read when the action fires, not when it is built, so it
                // reflects the state at that moment.
                val step = ((sceneViewModel.getState() as SceneState).endDelay)

                // Launched in the view model's scope, so the delayed action is cancelled when the
                // view model is cleared.
                sceneViewModel.viewModelScope.launch {
                    DelayedSceneAction(
                        sceneViewModel,
                        step
                    ).run()
                }
            }
            11 -> {
                val viewModel = (receiver as SceneViewModel)

                viewModel.viewModelScope.launch {
                    SceneResetAction(viewModel).run()
                }
            }
            12 -> (receiver as SceneViewModel).updateState(updater = ReducerFunction(17))
            13 -> (receiver as SceneViewModel).updateState(updater = ReducerFunction(16))
            14 -> (receiver as SensorCallbacks).onDeviceAdded()
            15 -> (receiver as SensorCallbacks).onCancel()
            16 -> (receiver as SensorCallbacks).onRefresh()
            17 -> (receiver as SensorCallbacks).onClose()
            18 -> (receiver as SensorCallbacks).onResume()
            19 -> (receiver as SensorCallbacks).onPause()
            20 -> (receiver as JalraViaNameViewModel).sendEvent(ConnectionState.IDLE)
            else -> (receiver as JalraViaNameViewModel).updateState(updater = ReducerFunction(24))
        }
    }
}
