package app.rooms

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** The room flow's nav graph (app.feedback.ConfiguredLambda kind 19 registers it on the compose host). */
typealias RoomFlowUi = app.roomflow.RoomFlowUi
