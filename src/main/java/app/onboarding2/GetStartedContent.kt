package app.onboarding2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * The body of the hub onboarding's get-started screen (RemoteLinkScreensKt.showGetStartedScreen),
 * under its get-started button: the onboarding intro page, its title, description and the feature
 * rows ([OnboardingStudioContent]).
 */
@Composable
fun ColumnScope.GetStartedContent() = OnboardingStudioContent()
