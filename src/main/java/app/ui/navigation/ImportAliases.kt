package app.ui.navigation

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The name MatterNavGraph imports this by. */
typealias RoomFlowUi = app.roomflow.RoomFlowUi
