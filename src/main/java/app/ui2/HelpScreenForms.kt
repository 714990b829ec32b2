package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import hub.onboarding.HelpState
import hub.onboarding.HelpViewModel

/**
 * The hub help screen's body (showGoBackScreen): app.ui.overlay.StudioComposable's help kind (4) over the help
 * list [state] and its [viewModel] (items fold open, links go through the view model).
 */
@Composable
fun StudioComposable(state: HelpState, viewModel: HelpViewModel) =
    app.ui.overlay.StudioComposable(4, state, viewModel).invoke(Unit, currentComposer, 0)
