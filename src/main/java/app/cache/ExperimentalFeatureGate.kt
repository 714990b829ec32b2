/*
 * Dispatches a feature toggle to one of two event-recording jobs inside the inherited task runner;
 * the constructor's type picks the job and never changes afterwards.
 */
package app.cache

import app.battery.actions.SceneStateReducer
import feature.BaseFeatureTask
import app.features.DelegatingHandler
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature

class ExperimentalFeatureGate(
    val repository: DelegatingHandler,
    private val type: Int,
) : BaseFeatureTask(1,false) {

    // type 0 records enable/disable events, any other type records like/dislike votes
    @JvmName("toggleFeature")
    suspend fun toggleFeature(feature: ExperimentalFeature, enabled: Boolean) = when (type) {
        // The job reads the repository's feature key and delegate through the gate passed as its
        // first argument.
        0 -> runTask(SceneStateReducer(23)) { SetFeatureFlagJob(this, feature, enabled)() }
        else -> runTask(SceneStateReducer(23)) { ToggleFeatureJob(this, feature, enabled)() }
    }
}
