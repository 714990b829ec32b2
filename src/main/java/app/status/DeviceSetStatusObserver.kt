package app.status

// A name the first commit imports under this package, as a type alias of the class the code uses for it, so the
// import line stands as first written.

/** The observer of a hub request's statuses (RoomDevicesLoader). */
typealias DeviceSetStatusObserver = app.observer.ResourceStatusObserver
