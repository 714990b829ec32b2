package nav

// Names imported under this package, as type aliases of the classes the code uses for them.

/** A navigator of any destination kind (the compose host's navigators, rememberController's array). */
typealias Navigator = androidx.navigation.Navigator<*>
