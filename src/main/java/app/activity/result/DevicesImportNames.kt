package app.activity.result

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias ActivityResultData = androidx.activity.result.ActivityResult
