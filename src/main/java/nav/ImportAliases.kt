package nav

// Names the first commit imports under this package, as type aliases of the classes the code uses for them,
// so those import lines stand as first written.

/** A navigator of any destination kind (the compose host's navigators, rememberController's array). */
typealias Navigator = androidx.navigation.Navigator<*>
