package app.experimental

import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature

/**
 * One experimental feature as the settings list shows it: the stored state of [feature] (active,
 * needing a hub update, rated or not yet) and whether the list leaves it out because the hub lacks
 * the feature it requires.
 */
data class HubFeatureItem(
    val feature: ExperimentalFeature,
    val active: Boolean,
    val requiresHubUpdate: Boolean,
    val rated: Boolean?,
    val hidden: Boolean = false,
)
