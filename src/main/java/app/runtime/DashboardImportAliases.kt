package app.runtime

// Names the first commit's dashboard files (DeviceSettingsContent, SensorActionContent2) import under this package, as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias Composer = androidx.compose.runtime.Composer
typealias SkippableUpdater<T> = androidx.compose.runtime.SkippableUpdater<T>
typealias Updater<T> = androidx.compose.runtime.Updater<T>
