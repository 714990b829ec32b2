package app.colors

// Names the dashboard files (DeviceSettingsContent, SensorActionContent2) import under this package, as type aliases of the classes the code uses for them.

typealias ColorCategory = app.ui.components.ColorCategory
