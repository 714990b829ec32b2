@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.scenes.trigger

import android.content.Intent
import android.content.IntentSender
import android.location.LocationManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.repositories.HomeRepository
import app.devices5.DevicesRepository
import app.home2.SceneActionHandler
import app.continuations.EditScenesLoader
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesActionDispatcher
import app.dashboard.callbacks.ScreenEventHandler
import app.scene.trigger2.StateUpdateLambda
import app.settings.ButtonColors
import app.state.ChannelStateViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import java.time.DayOfWeek
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sunsettrigger.SunsetTriggerEvent
import scene.UserScene
import app.scene.trigger.SunsetSunriseTrigger

class SunsetTriggerViewModel(
        val homeRepository: HomeRepository,
        private val settingsItemLocation: ButtonColors,
        val sunriseTriggerStore: EditScenesFlowProvider,
        val sunsetTriggerStore: EditScenesLoader,
        val triggerCache: EditScenesLoader,
        val triggerFallbackCache: EditScenesActionDispatcher,
        val locationProviderClient: FusedLocationProviderClient,
        private val locationManager: LocationManager,
        private val settingsClient: SettingsClient,
        val devicesRepository: DevicesRepository,
        savedStateHandle: SavedStateHandle
) : ChannelStateViewModel<SunsetTriggerState, SunsetTriggerEffect>(), SunsetSunriseListener {
    /**
     * Holds the onShowInfo job so a second tap does not start another while it is still active.
     */
    var locationJob: Job? = null
    /**
     * Defaults: every day of the week, sunrise, offset Now, confirm disabled and no dialog.
     */
    val uiState =
            MutableStateFlow(
                    SunsetTriggerState(
                            triggerValid = false,
                            weekdays =
                                    listOf(
                                            DayOfWeek.MONDAY,
                                            DayOfWeek.TUESDAY,
                                            DayOfWeek.WEDNESDAY,
                                            DayOfWeek.THURSDAY,
                                            DayOfWeek.FRIDAY,
                                            DayOfWeek.SATURDAY,
                                            DayOfWeek.SUNDAY
                                    ),
                            editing = false,
                            sceneName = "",
                            saveState = null,
                            selectedSunriseSunset = SunsetSunriseTriggerType.Sunrise,
                            showOffsetPicker = false,
                            offsets = SunsetSunriseOffset.values().toList(),
                            selectedSunriseSunsetOffset = SunsetSunriseOffset.Now,
                            dialogState = SunriseOffsetEvent.NoDialog
                    )
            )
    /**
     * Lazy, so the saved-state flow is created only on first access. It emits null while nothing
     * is stored under SAVED_STATE_KEY.
     */
    val uiStateFlow by
            lazy<StateFlow<String?>> { savedStateHandle.getStateFlow(SAVED_STATE_KEY, null) }

    init {
        // Runs once per ViewModel instance, when it is constructed.
        viewModelScope.launch(block = ScreenLoadContinuation(this@SunsetTriggerViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onOffsetChanged(sunriseOffset: SunsetSunriseOffset) {
        this.updateState(ScreenEventHandler(sunriseOffset, 19))
    }

    override fun onDayToggled(day: DayOfWeek) {
        this.updateState(SceneActionHandler(25, this, day))
    }

    override fun onEditClicked() {
        this.updateState(StateUpdateLambda(26))
    }

    override fun onSaveClicked() {
        // With the GPS provider on, the event is sent at once. Otherwise a location-settings check
        // runs first, and LastLocationListener receives its result.
        val isProviderEnabled = this.locationManager.isProviderEnabled("gps")
        if (!isProviderEnabled) {
            // High-accuracy request used only to check the device's location settings
            val request = LocationRequest.create()
            request.setPriority(Priority.PRIORITY_HIGH_ACCURACY)
            val list = ArrayList<LocationRequest>()
            list.add(request)
            val settingsRequest = LocationSettingsRequest.Builder().addAllLocationRequests(list).build()
            val client = this.settingsClient
            val task = client.checkLocationSettings(settingsRequest)
            task.addOnCompleteListener(LastLocationListener(this))
        } else this.sendEvent(SunriseOptionState.stateF)
    }

    override fun onDeleteClicked() {
        this.updateState(StateUpdateLambda(25))
    }

    override fun onTimeSelected(activityResult: ActivityResult) {
        // -1 is Activity.RESULT_OK, so any other result, including cancel, is treated as going
        // back.
        if (activityResult.resultCode == -1) {
            this.sendEvent(SunriseOptionState.stateF)
        } else {
            this.sendEvent(SunriseOptionState.stateA)
        }
    }

    override fun onConfirmClicked() {
        this.sendEvent(SunriseOptionState.stateB)
    }

    override fun onTriggerTypeChanged(value: SunsetSunriseTriggerType) {
        this.updateState(ScreenEventHandler(value, 18))
    }

    override val mutableState: StateFlow<SunsetTriggerState> get() {
        return this.uiState
    }

    override fun onCancelClicked() {
        this.sendEvent(SunriseOptionState.stateE)
    }

    override fun onResetClicked() {
        // Each click launches a new job, with no guard like the one in onShowInfo.
        viewModelScope.launch { AwaitLocationJob(this@SunsetTriggerViewModel).invoke(this) }
    }

    fun handleLocationSettingsError(e1: Exception) {
        // Only ResolvableApiException errors carry an intent sender, which is wrapped so the UI can launch it. Any
        // other error is handled by reducer 27.
        if (e1 is ResolvableApiException) {
            val status = e1.status
            val intentSender: IntentSender = status.resolution!!.intentSender
            val intent = Intent()
            val request = IntentSenderRequest(intentSender, intent, 0, 0)
            this.sendEvent(RequestActivateLocationServices(request))
        } else {
            this.updateState(StateUpdateLambda(27))
        }
    }

    override fun onBack() {
        // The state is reset before stateA is emitted, so observers of the event already see the
        // reset state.
        this.updateState(UpdateStateReducer(0))
        this.sendEvent(SunriseOptionState.stateA)
    }

    override fun onRetryClicked() {
        this.updateState(UpdateStateReducer(4))
    }

    override fun onShowInfo() {
        val job = this.locationJob
        // A finished or cancelled job lets a new one start.
        if (job != null && job.isActive) {
            return
        }
        this.locationJob =
          viewModelScope.launch {
                SaveSunTriggerJob(this@SunsetTriggerViewModel).invoke(this)
            }
    }

    override fun onHelpClick() = updateState { copy(dialogState = SunriseOffsetEvent.Info) }

    override fun onClose() = onBack()

    override fun onDismissInfo() {
        this.updateState(UpdateStateReducer(1))
    }

    /** The offset picker's choice: [onOffsetChanged] under the name the dialog content calls. */
    fun selectOffset(offset: SunsetSunriseOffset) = onOffsetChanged(offset)

    /** Closes whichever dialog is open (the delete, location error and offset picker dialogs). */
    fun dismissAllDialogs() = updateState { copy(dialogState = SunriseOffsetEvent.NoDialog) }

    /** The location permission was given: saving goes on, checking location services first. */
    fun onLocationPermissionGranted() = onSaveClicked()

    /**
     * Back from the system's location settings: saving goes on when location services are now on,
     * otherwise the location request is dropped.
     */
    fun onActivateLocationServicesResponse(result: ActivityResult) {
        if (locationManager.isProviderEnabled("gps")) {
            sendEvent(SunriseOptionState.stateF)
        } else {
            updateState(UpdateStateReducer(0))
        }
    }

    /**
     * Removes the trigger being edited from the scene and saves the scene; the screen closes once
     * saved. A new trigger (no id yet) has nothing to remove, so only the dialog closes.
     */
    fun confirmDeleteTrigger() {
        val triggerId = uiStateFlow.value ?: return dismissAllDialogs()
        triggerCache.repository.updateScene { scene ->
            if (scene is UserScene) {
                scene.copy(triggers = scene.triggers.filterNot { it is SunsetSunriseTrigger && it.id == triggerId })
            } else {
                scene
            }
        }
        viewModelScope.launch {
            if (sunsetTriggerStore.load().isSuccess) {
                sendEvent(SunriseOptionState.Done)
            }
        }
    }

    /** The user agreed to share the phone's location with the hub: it is looked up and sent. */
    fun onShareLocationClicked() = SunsetTriggerToggleHandler(this).invoke(true)

    /** Opens the system's location settings (the settings prompt's button). */
    fun goToSettings() = sendEvent(SunsetTriggerEvent.ActivateLocationServices)

    /** A location step the screen reports: a refused permission drops the request; others go to the screen. */
    fun onEvent(event: SunsetTriggerEvent) {
        if (event == SunsetTriggerEvent.OnNegativeButtonPressed) {
            updateState(UpdateStateReducer(0))
        } else {
            sendEvent(event)
        }
    }

    private companion object {
        /** The id of the trigger being edited, under the key the trigger screens save it (SavedStateValueGetter). */
        const val SAVED_STATE_KEY = "triggerId"
    }
}
