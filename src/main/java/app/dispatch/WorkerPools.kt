package app.dispatch

/** kotlinx.coroutines' dispatchers under the name StyledResourceHolder reads its background pool from. */
typealias WorkerPools = kotlinx.coroutines.Dispatchers
