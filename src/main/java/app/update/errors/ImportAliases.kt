package app.update.errors

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

typealias DownloadFailedException = app.ota.DownloadFailedException
typealias NoInternetException = app.ota.NoInternetException
typealias UpdateFailedException = app.ota.UpdateFailedException
