package app.cache

/** The hub's stored cache (the hub configuration the app keeps between starts). */
typealias CacheCleaner = app.flow4.HubCacheDataStoreManager
