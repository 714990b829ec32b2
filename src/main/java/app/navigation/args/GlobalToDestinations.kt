package app.navigation.args

// Names imported under this package (RemoteLinksRunnable), as type aliases of the classes the code uses for them.

typealias GlobalToSuccessDestination = GlobalSuccessDestination
typealias GlobalToTemporaryHiccupDestination = GlobalTemporaryHiccupDestination
