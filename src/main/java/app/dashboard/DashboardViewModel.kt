package app.dashboard

/**
 * The dashboard's scenes view model (item 1: DashboardLambda kind 4 is created by app.ui.recycler.CollectSceneFlow
 * over this class, whose live data the scenes learning screens read as a visibility).
 */
typealias DashboardViewModel = app.ui.recycler.DashboardViewModel
