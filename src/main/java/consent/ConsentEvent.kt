package consent

/**
 * One-off events of the consent screen: the region sync states ([RegionSyncState.idle] goes back,
 * [RegionSyncState.done] opens the conditions) and [OpenBrowser].
 */
interface ConsentEvent
