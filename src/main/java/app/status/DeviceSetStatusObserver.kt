package app.status

// A name imported under this package, as a type alias of the class the code uses for it.

/** The observer of a hub request's statuses (RoomDevicesLoader). */
typealias DeviceSetStatusObserver = app.observer.ResourceStatusObserver
