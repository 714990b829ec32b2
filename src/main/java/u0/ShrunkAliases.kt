package u0

// Shrunk Compose foundation lazy-layout names as the files give them (package u0).

/**
 * androidx.compose.foundation.lazy.LazyItemScope: the receiver of OnboardingItemContent, the item
 * content ActionDispatcher2 (kind 9) adds through LazyListScope.item.
 */
typealias n = androidx.compose.foundation.lazy.LazyItemScope
