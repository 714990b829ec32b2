/*
 * Compose screen pieces: a dismissible dialog carrying a message and an action button, a
 * scene-testing screen with an overlay dialog chosen from the state, and a schedule screen inside
 * a top bar with a Done button. Each composable only reads the state it is given and forwards user
 * events to view model methods.
 */
@file:JvmName("ScreenComposables2")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.R
import app.dispatch4.MotionSensorScheduleViewModel
import app.dispatch4.ScheduleState
import app.navigation.destinations.SceneState
import app.navigation.destinations.SceneTriggerViewModel
import app.navigation.destinations.TestSceneDialogDestination
import app.navigation.destinations.TriggerSpec
import app.studio.Buttons
import app.studio.TopBarLayout
import app.studio.TopBarTitle
import app.tokens.Dimens
import app.ui.compose5.ShowConfirmationDialog
import app.ui.compose5.ShowDismissibleDialog
import compose2.PanelButton
import app.ui2.lowered.BarWithEndButton as Buttons
import app.ui2.lowered.LabelledPanelButton as PanelButton

/**
 * The action runs only through the content's onAction callback; the dialog wrapper adds dismissal
 * but no other behaviour.
 */
@Composable
fun ShowMessageAction(text: String, action: () -> Unit) {
    ShowDismissibleDialog {
        MessageActionContent(text = text, onAction = action)
    }
}

@Composable
fun StateContent(state: SceneState, viewModel: SceneTriggerViewModel) {
    // The testing screen is drawn in every case, and any dialog is added next to it.
    TestingScreen(state = state, viewModel = viewModel)

    // INSTANCE shows no dialog, a TestSceneDialogDestination shows its notice text, and ALT shows
    // a fixed label.
    when (val dialogState = state.dialogState) {
        TriggerSpec.INSTANCE -> Unit
        is TestSceneDialogDestination -> {
            // Dismissing this notice stops testing. Remembering the reference keyed on viewModel
            // keeps the callback stable across recompositions.
            DismissibleNotice(
                noticeTextResource = dialogState.postFixTestingValue,
                onDismiss = remember(viewModel) { viewModel::stopTesting },
                title = null,
            )
        }
        TriggerSpec.ALT -> {
            ShowDismissibleDialog(
                onDismiss = remember(viewModel) { viewModel::onDismissDialog },
                body = stringResource(R.string.simulate_testing_button_label),
                visible = true,
            )
        }
    }
}


@Composable
fun DoneContent(state: ScheduleState, viewModel: MotionSensorScheduleViewModel) {
    // The context is read here and passed down to Screen.
    val context = LocalContext.current
    // The Done button's enabled and loading flags come directly from ScheduleState, so the view
    // model controls both.
    TopBarLayout.TopBar(
        modifier = Modifier.padding(horizontal = Dimens.screenHorizontalPadding),
        title = TopBarTitle {
            ScheduleTitle(state = state, viewModel = viewModel)
        },
        buttons = Buttons(
            endButton = PanelButton(
                label = stringResource(R.string.button_done),
                isEnabled = state.isDoneButtonEnabled,
                isLoading = state.isLoading,
                onClick = remember(viewModel) { viewModel::onDone }
            )
        ),
    ) {
        Screen(
            scheduleState = state,
            context = context,
            viewModel = viewModel
        )
    }
}
