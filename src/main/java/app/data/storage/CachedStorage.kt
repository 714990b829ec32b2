package app.data.storage

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * A preferences-backed storage that keeps a snapshot of what it stores in a state flow: the
 * snapshot is built from preferences on first use, and each save replaces it through [updateCache].
 */
abstract class CachedStorage {
    /** Builds the snapshot from what preferences hold now. */
    abstract fun createSnapshot(): Any

    private val cache: MutableStateFlow<Any> by lazy { MutableStateFlow(createSnapshot()) }

    /** Replaces the snapshot with [update] applied to the current one. */
    fun updateCache(update: Any.() -> Any) = cache.update(update)

    /** The snapshot as it changes, read-only. */
    fun asReadOnlyStateFlow(): StateFlow<Any> = cache.asStateFlow()
}
