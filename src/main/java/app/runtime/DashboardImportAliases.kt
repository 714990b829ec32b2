package app.runtime

// Names the dashboard files (DeviceSettingsContent, SensorActionContent2) import under this package, as type aliases of the classes the code uses for them.

typealias Composer = androidx.compose.runtime.Composer
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias Updater<T> = androidx.compose.runtime.Updater<T>
