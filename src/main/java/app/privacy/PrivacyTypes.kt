package app.privacy

/**
 * The stored privacy choices (accepted documents, consents) and the hubs the app knows: the core
 * preferences.
 */
typealias PrivacyRepository = com.selravik.system2.legacy_core.configuration.CorePreferences

/** The analytics consent the privacy settings switch: the tracking analytics. */
typealias PrivacySettingsUseCase = app.analytics.tracking.AnalyticsTracker
