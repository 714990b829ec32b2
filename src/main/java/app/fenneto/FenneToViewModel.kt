package app.fenneto

import androidx.lifecycle.viewModelScope
import app.action.SingleDeviceAction
import app.base.BaseViewModel
import app.device.command.DeviceCommandHandler
import app.device.command.DeviceQueryGateway
import app.device.command.DeviceStateUseCase
import app.device.command.DeviceWriteGateway
import app.device.model.Adaptive
import app.device.model.AdaptiveProfile
import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.LightColor
import app.device.model.LightColorTimeSlot
import app.device.model.LightSchedule
import app.device.model.TemperatureReading
import app.deviceusecases.ProfileUseCase
import app.homeusecases.HomeUseCase
import app.injection.StateLambda2
import app.ui.compose3.ScreenLambda
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels.ScreenState
import fenneto.ui.FenneToState
import fenneto.ui.LightsEvent
import fenneto.ui.LightsRefreshEvent
import fenneto.ui.ScreenEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.datetime.LocalTime

/**
 * The adaptive light schedule screen (FenneToScreen, "FenneTo/{light_id}"): the day's time slots of
 * the light's adaptive profile, each with a light level and a colour temperature, which the user
 * edits (add, move, remove, change level and colour, back to the default day) and saves. While a
 * slot is edited the light shows it; when the screen is left the light gets its own level and
 * colour back.
 *
 * Its dependencies come in the order StateMapper kind 0 (the creation callback) hands them: the
 * light's id, the device flows, the profile store ([stateHolder]: the profile the light has,
 * [updateProfile]: saving it), the light level, colour temperature and colour commands, and the
 * home (its rooms). Its steps are the continuations and lambdas beside it in this package.
 */
class FenneToViewModel(
    @JvmField val lightId: String?,
    val observeDevices: DeviceCommandHandler,
    val stateHolder: ProfileUseCase,
    val updateProfile: ProfileUseCase,
    val deviceCommands: DeviceStateUseCase,
    val colorUseCase: DeviceWriteGateway,
    val colorGateway: DeviceQueryGateway,
    val observeHome: HomeUseCase,
) : BaseViewModel<FenneToState, LightsEvent>(), ScreenEvents {

    /** The screen state; app.dashboard.ScreenContent (Java) collects it as a field. */
    @JvmField
    val uiState = MutableStateFlow(FenneToState())
    override val state: StateFlow<FenneToState> get() = uiState

    /** The profile as it was loaded (null until the first load); discarding edits goes back to it. */
    @JvmField
    var currentLight: AdaptiveProfile? = null

    /** The light levels the preview asks the light for, newest only (null = none asked yet). */
    val lightLevelEvents = MutableStateFlow<Int?>(null)

    /** The same level requests, as the slot edit step names them. */
    val lazySlots: MutableStateFlow<Int?> get() = lightLevelEvents

    init {
        viewModelScope.launch(block = SetupFlowContinuation(this))
        viewModelScope.launch(block = FlowMergeContinuation(lightLevelEvents, this))
    }

    /** Starts one of the screen's steps (the Java suspend lambdas beside this class) in the view model's scope. */
    @Suppress("UNCHECKED_CAST")
    private fun launchStep(step: Any) {
        viewModelScope.launch(block = step as suspend CoroutineScope.() -> Unit)
    }

    /** The slots in the order of their start times. */
    @Suppress("UNCHECKED_CAST")
    fun splitSlotsByTime(slots: List<LightColorTimeSlot>): List<LightColorTimeSlot> =
        slots.sortedWith(KeyComparator(0) as Comparator<LightColorTimeSlot>)

    /**
     * After the slots changed: reset to default is offered when they differ from the default day
     * (DashboardStateUpdate 2), a new slot while there are fewer than 20 (StateReducer 11).
     */
    fun resetSchedule() {
        launchStep(ClearErrorEffect(this, null))
        launchStep(ResetLambda(this, null))
    }

    /** The light shows the selected slot's level (through the level requests). */
    fun updateBrightness() {
        val state = currentState()
        if (state.lightSwitch != null && state.isEnabled) {
            lightLevelEvents.value = state.selectedSlot.lightLevel
        }
    }

    /** The light shows the selected slot's colour temperature. */
    fun updateColorTemperature() {
        val state = currentState()
        val light = state.lightSwitch ?: return
        if (!state.isEnabled) return
        viewModelScope.launch {
            colorUseCase.writeSetting(SingleDeviceAction(light), TemperatureReading(state.selectedSlot.colorTemperature))
        }
    }

    /** Sends [color] to [light] through the command that takes that kind of colour. */
    suspend fun setColor(color: LightColor, light: Light): Result<Unit> = when (color) {
        is HueSaturation -> colorGateway.updateDevice(SingleDeviceAction(light), color)
        is TemperatureReading -> colorUseCase.writeSetting(SingleDeviceAction(light), color)
        is Adaptive -> observeDevices.repository.setAdaptiveProfile(light.id, color)
        // A light without a known colour has none to get back.
        else -> Result.success(Unit)
    }

    /** The saved schedule back in place of the edits (ScreenActions kind 1). */
    fun refreshSchedule() {
        launchStep(ShowDevicesEffect(this, null))
    }

    // ScreenEvents: what the schedule screen's controls ask.

    /** Edits are dropped: the saved schedule is shown again. */
    override fun onCancel() = refreshSchedule()

    /** The open dialog or menu closes. */
    override fun onConfirm() = launchStep(ReleaseLambda(this, null))

    override fun onReset() = resetToDefault()

    /** Back: the light gets its own level and colour back, then the screen closes. */
    override fun onStart() {
        viewModelScope.launch {
            ColorSetContinuation(this@FenneToViewModel).invoke(this)
            sendEvent(LightsRefreshEvent)
        }
    }

    override fun onSave() {
        viewModelScope.launch(block = UpdateProfileContinuation(this))
    }

    /** The slot starting at [time] gets its colour picked. */
    override fun onColorChanged(time: LocalTime) {
        val slot = currentState().slots.firstOrNull { it.startTime == time } ?: return
        launchStep(ColorModalEffect(this, slot, null))
    }

    /** [slot] is removed (selected, then the selected slot removed). */
    override fun onItemRemoved(slot: LightColorTimeSlot) {
        updateState(StateLambda2(13, slot, ScreenState.Resumed))
        removeTimeSlot()
    }

    /** A slot is added one hour after [slot] (at the next free minute), with its level and colour. */
    override fun onItemAdded(slot: LightColorTimeSlot) {
        val start = slot.startTime
        val time = advanceToFreeMinute(this, LocalTime(if (start.hour == 23) 0 else start.hour + 1, start.minute, 0, 0))
        updateState(ScreenLambda(this, slot, time, 1))
        resetSchedule()
        updateBrightness()
        updateColorTemperature()
    }

    /** [slot] (a slot, or the selected one with a new level or colour) is shown on the light and selected. */
    override fun onItemClicked(slot: LightColorTimeSlot) {
        viewModelScope.launch { EmitEndTriggerCoroutine(this@FenneToViewModel, slot).invoke() }
    }

    override fun onClose() = onStart()

    override fun onRefresh() = refreshSchedule()

    /** After an error: the error closes and the saved schedule is shown again. */
    override fun onRetry() {
        launchStep(ReleaseLambda(this, null))
        refreshSchedule()
    }

    /** A long press selects [item] and offers to remove it; deselecting closes that menu. */
    override fun setSelected(selected: Boolean, item: LightColorTimeSlot) {
        launchStep(ShowScreenStateEffect(this, item, if (selected) ScreenState.ShowRemoveMenu else ScreenState.Resumed, null))
    }

    override fun onTimeSelected(time: LocalTime) = launchStep(ScheduleAtLambda(this, time, null))

    override fun dismissTimeDialog() = launchStep(ReleaseLambda(this, null))

    override fun dismissError() = launchStep(ReleaseLambda(this, null))

    override fun dismissColorModal() = launchStep(ReleaseLambda(this, null))

    override fun addTimeSlot() = launchStep(ScheduleHourLambda(this, null))

    override fun removeTimeSlot() = launchStep(RefreshAllLambda(this, null))

    override fun resetToDefault() {
        launchStep(RefreshOneLambda(this, null))
        resetSchedule()
    }

    companion object {
        /** The start of the default day's first slot. */
        @JvmField
        val DEFAULT_TIME: LocalTime = LightSchedule.schedule.first().startTime

        /**
         * [time], or the first minute after it (round the clock) at which no slot but the
         * selected one starts: two slots never start at the same minute.
         */
        @JvmStatic
        fun advanceToFreeMinute(viewModel: FenneToViewModel, time: LocalTime): LocalTime {
            val state = viewModel.currentState()
            val taken = state.slots.filter { it != state.selectedSlot }.map { it.startTime }.toSet()
            var minuteOfDay = time.hour * 60 + time.minute
            repeat(24 * 60) {
                val candidate = LocalTime(minuteOfDay / 60, minuteOfDay % 60, 0, 0)
                if (candidate !in taken) return candidate
                minuteOfDay = (minuteOfDay + 1) % (24 * 60)
            }
            return time
        }

        /** Sends [color] to [light] when both are known (the light's own colour, given back). */
        @JvmStatic
        @JvmName("applyLightAction")
        suspend fun applyLightAction(viewModel: FenneToViewModel, light: Light?, color: LightColor?): Result<Unit>? =
            if (light != null && color != null) viewModel.setColor(color, light) else null
    }
}

