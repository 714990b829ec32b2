/*
 * Robolectric test that composes the room colour picker with three colours and a fixed chosen one,
 * taps each swatch, and records which colours the callback receives.
 */
package app.ui2

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.selravik.system2.domain.model.units.RoomColor
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The create-room screen's colour swatches: one swatch per room colour; a tap on another colour picks it, a tap on the
 * colour already chosen picks nothing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomColorPickerTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aTapPicksAnotherColourNotTheChosenOne() {
        val picked = mutableListOf<RoomColor>()
        // Red39, at index 1, is the chosen colour.
        val colors = listOf(RoomColor.Green65, RoomColor.Red39, RoomColor.Blue58)
        screen.open().setContent {
            AppTheme { RoomColorPicker(colors, RoomColor.Red39, { picked += it }) }
        }

        // The swatches are the only clickable nodes, so a count of 3 means one swatch for each
        // colour given.
        val swatches = compose.onAllNodes(hasClickAction())
        swatches.assertCountEquals(3)
        // The chosen value never changes, because the callback only records, so every tap is
        // compared with Red39: the tap on index 1 records nothing, then Blue58 and Green65 are
        // recorded in tap order.
        swatches[1].performClick()
        swatches[2].performClick()
        swatches[0].performClick()
        assertEquals(listOf(RoomColor.Blue58, RoomColor.Green65), picked)
    }
}
