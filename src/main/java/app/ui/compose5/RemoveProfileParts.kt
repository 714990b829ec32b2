package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.home.energy.StateUpdater
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import app.ui2.StudioButton
import com.selravik.system2.R
import energy.settings.SettingsActionFunction
import energy.settings.remove.RemoveProfileState
import energy.settings.remove.RemoveProfileViewModel

// The energy profile removal screen's pieces (ComposeScreens.ErrorScreen).

/**
 * The removal step: what removing the energy profile does, Remove (SettingsActionFunction kind 11: busy, then the
 * virtual home is deleted and the member logged out) and Cancel (kind 10: back, nothing removed). Remove spins and
 * both wait while [state] loads.
 */
@Composable
fun RemoveProfileContent(state: RemoveProfileState, viewModel: RemoveProfileViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.spacedBy(Dimens.contentPadding),
    ) {
        Text(
            stringResource(R.string.energy_remove_profile_title),
            style = LocalAppTypography.current.heading.regular,
            color = AppTheme.colors.textPrimary,
        )
        Text(
            stringResource(R.string.energy_remove_profile_text),
            style = LocalAppTypography.current.body.regular,
            color = AppTheme.colors.textPrimary,
        )
        StudioButton(
            text = stringResource(R.string.energy_remove_profile_confirm),
            enabled = !state.isLoading,
            isLoading = state.isLoading,
            onClick = SettingsActionFunction(viewModel, 11),
        )
        StudioButton(
            text = stringResource(R.string.cancel),
            enabled = !state.isLoading,
            style = app.ui.components.ItemStyleAlt,
            onClick = SettingsActionFunction(viewModel, 10),
        )
    }
}

/** Closes the something-went-wrong dialog (StateUpdater 28: the error off, the web view not launched). */
fun RemoveProfileViewModel.hideSomethingWentWrong() = updateState(StateUpdater<RemoveProfileState, RemoveProfileState>(28))
