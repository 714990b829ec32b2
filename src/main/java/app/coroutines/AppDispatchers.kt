package app.coroutines

/** The app's dispatchers (and scope) under the name the adaptive light screen's flow steps give them. */
typealias AppDispatchers = app.services.AppServices
