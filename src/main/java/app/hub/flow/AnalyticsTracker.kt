package app.hub.flow

/**
 * The outcome of the hub scan that JalraViaViewModel shows: one hub found (current or legacy
 * firmware), several hubs, or none.
 */
sealed interface AnalyticsTracker {
    data object HubFound : AnalyticsTracker
    data object LegacyHubFound : AnalyticsTracker
    data object MultipleHubsFound : AnalyticsTracker
    data object NoHubFound : AnalyticsTracker
}
