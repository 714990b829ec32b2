package app.device3

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import app.ui4.ClickableModifierFactory
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * Throttled taps (the sun position picker's clickables, with and without ripple, and the speaker list's throttledClickable):
 * a second tap within half a second is dropped, later ones count again; a disabled one ignores taps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThrottledTapsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aSecondTapWithinHalfASecondIsDropped() {
        val taps = mutableListOf<String>()
        // As the sun position picker builds them: kind 0 with the ripple, kind 1 without (here disabled).
        val sunrise = ClickableModifierFactory(true, "Sunrise", null, { taps += "sunrise" }, 0)
        val noon = ClickableModifierFactory(true, "Noon", null, { taps += "noon" }, 1)
        val sunset = ClickableModifierFactory(false, "Sunset", null, { taps += "sunset" }, 1)
        val activity = screen.open()
        activity.setContent {
            Column {
                Box(Modifier.size(48.dp).testTag("sunrise").composed { sunrise.invoke(this) })
                Box(Modifier.size(48.dp).testTag("noon").composed { noon.invoke(this) })
                Box(Modifier.size(48.dp).testTag("sunset").composed { sunset.invoke(this) })
                Box(Modifier.size(48.dp).testTag("speaker").throttledClickable(true) { taps += "speaker" })
            }
        }

        for (tag in listOf("sunrise", "noon", "sunset", "speaker")) {
            compose.onNodeWithTag(tag).performClick()
            compose.onNodeWithTag(tag).performClick()
        }
        assertEquals(listOf("sunrise", "noon", "speaker"), taps)

        // The throttles read the wall clock.
        Thread.sleep(510)
        compose.onNodeWithTag("sunrise").performClick()
        compose.onNodeWithTag("noon").performClick()
        compose.onNodeWithTag("speaker").performClick()
        assertEquals(listOf("sunrise", "noon", "speaker", "sunrise", "noon", "speaker"), taps)
    }
}
