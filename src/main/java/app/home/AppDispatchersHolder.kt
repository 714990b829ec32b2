package app.home

/** The app's coroutine dispatchers (the message centre's device setup view model): the app services. */
typealias AppDispatchersHolder = app.services.AppServices
