package app.region

import androidx.navigation.NavController

// The terms screen's events and state under the names its handler (DashboardEventHandler mode 0,
// RouteScreens route 12 pairs it with TermsViewModel) reads them by.

/** The terms screen's events (TermsViewModel sends them). */
typealias AppConfigurator = TermsEvent

/**
 * The handler's three actions: Back leaves the screen, Home follows the accepted terms (the
 * dashboard opens in place of the screen), Share hands the terms page on (openTermAndConditions).
 */
object AppConfiguratorActions {
    val Back = TermsEvent.BACK
    val Home = TermsEvent.SELECT
    val Share = TermsEvent.REFRESH
}

/** The terms screen's state, as the share action reads it. */
typealias ApplianceConfig = TermsState

/** What the share action sends after the app's name: the terms page's address (empty until loaded). */
val TermsState.shareText: String get() = termsUrl.orEmpty()

/** Back from the terms screen: the previous destination. */
internal fun NavController.goBack(): Boolean = popBackStack()
