package ui.screens

import androidx.compose.runtime.Composable
import app.onboarding2.OnboardingState
import app.ui.compose5.showGetStartedScreen

/**
 * The hub onboarding's get-started screen under the name the dashboard's destinations call it
 * (app.dashboard.ScreenContent): app.ui.compose5's showGetStartedScreen, the same state and callbacks.
 */
@Composable
fun showGetStarted(state: OnboardingState, onClose: () -> Unit, onGetStarted: () -> Unit) =
    showGetStartedScreen(state, onClose, onGetStarted)
