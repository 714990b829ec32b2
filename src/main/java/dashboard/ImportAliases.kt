package dashboard

/** The dashboard's sheet view model under the package the dashboard activity imports it from. */
typealias DashboardViewModel2 = app.dashboard2.DashboardViewModel2

/** The soundbar fragment's click handlers and suppliers, by kind, under the name the fragment imports them by. */
typealias SoundbarFragmentListener = app.dashboard2.SoundbarFragmentProvider

/** The add sheet's state collector (the Java suspend lambda that applies each state), under the name the sheet imports. */
typealias GlobalAddStateCollector = app.dashboard2.GlobalAddDialogUpdater
