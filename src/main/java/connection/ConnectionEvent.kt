package connection

/** The hub naming screen's events (app.devices.ui3.ConnectionState: IDLE, STOPPED, RUNNING) under the name ZenveVoEventHandler casts to. */
typealias ConnectionEvent = app.devices.ui3.ConnectionState
