package app.musicplayer

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.musicplayer.MusicPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import testing.openControl
import testing.openDevicesPage
import testing.runUntil
import testing.shows

/**
 * A paused speaker in an audio group: its control's "Choose music" opens the music player for the group
 * (MusicPlayerActivity, the group's session), whose play button starts the speaker on the hub (the stand-in);
 * with the home's music to choose from, the playing track's cover, title and artist show, and previous/next; repeat
 * tapped sets the next repeat mode on the hub; the player's volume bar let go sets the group's volume on the speaker, and
 * a volume set on the hub (as another phone would) shows on the bar. Shuffle keeps the repeat mode, so Repeat goes on
 * cycling; a skip leaves the speaker playing; with a second speaker in the group, pause and play reach both speakers.
 */
@RunWith(AppProcessRunner::class)
@Config(shadows = [ReturningUserStart::class], qualifiers = "w411dp-h891dp")
class MusicPlayerTest {

    @get:Rule(order = 0)
    val screen = ComposeScreen()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    @Test
    fun theSpeakersMusicPlayerPlaysIt() {
        ReturningUserStart.hub.use { hub ->
            val home = hub.home
            home.music.set<com.fasterxml.jackson.databind.JsonNode>("playlists", home.obj("list" to listOf(
                mapOf("id" to "pl-7", "title" to "Sunday dishes", "playItems" to emptyList<Any>()),
            ))["list"])
            val speaker = home.addDevice("speaker", "Kitchen speaker", home.obj(
                "playback" to "playbackPaused", "volume" to 20, "audioGroup" to "group-1",
                "playbackModes" to mapOf("repeat" to "off", "shuffle" to false, "crossfade" to false),
                "playbackAvailableActions" to mapOf("playbackNext" to true, "playbackPrev" to true, "shuffle" to true),
                "playbackAudio" to mapOf("playItem" to mapOf("id" to "t4", "title" to "Copper kettle", "artist" to "Ines Varga")),
            ), home.rooms.values.first())["id"].asText()
            fun attributes(id: String) = synchronized(home) { home.devices.getValue(id)["attributes"].deepCopy<com.fasterxml.jackson.databind.JsonNode>() }
            val dashboard = compose.openDevicesPage()
            val control = compose.openControl(dashboard, "Kitchen speaker")
            runUntil { compose.shows("Choose music") }
            compose.onNodeWithText("Choose music").performClick()
            val intent = shadowOf(control.get()).nextStartedActivity
            assertEquals(MusicPlayerActivity::class.java.name, intent?.component?.className)
            assertEquals("group-1", intent.getStringExtra("groupId"))

            val player = Robolectric.buildActivity(MusicPlayerActivity::class.java, intent).setup().get()
            val play = player.findViewById<ImageButton>(R.id.play_pause_button)
            runUntil { play != null && play.isShown }
            play.performClick()
            runUntil { home.devices.getValue(speaker)["attributes"]["playback"].asText() == "playbackPlaying" }
            assertEquals("playbackPlaying", home.devices.getValue(speaker)["attributes"]["playback"].asText())
            val title = player.findViewById<TextView>(R.id.track_info)
            runUntil { title.isShown && title.text.toString() == "Copper kettle" }
            assertEquals("Ines Varga", player.findViewById<TextView>(R.id.subtitle_text).text.toString())
            assertTrue(player.findViewById<TextView>(R.id.subtitle_text).isShown)
            assertTrue(player.findViewById<ImageView>(R.id.cover_image).isShown)
            assertTrue(player.findViewById<ImageButton>(R.id.previous_button).isShown && player.findViewById<ImageButton>(R.id.next_button).isShown)
            player.findViewById<View>(R.id.repeat_button).also { assertTrue(it.isShown) }.performClick()
            runUntil { home.devices.getValue(speaker)["attributes"]["playbackModes"]["repeat"].asText() == "playItem" }
            assertEquals("playItem", home.devices.getValue(speaker)["attributes"]["playbackModes"]["repeat"].asText())

            // The player's volume bar, let go at 43, sets the group's volume on the hub; a volume set on the hub shows on it.
            val bar = player.findViewById<SeekBar>(R.id.progress_bar)
            runUntil { bar.progress == 20 }
            assertEquals(20, bar.progress)
            shadowOf(bar).onSeekBarChangeListener.apply { onStartTrackingTouch(bar); bar.progress = 43; onStopTrackingTouch(bar) }
            runUntil { home.devices.getValue(speaker)["attributes"]["volume"].asInt() == 43 }
            assertEquals(43, home.devices.getValue(speaker)["attributes"]["volume"].asInt())
            synchronized(home) { home.patch(listOf(home.devices.getValue(speaker)), home.obj("volume" to 71)) }
            runUntil { bar.progress == 71 }
            assertEquals(71, bar.progress)

            // Shuffle on keeps the speaker's repeat mode: the button turns blue and Repeat goes on cycling (one -> all).
            val shuffle = player.findViewById<MaterialButton>(R.id.shuffle_button)
            val blue = ContextCompat.getColor(player, R.color.blue_600)
            shuffle.performClick()
            runUntil { shuffle.iconTint?.defaultColor == blue }
            assertEquals(blue, shuffle.iconTint?.defaultColor)
            player.findViewById<View>(R.id.repeat_button).performClick()
            runUntil { attributes(speaker)["playbackModes"]["repeat"]?.asText() == "playlist" }
            assertEquals("playlist", attributes(speaker)["playbackModes"]["repeat"]?.asText())
            assertTrue(attributes(speaker)["playbackModes"].has("crossfade"))

            // A skip leaves the speaker playing: one tap of the play button pauses it.
            fun lastSeen() = synchronized(home) { home.devices.getValue(speaker)["lastSeen"].asText() }
            val seen = lastSeen()
            player.findViewById<ImageButton>(R.id.next_button).performClick()
            runUntil { lastSeen() != seen }
            val settled = System.currentTimeMillis() + 500
            runUntil { System.currentTimeMillis() > settled }
            assertEquals("playbackPlaying", attributes(speaker)["playback"].asText())
            assertTrue(play.isSelected)
            play.performClick()
            runUntil { attributes(speaker)["playback"].asText() == "playbackPaused" && !play.isSelected }
            assertEquals("playbackPaused", attributes(speaker)["playback"].asText())
            play.performClick()
            runUntil { attributes(speaker)["playback"].asText() == "playbackPlaying" && play.isSelected }

            // A second speaker of the group, playing, comes on the hub: the player's pause and play reach both speakers.
            val pantry = synchronized(home) { home.addDevice("speaker", "Pantry speaker", home.obj(
                "playback" to "playbackPlaying", "volume" to 55, "audioGroup" to "group-1", "playbackModes" to mapOf("repeat" to "off"),
            ), home.rooms.values.first())["id"].asText() }
            runUntil { bar.progress == (71 + 55) / 2 }
            play.performClick()
            runUntil { listOf(speaker, pantry).all { attributes(it)["playback"].asText() == "playbackPaused" } && !play.isSelected }
            assertEquals(listOf("playbackPaused", "playbackPaused"), listOf(speaker, pantry).map { attributes(it)["playback"].asText() })
            assertFalse(play.isSelected)
            play.performClick()
            runUntil { listOf(speaker, pantry).all { attributes(it)["playback"].asText() == "playbackPlaying" } && play.isSelected }
            assertEquals(listOf("playbackPlaying", "playbackPlaying"), listOf(speaker, pantry).map { attributes(it)["playback"].asText() })
            assertTrue(play.isSelected)
        }
    }
}
