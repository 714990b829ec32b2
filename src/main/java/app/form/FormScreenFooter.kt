package app.form

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.scenes4.DashboardViewModel

/**
 * The configure form's footer: [FormScreenContent]'s variant 1 (the labelled row that saves, built from the
 * state first and the view model second), drawn here.
 */
@Composable
fun FormScreenFooter(state: ConfigureState, viewModel: DashboardViewModel?) {
    FormScreenContent(state, viewModel).invoke(currentComposer, 0)
}
