package app.update.errors

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias DownloadFailedException = app.ota.DownloadFailedException
typealias NoInternetException = app.ota.NoInternetException
typealias UpdateFailedException = app.ota.UpdateFailedException
