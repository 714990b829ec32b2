package app.ui.compose5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.fenneto.controller.PanelKind
import app.fenneto.controller.ProfileViewModel
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.BackButton
import com.selravik.system2.R

/**
 * The privacy statement options screen's top bar (ShowPrompt): back sends the view model's first
 * event (PanelKind.PRIMARY, the screen's navigate-back).
 */
@Composable
fun BoxScope.PromptTopBar(profileViewModel: ProfileViewModel) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        BackButton(onClick = { profileViewModel.sendEvent(PanelKind.PRIMARY) })
        Spacer(Modifier.weight(1f))
    }
}

/**
 * The privacy statement options: a heading, the privacy options row (PanelKind.SECONDARY) and, while
 * [visible] (the energy profile is available), the energy terms row (PanelKind.TERTIARY).
 */
@Composable
fun ColumnScope.PromptContent(profileViewModel: ProfileViewModel, visible: Boolean) {
    AppText(
        modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding, vertical = Dimens.sectionSpacing),
        text = stringResource(R.string.privacy_statement_title),
        style = LocalTypography.current.heading.primary,
        color = AppTheme.colors.textPrimary,
    )
    SettingsRow(
        label = stringResource(R.string.privacy_statement_options),
        onClick = { profileViewModel.sendEvent(PanelKind.SECONDARY) },
    )
    if (visible) {
        SettingsRow(
            label = stringResource(R.string.privacy_statement_energy_terms),
            onClick = { profileViewModel.sendEvent(PanelKind.TERTIARY) },
        )
    }
}
