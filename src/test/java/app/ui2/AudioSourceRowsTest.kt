package app.ui2

import android.app.Application
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.device.model.AudioSource2
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.ComposeScreen

/**
 * The rows of a speaker's audio sources (playlists, favourites): a tap on a row hands on its source; a row with the
 * shuffle switch shows whether the source plays shuffled and hands the source on when the switch is flipped, which it
 * can be only while the source can be shuffled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AudioSourceRowsTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun rowsHandOnTheirSourceAndTheSwitchItsShuffle() {
        val jazz = AudioSource2("p1", "Jazz evening", null, canShuffle = true, sceneShuffled = true)
        val news = AudioSource2("p2", "Morning news", null, canShuffle = false, sceneShuffled = false)
        val radio = AudioSource2("p3", "Radio", null, canShuffle = true, sceneShuffled = false)
        val calls = mutableListOf<String>()
        screen.open().setContent {
            AppTheme {
                Column {
                    EmojiRow(radio) { calls += "open ${it.title}" }
                    for (source in listOf(jazz, news)) {
                        EmojiSettingsRow(source, source.canShuffle, source.sceneShuffled, { calls += "open ${it.title}" },
                            { calls += "shuffle ${it.title}" })
                    }
                }
            }
        }

        compose.onNodeWithText("Radio").performClick()
        compose.onNodeWithText("Morning news").performClick()
        val switches = compose.onAllNodes(isToggleable())
        switches[0].assertIsOn().assertIsEnabled().performClick()
        switches[1].assertIsOff().assertIsNotEnabled()
        assertEquals(listOf("open Radio", "open Morning news", "shuffle Jazz evening"), calls)
    }
}
