package landing

// The room management flow (ManageRoomScaffold's StateScaffold) under the names its lowered form (SettingsScreenContent
// kind 9) gives it: the flow's navigator is its state, its graph builder builds the "landing" host's routes.

/** The room management flow's navigator: its own nav controller and the dialog shown over its screens. */
typealias LandingState = app.dialog.ManageRoomNavigator

/** The room management flow's routes (kind 0: the graph, "landing" first). */
typealias LandingNavBuilder = app.dialog.RoomNavGraphBuilder
