package app.navigation.args

// Names the first commit imports under this package (RemoteLinksRunnable), as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias GlobalToSuccessDestination = GlobalSuccessDestination
typealias GlobalToTemporaryHiccupDestination = GlobalTemporaryHiccupDestination
