/*
 * Immutable snapshot of the four cache fields that observeHubcache emits.
 */
package app.flow4

data class PersistedHubCache(
    val hubName: String,
    val backendRegion: String,
    val userId: String,
    val controlAnywhereEnabled: Boolean,
)
