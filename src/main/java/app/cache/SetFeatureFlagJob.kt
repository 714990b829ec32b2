/*
 * Registers an enable or disable event for one experimental feature on the delegate of the gate's
 * repository, keyed by repository.featureKey; the gate builds and invokes one per toggle when its
 * type is 0.
 */
package app.cache

import app.analytics.events.DisableFeatureEvent
import app.analytics.events.EnableFeatureEvent
import app.ui.scenes.registerHandler
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature

class SetFeatureFlagJob(
    private val gate: ExperimentalFeatureGate,
    private val feature: ExperimentalFeature,
    private val enabled: Boolean,
) {
    suspend operator fun invoke() {
        val featureKey = this.gate.repository.featureKey(this.feature)
        if (this.enabled) {
            registerHandler(this.gate.repository.delegate, EnableFeatureEvent(featureKey))
        } else {
            registerHandler(this.gate.repository.delegate, DisableFeatureEvent(featureKey))
        }
    }
}
