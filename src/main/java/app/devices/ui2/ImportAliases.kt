package app.devices.ui2

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias TextVariant = app.ui2.TextVariant
