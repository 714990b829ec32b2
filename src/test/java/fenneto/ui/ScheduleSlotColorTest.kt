package fenneto.ui

import app.device.model.LightColorTimeSlot
import app.fenneto.ScreenStateReducer
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.screen.dashboard.common.fenneto.FenneToModels.ScreenState
import java.lang.reflect.Proxy
import kotlinx.datetime.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A slot of a light's day schedule tapped: its colour picker (or time dialog) opens on that slot, the rest of the
 * schedule kept; a swatch picked there sets only that slot's colour temperature.
 */
class ScheduleSlotColorTest {
    private val clicked = mutableListOf<LightColorTimeSlot>()

    // The schedule screen's view model (its events) is not built yet: only the slot handed on is recorded.
    private val events = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ScreenEvents::class.java)) { _, method, args ->
        if (method.name == "onItemClicked") clicked += args[0] as LightColorTimeSlot else throw UnsupportedOperationException(method.name)
    } as ScreenEvents

    @Test
    fun aTappedSlotOpensItsPickerAndTheSwatchSetsItsTemperature() {
        val schedule = FenneToState(profileId = "profile-1", screenState = ScreenState.Resumed)
        val noon = schedule.slots.single { it.startTime == LocalTime(13, 0) }

        val picking = ScreenStateReducer(noon, 0).invoke(schedule) as FenneToState
        assertEquals(schedule.copy(selectedSlot = noon, screenState = ScreenState.ShowColorModal), picking)
        assertEquals(ScreenState.ShowTimeDialog, (ScreenStateReducer(noon, 1).invoke(schedule) as FenneToState).screenState)

        ColorPickerLambda(events, picking)(ColorSwatch.WARM_WHITE)
        assertEquals(listOf(LightColorTimeSlot(LocalTime(13, 0), 100, 2700)), clicked)
    }
}
