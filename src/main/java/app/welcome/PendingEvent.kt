package app.welcome

/** The home screen's event held back in State.pendingEvent, as the welcome screen hands it on. */
typealias PendingEvent = app.home5.HomeDialog
