package app.ui.components2

import androidx.compose.runtime.Composable
import app.ui2.CloseTopBar
import hub.onboarding.HelpViewModel

/** The help screen's top bar: the close cross, which leaves the help ([HelpViewModel.goBack]). */
@Composable
fun ScreenComposables(viewModel: HelpViewModel) = CloseTopBar(onClose = viewModel::goBack)
