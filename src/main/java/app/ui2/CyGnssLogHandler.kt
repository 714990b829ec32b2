package app.ui2

/** The coroutine scope the message centre's device setup view model is handed (its `scope`): the app's context scope. */
typealias CyGnssLogHandler = app.coroutine2.ContextScope
