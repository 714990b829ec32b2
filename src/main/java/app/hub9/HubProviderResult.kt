package app.hub9

/**
 * What a hub locator strategy reports. A found hub is reported as [HubConfigHolder]; [NotFound]
 * carries the label of the strategy that failed. [NoOpHandler] follows a found hub and settles
 * nothing.
 */
interface HubProviderResult {
    class NotFound(val label: String?) : HubProviderResult
}
