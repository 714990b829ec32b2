package com.selravik.system2.legacy_app.screens.musicplayer

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.audiofx.AudioEffect
import android.provider.Settings
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.musicplayer.MusicPlayerViewModel
import app.musicplayer.SessionViewModel
import app.tokens.Dimens
import app.ui2.AppTheme
import com.selravik.system2.R

/**
 * What the session's bottom bar does: shuffle, mute and unmute, the next repeat mode, the enhanced bass option
 * (the audio group's id and "on" or "off") and the equalizer (the audio group's id and the audio session the
 * panel acts on).
 */
class SessionBottomBarActions(
    val onShuffleClick: () -> Unit,
    val onMuteClick: () -> Unit,
    val onUnmuteClick: () -> Unit,
    val onSetRepeat: () -> Unit,
    val onChooseEnhancedBass: (groupId: String, optionId: String) -> Unit,
    val onOpenEqualizer: (groupId: String, settings: Int) -> Unit,
)

/**
 * The session's bottom bar: shuffle and repeat (not for radio), mute or unmute (the session at volume 0 is
 * muted), enhanced bass on or off and the equalizer; without a session [absent] shows instead.
 */
@Composable
fun SessionBottomBar(
    viewModel: SessionViewModel,
    eventViewModel: MusicPlayerViewModel,
    isRadio: Boolean,
    absent: @Composable () -> Unit,
    actions: SessionBottomBarActions,
) {
    val session by viewModel.deviceFlow.collectAsState()
    val groupId = session?.id
    if (groupId == null) {
        absent()
        return
    }
    val muted = session?.musicVolumeLevel == 0
    val enhancedBass = remember(groupId) { mutableStateOf(false) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (!isRadio) {
            TextButton(onClick = actions.onShuffleClick) { Text(stringResource(R.string.session_shuffle)) }
            TextButton(onClick = actions.onSetRepeat) { Text(stringResource(R.string.session_repeat)) }
        }
        if (muted) {
            TextButton(onClick = actions.onUnmuteClick) { Text(stringResource(R.string.session_unmute)) }
        } else {
            TextButton(onClick = actions.onMuteClick) { Text(stringResource(R.string.session_mute)) }
        }
        TextButton(
            onClick = {
                enhancedBass.value = !enhancedBass.value
                actions.onChooseEnhancedBass(groupId, if (enhancedBass.value) "on" else "off")
            },
        ) {
            Text(
                stringResource(R.string.session_enhanced_bass),
                color = if (enhancedBass.value) AppTheme.colors.accent else AppTheme.colors.textPrimary,
            )
        }
        TextButton(onClick = { actions.onOpenEqualizer(groupId, 0) }) {
            Text(stringResource(R.string.session_equalizer))
        }
    }
}

/** The screen shown where the session can't be: a line saying something went wrong. */
@Composable
fun GenericErrorScreen() {
    Box(Modifier.fillMaxWidth().padding(Dimens.large), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.session_generic_error), color = AppTheme.colors.textSecondary)
    }
}

/** The equalizer: the system's audio effect panel for the audio session [settings] (0: the phone's output mix). */
object EqualizerActivity {
    /**
     * Opens the audio effect panel; where there is none (Fire OS has none, [isFireOS], or no app answers) the
     * sound settings open instead.
     */
    fun openEqualizer(context: Context, settings: Int, isFireOS: Boolean) {
        val panel = Intent(AudioEffect.ACTION_DISPLAY_AUDIO_EFFECT_CONTROL_PANEL)
            .putExtra(AudioEffect.EXTRA_AUDIO_SESSION, settings)
            .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, context.packageName)
            .putExtra(AudioEffect.EXTRA_CONTENT_TYPE, AudioEffect.CONTENT_TYPE_MUSIC)
        val sound = Intent(Settings.ACTION_SOUND_SETTINGS)
        try {
            context.startActivity(if (isFireOS) sound else panel)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(sound)
        }
    }
}
