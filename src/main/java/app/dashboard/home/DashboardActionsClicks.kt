package app.dashboard.home

import app.dashboard.control.DashboardActionReference

// The scenes tab's taps on DashboardActions, each as DashboardActionReference runs it.

/** The header's add button: the global add dialog (kind 19). */
fun DashboardActions.globalAddClicked() = DashboardActionReference(19, this).invoke()

/** The add-hub dialog's set-up button: hub onboarding starts again (kind 25). */
fun DashboardActions.addHubClicked() = DashboardActionReference(25, this).invoke()

/** The add-hub dialog's shop button: the shop's page in the browser (kind 26). */
fun DashboardActions.onShopOnlineClicked() = DashboardActionReference(26, this).invoke()
