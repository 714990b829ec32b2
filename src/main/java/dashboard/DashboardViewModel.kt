package dashboard

/**
 * The home dashboard's view model under the name DashboardActivity uses: one class, at
 * app.dashboard2.DashboardViewModel (its home state is [app.dashboard2.DashboardViewModel.homeState]).
 */
typealias DashboardViewModel = app.dashboard2.DashboardViewModel
