package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.device.model.AudioSource2
import app.profiles.model.SettingsViewModel
import app.profiles.model.SpeakerState
import app.ui.widgets.AudioSourceRows
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource

/** The speaker group settings screen under the class name the profiles' StateAction.java draws it by. */
object SpeakerComposables {
    /** [SpeakerSettingsScreen] for [state], its actions going to [viewModel]. */
    @Composable
    @JvmStatic
    fun SpeakerSettings(state: SpeakerState, viewModel: SettingsViewModel) = SpeakerSettingsScreen(state, viewModel)

    /**
     * The speaker's audio source row ([AudioSourceRows.AudioSourceRow]: its title, a tap calls [onChoose]; the shuffle
     * switch while [canShuffle]) for the speaker's [AudioSource2], in the compiled call's form (ProfileAction variant 0).
     */
    @JvmStatic
    fun AudioSourceRow(
        modifier: Modifier,
        source: AudioSource2?,
        shuffled: Boolean,
        canShuffle: Boolean,
        onChoose: () -> Unit,
        onToggleShuffle: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = AudioSourceRows.AudioSourceRow(
        modifier,
        source?.let { AudioSource(it.id, it.title, it.imageUrl, it.canShuffle, it.sceneShuffled) },
        shuffled,
        canShuffle,
        onChoose,
        onToggleShuffle,
        composer,
        changed,
    )
}
