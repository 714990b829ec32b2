package swatches

import com.selravik.system2.legacy_core.configuration.CorePreferences

/**
 * The stored preferences as the scenes tab reads its hubs (HomeScenesViewModel.hubRepository):
 * [hubStore] holds the known hubs (getHubsOrderedByConnectionTime; none means no hub yet).
 */
class SwatchRepositoryHolder(val hubStore: CorePreferences)
