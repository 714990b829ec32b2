/*
 * Registers a like or dislike vote event for one experimental feature on the delegate of the
 * gate's repository, keyed by repository.featureKey; the gate uses it for any non-zero type, and
 * enabled true means like.
 */
package app.cache

import app.analytics.events.DislikeVoteEvent
import app.analytics.events.LikeVoteEvent
import app.ui.scenes.registerHandler
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature

class ToggleFeatureJob(
    private val gate: ExperimentalFeatureGate,
    private val feature: ExperimentalFeature,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        val featureKey = this.gate.repository.featureKey(this.feature)
        if (this.enabled) {
            registerHandler(this.gate.repository.delegate, LikeVoteEvent(featureKey))
        } else {
            registerHandler(this.gate.repository.delegate, DislikeVoteEvent(featureKey))
        }
    }
}
