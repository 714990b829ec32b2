package app.activityresult

// Names imported under this package, as type aliases of the classes the code uses for them.

/** The name TaggedDispatcher imports this by. */
typealias ActivityResultData = androidx.activity.result.ActivityResult
