package app.rooms

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The room flow's nav graph (app.feedback.ConfiguredLambda kind 19 registers it on the compose host). */
typealias RoomFlowUi = app.roomflow.RoomFlowUi
