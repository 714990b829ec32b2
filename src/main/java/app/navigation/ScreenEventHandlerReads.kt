package app.navigation

import androidx.navigation.NavHostController
import app.effect.OnboardingYearlyEstimateScreen

/**
 * Opens the yearly estimate step (ScreenEventHandler kind 4, OverlayKind.Quinary) on [nav], once: as the screen's
 * own register step does, a copy already on top is not stacked again.
 */
internal fun OnboardingYearlyEstimateScreen.navigate(nav: NavHostController) =
    nav.navigate(kind.getPath()) { launchSingleTop = true }

/**
 * The Matter landing in its lowered form (the commissioning event): [defaults] marks the arguments left at their
 * default (bit 1: the manual pairing code, bit 2: the QR code), which then go as null.
 */
internal fun app.matter.ZenlaFenDestination.navigateToLanding(
    navigator: androidx.navigation.NavController,
    manualPairingCode: String?,
    qrPairingCode: String?,
    defaults: Int,
) = navigateToLanding(
    navigator,
    if (defaults and 2 != 0) null else manualPairingCode,
    if (defaults and 4 != 0) null else qrPairingCode,
)
