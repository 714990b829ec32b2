/*
 * Builds the hub update screens' pieces as extensions reached through their receivers: a tappable
 * "Release notes" row, a full-screen install progress body and the update sheet's content. The
 * progress body reads a single UpdateViewModelUiState and picks both its label and its indicator
 * from the update state. The sheet content hands its fixed strings to UpdateHubBottomSheetContent
 * and routes every button to one dismiss callback.
 */
package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.hub3.UpdateHubBottomSheetContent
import app.settings.ui.SettingsScreenContent
import app.tokens.Dimens
import app.ui.compose5.IconComposable
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.UpdateViewModelUiState

/** The update screen's "Release notes" row (UpdateBottomSheet); a tap calls [onShowReleaseNotes]. */
@Composable
fun SettingsScreenContent.Companion.ReleaseNotesItem(onShowReleaseNotes: () -> Unit) =
    Text(
        text = stringResource(R.string.release_notes),
        color = appColors().textPrimary,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onShowReleaseNotes).padding(Dimens.medium),
    )

/**
 * The full-screen progress of an install the user started (InstallProgressCard): what the hub is doing now
 * (its update state), the download/install progress in percent, the hub's info text and a way back.
 */
@Composable
fun SettingsScreenContent.Companion.Body(state: UpdateViewModelUiState, onBack: () -> Unit) =
    Column(
        modifier = Modifier.fillMaxSize().padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Each of downloading, installing and rebooting has its own label; every other state falls
        // back to the installed text.
        val stepText = when (state.updateState) {
            UpdateViewModel.UpdateState.DOWNLOADING -> R.string.update_progress_downloading
            UpdateViewModel.UpdateState.INSTALLING -> R.string.update_progress_installing
            UpdateViewModel.UpdateState.REBOOTING -> R.string.update_progress_rebooting
            else -> R.string.update_progress_installed
        }
        Text(stringResource(stepText), color = appColors().textPrimary)
        // Only downloading and installing show a bar, because only they report a percent: progress
        // 45 fills 0.45 of the width. Rebooting has no percent, so it shows an indeterminate
        // spinner, and other states show no indicator.
        when (state.updateState) {
            UpdateViewModel.UpdateState.DOWNLOADING, UpdateViewModel.UpdateState.INSTALLING ->
                LinearProgressIndicator(progress = { state.progress / 100f }, modifier = Modifier.fillMaxWidth())
            UpdateViewModel.UpdateState.REBOOTING -> CircularProgressIndicator()
            else -> Unit
        }
        // The info line is left out when there is no text, so an empty Text adds no extra spacedBy
        // gap to the column.
        if (state.hubInfoText.isNotEmpty()) Text(state.hubInfoText, color = appColors().textSecondary)
        TextButton(onClick = onBack) { Text(stringResource(R.string.update_progress_back)) }
    }

/** The hub update sheet (DismissibleSheet): what an update brings, closed by its button or the scrim. */
@Composable
fun IconComposable.SheetContent(modifier: Modifier, onDismissed: () -> Unit) =
    Column(modifier = modifier.fillMaxWidth().padding(Dimens.medium), verticalArrangement = Arrangement.spacedBy(Dimens.medium)) {
        // No header, bullets or secondary label are given. Both clicks call onDismissed, so either
        // one closes the sheet.
        UpdateHubBottomSheetContent(
            header = null,
            title = stringResource(R.string.update_sheet_title),
            body = stringResource(R.string.update_sheet_text),
            bulletTextIds = emptyList(),
            secondaryButtonText = null,
            primaryButtonText = stringResource(R.string.update_sheet_ok),
            onPrimaryClick = onDismissed,
            onSecondaryClick = onDismissed,
        )
    }
