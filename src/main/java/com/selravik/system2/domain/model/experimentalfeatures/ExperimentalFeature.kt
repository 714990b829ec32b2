package com.selravik.system2.domain.model.experimentalfeatures

import com.selravik.system2.domain.model.config.HubApiFeaturesSupport

/**
 * Favourites has a null requiredHubFeature; no entry sets internalOnly, so it is false for all.
 */
enum class ExperimentalFeature(val requiredHubFeature: HubApiFeaturesSupport?, val internalOnly: Boolean = false) {
    CircadianPresets(HubApiFeaturesSupport.CIRCADIAN_PRESETS),
    SensorTriggers(HubApiFeaturesSupport.EVENT_ATTRIBUTE_TRIGGER_SUPPORT),
    Favourites(null);

    companion object {
        /** The features users may see: every one not marked internalOnly, in declaration order. */
        val publicFeatures: List<ExperimentalFeature>
            get() = entries.filterNot { it.internalOnly }
    }
}
