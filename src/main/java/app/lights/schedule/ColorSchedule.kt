package app.lights.schedule

import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModel
import app.schedule.mode.AutomaticMode
import app.schedule.mode.ScheduleMode
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/*
 * A light's colour schedule screen (app.devices.onboarding.ScreenLambda kind 10): its artwork (a placeholder without
 * an image), three slots of the day, each set by hand or automatically, with the chosen mode's value, its options and
 * an edit action. No site builds kind 10; these hold what its lines read and call, nothing more.
 */

/** What the colour schedule screen shows. */
data class ColorScheduleUiState(
    val hasImage: Boolean = false,
    @DrawableRes val image: Int = 0,
    val selectedSlot: Int = 0,
    val mode: ScheduleMode = AutomaticMode,
    val manualOptions: List<String> = emptyList(),
    val manualValue: String? = null,
    val automaticOptions: List<String> = emptyList(),
    val automaticValue: String? = null,
)

/** What the screen's host is told: open the manual or the automatic setting of the selected slot. */
enum class ColorScheduleEvent { EditManual, EditAutomatic }

/** The colour schedule's state: the slot and mode picked, and the edit requests. */
class ColorScheduleViewModel : ViewModel() {
    private val mutableState = MutableStateFlow(ColorScheduleUiState())
    val uiState: StateFlow<ColorScheduleUiState> get() = mutableState

    private val channel = Channel<ColorScheduleEvent>(Channel.BUFFERED)
    val events: Flow<ColorScheduleEvent> = channel.receiveAsFlow()

    fun selectSlot(index: Int) {
        mutableState.update { it.copy(selectedSlot = index) }
    }

    fun selectMode(mode: ScheduleMode) {
        mutableState.update { it.copy(mode = mode) }
    }

    fun editManual() {
        channel.trySend(ColorScheduleEvent.EditManual)
    }

    fun editAutomatic() {
        channel.trySend(ColorScheduleEvent.EditAutomatic)
    }
}

/** The mode selector's callback (kind 0): the picked mode becomes the slot's. */
class ModeSelectLambda(private val viewModel: ColorScheduleViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(mode: Any?): Any? {
        when (kind) {
            0 -> viewModel.selectMode(mode as ScheduleMode)
            else -> throw IllegalArgumentException("ModeSelectLambda: no callback of kind $kind")
        }
        return Unit
    }
}

/** The mode panel's edit action: kind 0 the manual setting, 1 the automatic one. */
class ScheduleEditLambda(private val viewModel: ColorScheduleViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.editManual()
            1 -> viewModel.editAutomatic()
            else -> throw IllegalArgumentException("ScheduleEditLambda: no edit action of kind $kind")
        }
    }
}
