package app.settings

/**
 * The sensor push settings screens' fifth dependency (activitylog.PushSettingsPresenter's pushRepository,
 * typed TaggedHolder) under the name the water leak sensor's view model imports it by.
 */
typealias LocalLogSettingsManager = app.core2.TaggedHolder
