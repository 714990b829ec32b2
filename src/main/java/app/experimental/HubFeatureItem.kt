package app.experimental

import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature

/**
 * One experimental feature as the settings list shows it: the stored state of [feature] (active,
 * needing a hub update, rated or not yet) and whether the list leaves it out because the hub lacks
 * the feature it requires.
 */
data class HubFeatureItem(
    @JvmField
    val feature: ExperimentalFeature,
    val active: Boolean,
    val requiresHubUpdate: Boolean,
    val rated: Boolean?,
    val hidden: Boolean = false,
) {
    /** The feature, as the settings list toggles it. */
    val id: ExperimentalFeature get() = feature

    /** Whether the user turned the feature on. */
    val isEnabled: Boolean get() = active

    /** The hub must be updated before the feature works. */
    val isUnavailable: Boolean get() = requiresHubUpdate

    /** The user's rating: null none yet, true thumbs up, false thumbs down. */
    val feedback: Boolean? get() = rated
}
