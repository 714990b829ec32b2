package analytics

// Names imported under this package, as type aliases of the classes the code uses for them.

/**
 * The remembered view-model actions of the hand-lowered screens (ObmeTixScreens.ObmeTixRoute: kind 19
 * logs the verify-email start of the hub settings' view model): app.data.storage.ActionRunner, whose
 * kind 19 is that action.
 */
typealias ViewModelCallback = app.data.storage.ActionRunner
