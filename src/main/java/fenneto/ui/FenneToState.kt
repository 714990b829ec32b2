package fenneto.ui

import app.device.model.LightColor
import app.device.model.Light
import app.device.model.LightColorTimeSlot
import app.device.model.LightSchedule
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels.ScreenState

/**
 * selectedSlot defaults to LightSchedule.schedule.first(), so building FenneToState with defaults throws
 * NoSuchElementException if that schedule is empty.
 */
data class FenneToState(
    val profileId: String = "",
    val light: Light? = null,
    val currentLightLevel: Int? = null,
    val currentColor: LightColor? = null,
    val slots: List<LightColorTimeSlot> = LightSchedule.schedule,
    val selectedSlot: LightColorTimeSlot = LightSchedule.schedule.first(),
    val screenState: ScreenState = ScreenState.Loading,
    val newSlotEnabled: Boolean = true,
    val saveEnabled: Boolean = false,
    val isLocalConnection: Boolean = true,
    val slotsOrderByTime: List<LightColorTimeSlot> = LightSchedule.schedule,
    val resetToDefaultEnabled: Boolean = false,
)
{
    /** Whether the profile is still loading (the screen state is Loading); Java destinations read it as a field. */
    @JvmField
    val loading: Boolean = screenState == ScreenState.Loading
}
