/*
 * Holds the commissioning screen state for Matter pairing. On construction it marks the screen
 * visible and asks Play services whether the required modules are available. A successful answer
 * goes to CommissioningCallback kind 0 on the main thread, and a failure goes to the failure
 * listener. It then collects its own state flow so each new state reaches onStateChanged.
 * launchPairing fills the commissioning launcher field, and CommissioningCallback later reads it
 * to launch the commissioning intent.
 */
package app.matter

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.SavedStateHandle
import com.google.android.gms.common.moduleinstall.ModuleInstall
import analytics.Analytics
import app.device.command.DeviceCommandHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import app.base.launchInViewModel
import app.base.BaseViewModel
import app.matter.FailureHandler as AvailabilityListener
import java.lang.ref.WeakReference
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApi

class MatterViewModel(
    context: Context,
    val credentialsManager: ThreadCredentialsRepository,
    val threadClient: DeviceCommandHandler,
    val analytics: Analytics,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<CommissioningState2, MatterEvent>(), DeviceSettingsViewModel {
    /**
     * Held weakly so the view model does not keep the activity's launcher alive. Because it is
     * lateinit, reading it before launchPairing assigns it throws.
     */
    lateinit var matterCommissioningLauncher: WeakReference<ActivityResultLauncher<IntentSenderRequest>>
    private val _state =
        MutableStateFlow(CommissioningState2(true, true, false, true, null, null, false, false, false, null))

    /**
     * Both codes are read once from saved state at construction and are null when that key is
     * absent.
     */
    var manualPairingCode: String? = savedStateHandle["manualPairingCode"]
    var qrPairingCode: String? = savedStateHandle["qrPairingCode"]

    init {
        updateState { copy(isVisible = true) }
        // Play services clients with default options; the returned task reports to the callbacks below
        val apiClient = ModuleInstall.getClient(context)
        val availabilityTask = apiClient.areModulesAvailable(F5.b_2(context, null, F5.b_2.i0, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS))
        availabilityTask.e(TaskExecutors.MAIN_THREAD, CommissioningCallback(this, 0))
        availabilityTask.addOnFailureListener(AvailabilityListener(this, 0))

        launchInViewModel {
            val scope = this
            // collectLatest cancels a still-running onStateChanged call as soon as a newer state
            // is emitted.
            _state.collectLatest {
                onStateChanged(scope, it)
            }
        }
    }

    override val state: StateFlow<CommissioningState2>
        get() = _state

    /** Applies one of the screen's reducer objects (FailureHandler: StateUpdateLambda kinds 13 and 15). */
    fun reduce(reducer: Function1<*, *>) = updateState(reducer)

    /** Sends [event] to the screen (ResultHandlerAction: SettingsDialogHost.DISMISS). */
    fun emit(event: MatterEvent) = sendEvent(event)
    override val stateFlow: StateFlow<CommissioningState2>
        get() = _state
}
