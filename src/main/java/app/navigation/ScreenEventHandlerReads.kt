package app.navigation

import androidx.navigation.NavHostController
import app.effect.OnboardingYearlyEstimateScreen

/**
 * Opens the yearly estimate step (ScreenEventHandler kind 4, OverlayKind.Quinary) on [nav], once: as the screen's
 * own register step does, a copy already on top is not stacked again.
 */
internal fun OnboardingYearlyEstimateScreen.navigate(nav: NavHostController) =
    nav.navigate(kind.getPath()) { launchSingleTop = true }
