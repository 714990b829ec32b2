package app.common

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias PreconditionChecks = com.google.android.gms.common.internal.Preconditions
