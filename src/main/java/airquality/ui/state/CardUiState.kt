package airquality.ui.state

/** The sensor screen's state as its card rows read it: the four level fields of [State]. */
typealias CardUiState = State
