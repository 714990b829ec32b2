package app.devices.onboarding

import android.app.Application
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * A setup instruction's video clip: the instructions screen hears each of its player's states, the end
 * included; at its end the clip stops and goes back to its start, ready to be played again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerStateListenerTest {

    @Test
    fun theScreenHearsEachStateAndAnEndedClipStopsAtItsStart() = runBlocking<Unit> {
        // The clip's player, recording what the listener asks of it.
        val asked = mutableListOf<String>()
        val player = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExoPlayer::class.java)) { _, method, args ->
            asked += "${method.name}(${args.orEmpty().joinToString()})"
            null
        } as ExoPlayer

        val states = produce(capacity = Channel.UNLIMITED) {
            val listener = PlayerStateListener(this, 1, player)
            listener.onPlaybackStateChanged(Player.STATE_BUFFERING)
            listener.onPlaybackStateChanged(Player.STATE_READY)
            assertEquals(emptyList<String>(), asked)
            listener.onPlaybackStateChanged(Player.STATE_ENDED)
        }

        assertEquals(listOf(Player.STATE_BUFFERING, Player.STATE_READY, Player.STATE_ENDED), states.toList())
        assertEquals(listOf("setPlayWhenReady(false)", "seekTo(0)"), asked)
    }
}
