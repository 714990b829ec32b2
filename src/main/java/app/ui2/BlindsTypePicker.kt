package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.devices.onboarding.BlindsTypeSelector
import app.tokens.Dimens
import app.tokens.LocalTypography
import app.ui.compose5.DeviceTypeHeader
import app.ui.compose5.SettingsRow
import com.selravik.system2.R

// The add-device flow's blinds type picker (ViewComposables.NavigationBar), drawn as the light type picker is.

/** The picker's header: back returns to the step before, close leaves the add-device flow (the selector's action). */
@Composable
fun NavigationHeader(selector: BlindsTypeSelector) =
    DeviceTypeHeader(onClick = { selector.viewModel.navigateUp() }, onLongClick = { selector.onAction.invoke() })

/** The picker's rows: the heading, then blinds, a blinds remote and a signal repeater, each on to the next step. */
fun LazyListScope.navigationItems(selector: BlindsTypeSelector) {
    item {
        AppText(
            modifier = Modifier.fillMaxWidth().padding(vertical = Dimens.sectionSpacing),
            text = stringResource(R.string.blinds_type_title),
            style = LocalTypography.current.heading.primary,
            color = AppTheme.colors.textPrimary,
        )
    }
    item { SettingsRow(label = stringResource(R.string.blinds), onClick = selector::onBlindsClick) }
    item { SettingsRow(label = stringResource(R.string.remote), onClick = selector::onRemotesClick) }
    item { SettingsRow(label = stringResource(R.string.blinds_type_signal_repeater), onClick = selector::onSignalRepeaterClick) }
}
