package app.deviceflows

// Names imported under this package (devices' files), as type aliases of the classes the code uses for them.

typealias KeyedFlow = app.fenneto.FlowBranch
