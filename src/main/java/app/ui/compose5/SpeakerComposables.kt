package app.ui.compose5

import androidx.compose.runtime.Composable
import app.profiles.model.SettingsViewModel
import app.profiles.model.SpeakerState

/** The speaker group settings screen under the class name the profiles' StateAction.java draws it by. */
object SpeakerComposables {
    /** [SpeakerSettingsScreen] for [state], its actions going to [viewModel]. */
    @Composable
    @JvmStatic
    fun SpeakerSettings(state: SpeakerState, viewModel: SettingsViewModel) = SpeakerSettingsScreen(state, viewModel)
}
