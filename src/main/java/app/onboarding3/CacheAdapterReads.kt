package app.onboarding3

import app.network.cache.CacheAdapter

/** AppStateCollector reads the adapter's target as value (the RegionRepository of a kind-26 adapter). */
val CacheAdapter.value: Any?
    get() = target
