package dashboard

/**
 * The global add sheet's activity-scoped view model (GlobalAddDialog) under the name the dialog
 * gives it: the dashboard's sheet view model, app.dashboard2.DashboardViewModel2 (DashboardActivity's
 * bottomSheetViewModel, the one activity-scoped view model of the dashboard's sheets).
 */
typealias GlobalAddViewModel = app.dashboard2.DashboardViewModel2
