package app.regioninventory

/**
 * The legal documents (region inventory) screen's state: consent.ConsentState (loading, error and the
 * region's inventory), which consent.ConsentViewModel holds and RegionCollector fills through
 * StateUpdater kind 11.
 */
typealias RegionInventoryState = consent.ConsentState
