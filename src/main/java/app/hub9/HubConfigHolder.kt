/*
 * Pairs a HubConfig with an optional label as a HubProviderResult.
 */
package app.hub9

import com.selravik.system2.legacy_core.network.model.HubConfig

class HubConfigHolder(val hubConfig: HubConfig, val label: String?) : HubProviderResult
