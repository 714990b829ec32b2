package fenneto

// The adaptive light schedule's slot rows (app.ui.compose.DashboardItemRenderer kind 16) under the names they read.

/** What a slot row calls: the schedule screen's events (FenneToViewModel). */
typealias FenneToActions = fenneto.ui.ScreenEvents

/** The schedule screen's state: its screen state (the remove menu) and the slot picked. */
typealias FenneToUiState = fenneto.ui.FenneToState
