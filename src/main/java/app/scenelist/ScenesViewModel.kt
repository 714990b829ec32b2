package app.scenelist

/**
 * The scene list's actions under the name the scenes tab's filter row (ComposeScreenContent case 3,
 * built by ActionHandler kind 6) reads them by: DashboardActions, whose view model holds the list's state.
 */
typealias ScenesViewModel = app.dashboard.home.DashboardActions
