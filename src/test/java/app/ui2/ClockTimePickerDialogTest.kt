package app.ui2

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.time.LocalTime
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/** The schedule screens' time picker (12-hour on this phone): the hour tapped on the dial comes back as a time of day on Set; Cancel closes it without one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClockTimePickerDialogTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun setHandsBackThePickedTimeAndCancelOnlyCloses() {
        val picked = mutableListOf<LocalTime>()
        var closed = 0
        screen.open().setContent {
            TimePickerDialog.show(18, 30, "Set", "Cancel", { picked.add(it) }, { closed++ })
        }

        compose.onNodeWithContentDescription("7 o'clock").performClick()
        compose.onNodeWithText("Set").performClick()
        compose.onNodeWithText("Cancel").performClick()
        assertEquals(listOf(LocalTime.of(19, 30)) to 1, picked to closed)
    }
}
