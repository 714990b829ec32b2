/*
 * Forwards each playback state change into the producer and logs player errors by their code name.
 * When playback ends, it pauses the player and seeks back to the start, so the player rests ready
 * to replay.
 */
package app.devices.onboarding

import app.logging.Log2
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.channels.ProducerScope

class PlayerStateListener(
    private val stateCollector: ProducerScope<Int>,
    private val index: Int,
    private val player: ExoPlayer
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        // The ended state is sent before the rewind, so the receiver still sees STATE_ENDED.
        stateCollector.trySend(playbackState)
        if (playbackState == Player.STATE_ENDED) {
            Log2.log("STATE_ENDED $index")
            player.playWhenReady = false
            player.seekTo(0)
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        super.onPlayerError(error)
        Log2.log("Player Error: ${error.errorCodeName}")
    }

}
