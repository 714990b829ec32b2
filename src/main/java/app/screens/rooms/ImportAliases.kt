package app.screens.rooms

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias RoomListViewModel = app.rooms.ui.RoomListViewModel
