package activity

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias HostActivity = androidx.activity.ComponentActivity
