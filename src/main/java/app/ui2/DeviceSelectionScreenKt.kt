@file:JvmName("DeviceSelectionScreenKt")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import app.devices.selection.DeviceSelectionViewModel
import app.dashboard.ui.DeviceSelectionScreens
import app.dashboard.ui.DeviceSelectionFooter
import app.scenes.wakeup.SaveSceneCoroutine
import app.ui.compose5.ShowDismissibleDialog
import app.ui.compose5.rememberStateValue
import app.tokens.Dimens
import app.ui.dialogs.ConfirmationState
import app.ui.dialogs.ResidentsOnboardingViewModel
import app.ui.components2.CustomHeader
import app.ui.components2.ScreenComposables
import app.ui.components2.ScreenFooter
import compose2.PanelButton
import navigation.AppNavigator

/**
 * Device selection screen. Shows an error dialog when saving the selection fails.
 */
@Composable
fun DeviceSelectionScreen(
    viewModel: DeviceSelectionViewModel,
    navigation: AppNavigator,
    onBackPressed: () -> Unit,
    onDonePressed: () -> Unit
) {
    val activity = LocalContext.current.findActivity2()
    val state by rememberStateValue(viewModel.selectionState.state)
    val uiState by rememberStateValue(viewModel.uiState)

    val saveState = state.saveState
    var showSaveDialog by remember { mutableStateOf(false) }

    // Re-runs whenever the save status changes
    LaunchedEffect(saveState) {
        SaveSceneCoroutine(navigation, state)
    }

    ContentScaffold(
        content = {
            // The step's bar (back, the scene's name, close), the rooms' lights to choose from below it.
            Column {
                DeviceSelectionScreens(
                    onBackPressed,
                    activity = activity,
                    state = state
                )
                app.rooms.ui.DeviceSelectionContent(state, viewModel)
            }
        },
        bottomAppBar = {
            DeviceSelectionFooter(
                onDonePressed,
                state = state
            )
        },
        topBar = { AppBar(viewModel = viewModel, state = state, uiState = uiState) }
    )

    // The dialog stays up while either the local flag or the view model's save error is set, so
    // dismissing has to clear both.
    if (showSaveDialog || state.showSaveError)
        ShowDismissibleDialog(
            true,
            onOk = remember(viewModel) {
                {
                    showSaveDialog = false
                    viewModel.didDismissDialog()
                }
            }
        )
}

/**
 * Confirmation screen whose footer button confirms the home residents.
 * [buttonText] is a string resource id.
 */
@Composable
fun HomeResidentsConfirmation(
    state: ConfirmationState,
    viewModel: ResidentsOnboardingViewModel,
    buttonText: Int = 2132019050
) {
    val header = CustomHeader({ HomeResidentsHeader(viewModel) }, 3)
    // Horizontal margin on both sides plus a bottom margin, with no top padding.
    val padding = combinePadding(
        PaddingValues(horizontal = Dimens.screenMargin),
        PaddingValues(bottom = Dimens.screenMargin)
    )
    val text = resolveString(buttonText)
    // Enabled and loading both follow the confirmation state on every recomposition.
    val button = PanelButton(
        text = text,
        enabled = state.isButtonEnabled,
        loading = state.isLoading,
        onClick = viewModel::confirmHomeResidents
    )
    ScreenComposables.Screen(
        header = header,
        footer = ScreenFooter(button),
        contentPadding = padding
    ) {
        HomeResidentsContent(state, viewModel)
    }
}

/**
 * Screen whose top and bottom bars both trigger [onAction].
 */
@Composable
fun ActionScreen(onAction: () -> Unit) {
    // onAction goes to the content and bottom bar slots; the top bar slot takes no callback.
    ContentScaffold(
        content = { ActionScreenHeader(onAction) },
        bottomAppBar = { ActionScreenFooter(onAction) },
        topBar = { ActionScreenContent() }
    )
}

/**
 * [HomeResidentsConfirmation] under the name the compiled route (app.zenvevo.NavRouteContent route 5) calls it by,
 * with the confirm button's label [buttonText].
 */
@Composable
fun ResidentsOnboardingScreen(
    state: ConfirmationState,
    viewModel: ResidentsOnboardingViewModel,
    buttonText: Int = 2132019050
) = HomeResidentsConfirmation(state, viewModel, buttonText)

/** The device selection screen's top bar as ComposeScreenRouter.java (kind 7) calls it: a back button running [onBack]. */
@Composable
fun DeviceSelectionTopBar(onBack: () -> Unit) = AppTopBar(onBack)

/**
 * [HomeResidentsConfirmation] under the name the lowered energy onboarding route (app.energy4.RouteScreens route 20,
 * ResidentsOnboardingRoute) calls it by.
 */
@Composable
fun ConfirmHomeResidentsSection(
    state: ConfirmationState,
    viewModel: ResidentsOnboardingViewModel,
    buttonText: Int = 2132019050
) = HomeResidentsConfirmation(state, viewModel, buttonText)
