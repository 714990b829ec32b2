package devices

// Names the first commit's dashboard files (SensorEventActionFactory, SpeakerSelectionViewModel) import under this package, as type aliases of the classes the code
// uses for them, so those import lines stand as first written.

typealias DeviceRepository = app.devices5.DeviceRepository
