package app.dashboard4

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testing.AppProcessRunner
import testing.ComposeScreen
import testing.ReturningUserStart
import testing.openDevicesPage
import testing.runUntil
import testing.shows

/**
 * A playing speaker's card on the home's devices page (which doesn't list the hub itself): a tap pauses it on the hub
 * (the stand-in), a second tap on the paused card plays it again.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class SpeakerCardTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun aSecondTapOnAPausedSpeakersCardResumesIt() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            val speaker = home.addDevice("speaker", "Kitchen speaker", home.obj(
                "playback" to "playbackPlaying", "volume" to 20, "audioGroup" to "group-1",
                "playbackAudio" to mapOf("playItem" to mapOf("id" to "t1", "title" to "Morning song", "artist" to "The Band")),
            ), home.rooms.values.first())["id"].asText()
            fun playback() = home.devices.getValue(speaker)["attributes"]["playback"].asText()
            compose.openDevicesPage()
            runUntil { compose.shows("Kitchen speaker") }
            // The hub itself is not one of the home's devices.
            assertFalse(compose.shows("Hub"))

            compose.onNodeWithText("Kitchen speaker").performClick()
            runUntil { playback() == "playbackPaused" }
            // The card's next tap follows the speaker's state once the hub's event has reached the app.
            val settled = System.currentTimeMillis() + 2000
            runUntil { System.currentTimeMillis() > settled }
            compose.onNodeWithText("Kitchen speaker").performClick()
            runUntil { playback() == "playbackPlaying" }
            assertEquals("playbackPlaying", playback())
        }
    }
}
