package observers

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ObserverAdapter = app.dashboard2.FunctionObserverAdapter
