package app.colors

// Names the first commit's dashboard files (DeviceSettingsContent, SensorActionContent2) import under this package, as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias ColorCategory = app.ui.components.ColorCategory
