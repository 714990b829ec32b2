package results

/** One step of loading a list of items: still loading, nothing there, failed, or loaded with its items. */
sealed interface LoadResult

/** The items are being loaded. */
data object Loading : LoadResult

/** The load brought no items. */
data object Empty : LoadResult

/** The load failed with [error]. */
data class Failed(val error: Throwable?) : LoadResult

/** The load brought [items] (a list of the source's items, of any item type). */
data class Loaded(val items: Any?) : LoadResult
