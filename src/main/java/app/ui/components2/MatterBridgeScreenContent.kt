package app.ui.components2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.settings.screen.MatterBridgeUiState
import app.settings.screen.ScreenViewModel
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTopBar
import app.ui2.appColors
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.compose.matter.MatterBridgeEvent

/**
 * The Matter bridge screen's top bar (app.ui2.SettingsEntryContent: `TopBar(barContent = ScreenComposables(viewModel))`):
 * the title, and back ([MatterBridgeEvent.GoBack]).
 */
fun ScreenComposables(viewModel: ScreenViewModel): @Composable BoxScope.() -> Unit = {
    AppTopBar(
        title = { Text(stringResource(R.string.matter_bridge_title)) },
        leftContent = { app.ui2.BackButton { viewModel.sendEvent(MatterBridgeEvent.GoBack) } },
    )
}

/**
 * The Matter bridge screen's body (app.ui2.SettingsEntryContent: `content = ScreenComposables(state)`): what the
 * bridge does, then the hub's status from [state]: an update needed first, already shared, a failed request, or
 * progress while it loads. The button under it (create a code, show it, or update) is the screen's.
 */
fun ScreenComposables(state: MatterBridgeUiState): @Composable ColumnScope.() -> Unit = {
    val body = LocalAppTypography.current.body.regular
    Text(
        stringResource(R.string.matter_bridge_text),
        Modifier.padding(horizontal = Dimens.screenPadding, vertical = Dimens.medium),
        style = body,
        color = appColors().textPrimary,
    )
    val status = when {
        state.hubRequiresUpdate -> R.string.matter_bridge_update_needed
        state.showError -> R.string.matter_bridge_error
        state.paired == true -> R.string.matter_bridge_paired
        else -> null
    }
    if (status != null) {
        Text(stringResource(status), Modifier.padding(horizontal = Dimens.screenPadding), style = body, color = appColors().textSecondary)
    }
    if (state.isLoading) {
        CircularProgressIndicator(Modifier.padding(Dimens.medium))
    }
}
