package systemconfig

/**
 * One key of the system config: a FeatureFlag, AppRatingConfig, EnergyConfig,
 * PushNotificationConfig or DeveloperFlag. FeatureKeys maps each to the string key the config
 * service uses.
 */
interface SettingsPayload
