package app.ui.navigation

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name MatterNavGraph imports this by. */
typealias RoomFlowUi = app.roomflow.RoomFlowUi
