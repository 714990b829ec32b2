package results

// Names imported under this package, as type aliases of the classes the code uses for them.

/** An activity's result (code and data), as app.dispatch.ActionDispatcher's commissioning kind reads it. */
typealias ActivityResultData = androidx.activity.result.ActivityResult
