/*
 * Pushes an AudioSession snapshot into the fragment's views: speaker names, album art, title,
 * subtitle, duration and progress, then the chronometer, visibility, volume and the shuffle,
 * repeat and skip controls. Most names, text and art are written only when they differ from what
 * is already shown, so repeated identical snapshots cause little view work. The fragment's binding
 * must be non-null whenever a snapshot arrives, since it is read with !!. A null snapshot does
 * nothing at all.
 */
package app.musicplayer

import com.selravik.system2.R
import android.content.res.ColorStateList
import android.os.SystemClock
import android.text.format.DateUtils
import app.ui2.hide
import app.ui2.show
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.screens.musicplayer.SessionFragment
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSession
import com.selravik.system2.legacy_app.screens.musicplayer.model.RepeatMode
import java.time.Instant

class SessionUpdater(private val fragment: SessionFragment) {
    fun invoke(snapshot: AudioSession?) {
        val session = snapshot ?: return
        val names = session.speakerNames
        // Speaker names are pushed to the playback view model and refreshed only when the list
        // actually changed.
        if (fragment.playbackViewModel.speakerNames.value != names) {
            fragment.playbackViewModel.setSpeakerNames(names)
            fragment.playbackViewModel.updateSpeakerNames()
        }
        val binding = fragment.binding!!
        val art = session.musicAlbumArt
        // The view's tag remembers the last art value loaded, so an unchanged value skips
        // reloading through analyticsLogger.
        if (binding.albumArt.tag != art) {
            binding.albumArt.tag = art
            fragment.analyticsLogger.value.load(art).into(binding.albumArt)
        }
        val title = session.musicTitle
        if (binding.title.text != title) {
            binding.title.text = title
        }
        val subtitle = session.musicSubtitle
        if (binding.subtitle.text != subtitle) {
            binding.subtitle.text = subtitle
        }
        // Milliseconds are truncated to whole seconds, e.g. 125999 ms gives 125 s, which
        // formatElapsedTime shows as 02:05.
        val durationSeconds = (session.musicDurationMillis / 1000L).toInt()
        // Range and duration text are rewritten only when the length in seconds changes, keeping
        // min at 0.
        if (binding.progress.max != durationSeconds) {
            binding.progress.min = 0
            binding.progress.max = durationSeconds
            binding.duration.text = DateUtils.formatElapsedTime(durationSeconds.toLong())
        }

        val playState = session.playState
        val positionMillis = session.musicPositionMillis
        val position = session.musicPositionTimestamp
        when (playState) {
            PlaybackStateDTO.PLAYING -> {
                // Extrapolate the current position from the last reported timestamp
                val elapsedLast = maxOf(Instant.now().toEpochMilli() - position + positionMillis, 0L)
                binding.progress.progress = (elapsedLast / 1000L).toInt()
                binding.chronometer.base = SystemClock.elapsedRealtime() - elapsedLast
            }
            else -> {
                // When not playing, the reported position is shown as is, with no extrapolation.
                binding.progress.progress = (positionMillis / 1000L).toInt()
                binding.chronometer.base = SystemClock.elapsedRealtime() - positionMillis
            }
        }
        // A fresh tick listener bound to the fragment is installed on every update.
        binding.chronometer.onChronometerTickListener = ChronometerTickListener(fragment)

        val updatedPlayState = session.playState

        fragment.updateVisibility(
            session.canBeResumed,
            (fragment.eventViewModel.value as DeviceSettingsState).devices.value.isEmpty().not()
        )
        // PAUSED and STOPPED halt the chronometer and deselect play/pause; any other state leaves
        // both untouched.
        when (updatedPlayState) {
            PlaybackStateDTO.PLAYING -> {
                binding.chronometer.start()
                binding.playPause.isSelected = true
            }
            PlaybackStateDTO.PAUSED, PlaybackStateDTO.STOPPED -> {
                binding.chronometer.stop()
                binding.playPause.isSelected = false
            }
            else -> {}
        }

        fragment.updateProgress(session.musicVolumeLevel)

        // Shuffle, repeat and skip controls appear only when a title exists and controls are
        // enabled; shuffle also only when a session device offers it.
        val shuffleVisible = session.musicTitle != null
        val shuffle = session.shuffle
        val canShuffle = session.canShuffle
        if (shuffleVisible && canShuffle && fragment.audioSessionViewModel.controlsEnabled.value) {
            binding.shuffle.show()
            // The tint marks shuffle as on (blue) or off (grey).
            binding.shuffle.iconTint = ColorStateList.valueOf(
                androidx.core.content.ContextCompat.getColor(binding.shuffle.context,
                    if (shuffle) R.color.blue_600 else R.color.grey_900)
            )
        } else {
            binding.shuffle.hide()
        }

        val repeatVisible = session.musicTitle != null
        val repeat = session.repeatMode
        if (repeatVisible && fragment.audioSessionViewModel.controlsEnabled.value) {
            binding.repeat.show()
            // Repeat-one and repeat-all get their own icons; every other mode shows the off icon.
            val repeatDrawable = when (repeat.currentRepeatMode) {
                RepeatMode.PlayItem -> R.drawable.repeat_one
                RepeatMode.PlayList -> R.drawable.repeat_all
                else -> R.drawable.repeat_off
            }
            binding.repeat.setIconResource(repeatDrawable)
        } else {
            binding.repeat.hide()
        }

        val skipVisible = session.musicTitle != null
        val canPrev = session.canPressPrev
        val canNext = session.canPressNext
        if (skipVisible && fragment.audioSessionViewModel.controlsEnabled.value) {
            binding.prev.show()
            binding.next.show()
            // Skip buttons stay visible but are disabled when the session cannot go back or
            // forward.
            binding.prev.isEnabled = canPrev
            binding.next.isEnabled = canNext
        } else {
            binding.prev.hide()
            binding.next.hide()
        }
    }
}
