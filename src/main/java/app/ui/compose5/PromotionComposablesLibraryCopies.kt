// The library-copy members of PromotionComposables (app.ui.compose5), kept for reference, not compiled:
// shared statics of shrunk library classes (a network cache's, under another build's names) that no app file reads.
package app.ui.compose5

import app.network.cache.CacheAdapter
import app.network.cache.CachePrimary

private class PromotionComposablesLibraryCopies {
/**
 * Volatile makes a write from one thread visible to readers on other threads; both fields stay
 * null until assigned.
 */
@Volatile
@JvmField
var primaryCache: CachePrimary? = null

@Volatile
@JvmField
var cacheAdapter: CacheAdapter? = null
}
