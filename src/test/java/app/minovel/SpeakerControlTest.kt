package app.minovel

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.selravik.system2.screen.ComposeNavActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.runUntil
import testing.shows
import testing.startDashboard

/**
 * A returning user's speaker (paused, a song on it) in the living room: its long press on the home's devices page opens
 * the speaker's control (control/speaker/<id>), which shows the song and the volume; Play starts the speaker on the
 * hub (the stand-in), and the volume slider, once it rests, sets the speaker's volume there.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class SpeakerControlTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aSpeakersLongPressOpensItsControlWhichPlaysItAndSetsItsVolume() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            val speaker = home.addDevice("speaker", "Kitchen speaker", home.obj(
                "playback" to "playbackPaused", "volume" to 20, "audioGroup" to "group-1",
                "playbackAudio" to mapOf("playItem" to mapOf("id" to "t1", "title" to "Morning song", "artist" to "The Band")),
            ), home.rooms.values.first())["id"].asText()
            val dashboard = compose.startDashboard()

            compose.onNodeWithText("Living room").performTouchInput { swipeLeft() }
            runUntil { compose.shows("Kitchen speaker") }
            compose.onNodeWithText("Kitchen speaker").performTouchInput { longClick() }
            val control = shadowOf(dashboard).nextStartedActivity
            assertEquals(ComposeNavActivity::class.java.name, control?.component?.className)
            val route = control.getStringExtra("GRAPH_ROUTE").orEmpty()
            assertTrue(route, route.contains("speaker/$speaker"))

            Robolectric.buildActivity(ComposeNavActivity::class.java, control).setup()
            runUntil { compose.shows("Morning song") && compose.shows("Volume 20 %") }
            compose.onNodeWithText("Play").performClick()
            runUntil { home.devices.getValue(speaker)["attributes"]["playback"].asText() == "playbackPlaying" }
            runUntil { compose.shows("Pause") }
            compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
            // The volume goes to the hub once the slider has rested for a second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            runUntil { home.devices.getValue(speaker)["attributes"]["volume"].asInt() == 50 }
            assertEquals(50, home.devices.getValue(speaker)["attributes"]["volume"].asInt())
        }
    }
}
