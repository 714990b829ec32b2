package app.trigger.ui

import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Test

/** The wake-up trigger's time picker: the time picked becomes the trigger's time and the picker closes. */
class SelectedTimeUpdateTest {
    @Test
    fun thePickedTimeIsSetAndThePickerCloses() {
        val picking = SceneState(null).copy(sceneName = "Wake up", dialogState = SettingsDialogHost.TIME_PICKER)

        assertEquals(
            picking.copy(selectedTime = LocalTime.of(6, 45), dialogState = SettingsDialogHost.HIDDEN),
            SelectedTimeUpdate(LocalTime.of(6, 45))(picking),
        )
    }
}
