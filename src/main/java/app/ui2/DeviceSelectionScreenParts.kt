package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.dashboard.home.CallbackDispatcher
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import app.devices.selection.DeviceSelectionViewModel
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.ui.components2.CustomHeader
import app.ui.dialogs.ConfirmationState
import app.ui.dialogs.ResidentsOnboardingViewModel
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import theme.Spacing

/**
 * The device selection's top: a progress bar while the devices load or the home is busy (the step's bar, with the
 * scene's name, is its content's: DeviceSelectionScreens). The selection's actions ([viewModel]) and its mapped list
 * ([uiState], the view model's WakeUpUiState) are read by the list below it, not here.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AppBar(viewModel: DeviceSelectionViewModel, state: DeviceSelectionUiState, uiState: Any?) {
    Column(Modifier.fillMaxWidth()) {
        if (state.isLoading || state.isBusy) LinearProgressIndicator(Modifier.fillMaxWidth())
    }
}

/** The home residents step's header: its title. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun HomeResidentsHeader(viewModel: ResidentsOnboardingViewModel) {
    TextVariant.Primary.Title(
        stringResource(R.string.energy_settings_home_people_title),
        Modifier.fillMaxWidth().padding(horizontal = Spacing.medium, vertical = Spacing.large),
        semantics = { heading() },
    )
}

/**
 * The home residents step's content: the number of people, with buttons that take one off or add one (1 to 10), through
 * the view model's count callback (CallbackDispatcher kind 11, which stores the count clamped to that range).
 */
@Composable
fun HomeResidentsContent(state: ConfirmationState, viewModel: ResidentsOnboardingViewModel) {
    val onCount = remember(viewModel) { CallbackDispatcher(11, viewModel) }
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.large),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OutlinedButton(onClick = { onCount(state.residents - 1) }, enabled = state.residents > 1) { Text("-") }
        TextVariant.Primary.Title(state.residents.toString(), Modifier.padding(horizontal = Spacing.large))
        OutlinedButton(onClick = { onCount(state.residents + 1) }, enabled = state.residents < 10) { Text("+") }
    }
}


/** ActionScreen's body: the message, and its action as a link (the same [onAction] as the footer's button). */
@Composable
fun ActionScreenHeader(onAction: () -> Unit) {
    Column(Modifier.fillMaxWidth().padding(Spacing.medium)) {
        TextVariant.Primary.Body(stringResource(R.string.continue_text), Modifier.fillMaxWidth())
        androidx.compose.material3.TextButton(onClick = onAction) { Text(stringResource(R.string.next)) }
    }
}

/** ActionScreen's bottom bar: the main button, which calls [onAction]. */
@Composable
fun ActionScreenFooter(onAction: () -> Unit) {
    PrimaryButton(text = stringResource(R.string.next), modifier = Modifier.padding(Spacing.medium), onClick = onAction)
}

/** ActionScreen's top bar: the app's bar with no actions of its own. */
@Composable
fun ActionScreenContent() {
    AppTopBar()
}

/**
 * A screen under the [header] (its header above, its description when given, as the bar's content), with the
 * [footer] buttons below and [content] in a scrolling column padded by [contentPadding].
 */
@Composable
fun ScreenComposables.Screen(
    header: CustomHeader,
    footer: Buttons?,
    contentPadding: PaddingValues,
    content: @Composable ColumnScope.() -> Unit,
) = TopBarLayout.TopBarWithContent(
    topBar = TopBar(barContent = { Column { header.header(); header.description?.invoke() } }),
    buttons = footer,
    contentPadding = contentPadding,
    content = content,
)
