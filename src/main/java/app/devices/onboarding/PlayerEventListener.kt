/*
 * ExoPlayer listener for one player, identified by playerIndex, that mirrors playback into the
 * DevicePlayerViewModel. It reports position-at-start, playing state, readiness and errors, plus
 * STARTED, PAUSED and ENDED session events. It also applies the view model's mute setting to the
 * volume when playback starts.
 */
package app.devices.onboarding

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.PlaybackSessionChanged
import timber.log.Timber

class PlayerEventListener(
    val playerIndex: Int,
    val player: ExoPlayer,
    val playerViewModel: DevicePlayerViewModel
) : Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        super.onEvents(player, events)
        // Runs for every event batch, so the at-start flag is recomputed after each change.
        playerViewModel.playbackAtStart.k(Pair(playerIndex, player.contentPosition == 0L))
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        Timber.e("IS PLAYING: $isPlaying $playerIndex")
        playerViewModel.isPlaying.k(isPlaying)

        if (isPlaying) {
            // Apply the muted state to the volume when playback starts.
            val state = playerViewModel.mutedState.value
            if (state != null) {
                // A null mutedState leaves the volume as it is.
                player.volume = if (state.muted) 0f else playerViewModel.volume
            }
            playerViewModel.playbackSessionEvents.h(Pair(playerIndex, PlaybackSessionChanged.STARTED))
        }
        val state = playerViewModel.mutedState.value
        // Written on every call after any volume change; the second component takes isPlaying, and
        // a null state stays null.
        playerViewModel.mutedState.setValue(state?.copy(state.component1(), isPlaying))
    }

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        super.onPlayWhenReadyChanged(playWhenReady, reason)
        if (playWhenReady == false && reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
            // An ended player is skipped, so the pause set when playback ends is reported as ENDED
            // rather than PAUSED.
            if (playerViewModel.getPlayer(playerIndex)?.playbackState != Player.STATE_ENDED) {
                playerViewModel.playbackSessionEvents.h(Pair(playerIndex, PlaybackSessionChanged.PAUSED))
            }
        }
    }

    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            // postValue may be called from any thread. States other than READY and ENDED are
            // ignored.
            Player.STATE_READY -> playerViewModel.playerReadyLiveData.postValue(true)
            Player.STATE_ENDED -> {
                Timber.e("STATE_ENDED $playerIndex")
                player.playWhenReady = false
                playerViewModel.playbackSessionEvents.h(Pair(playerIndex, PlaybackSessionChanged.ENDED))
            }
        }
    }

    /** A player that fails reports it to the view model (the step's page drops the player). */
    override fun onPlayerError(error: com.google.android.exoplayer2.PlaybackException) {
        super.onPlayerError(error)
        playerViewModel.playerErrorLiveData.postValue(error)
    }
}
