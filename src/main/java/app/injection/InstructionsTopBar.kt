package app.injection

import androidx.compose.runtime.Composable
import app.ui.components.CloseButton
import app.ui2.AppTopBar
import app.ui2.BackButton
import zenlafen.AnalyticsTracker

/**
 * The commissioning instructions' top bar in the form their first screen (EnergyZoneScreens.NextButton)
 * draws it: back ([AnalyticsTracker.goBack], one step back) and close ([AnalyticsTracker.onBack], out of the flow).
 */
@Composable
fun OnboardingComposableLambda(callbacks: AnalyticsTracker) = AppTopBar(
    leftContent = { BackButton(callbacks::goBack) },
    rightContent = { CloseButton(onClick = callbacks::onBack) },
)
