package energy.settings

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias ZenveVoOverviewState = energy.settings.ZenveVoState
