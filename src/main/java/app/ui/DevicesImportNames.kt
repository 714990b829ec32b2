package app.ui

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias NavigationUtils = androidx.navigation.fragment.NavHostFragment
