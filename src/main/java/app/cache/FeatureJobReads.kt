package app.cache

import analytics.Analytics
import app.analytics.events.AnalyticsEvent
import app.features.DelegatingHandler
import com.selravik.system2.domain.model.experimentalfeatures.ExperimentalFeature

/**
 * The key an experimental feature's analytics events carry (SetFeatureFlagJob, ToggleFeatureJob):
 * the feature's name.
 */
internal fun DelegatingHandler.featureKey(feature: ExperimentalFeature): String = feature.name

/**
 * Hands [event] to the analytics logger the feature gate's handler wraps (ExperimentalFeatureGate's
 * repository: DelegatingHandler(analytics)); the cast throws for a handler around anything else.
 */
internal fun registerHandler(analytics: Any?, event: AnalyticsEvent) =
    app.ui.scenes.registerHandler(analytics as Analytics, event)
