package app.ui.badges

// Names the dashboard files import under this package (app/dashboard/sensor/ElvoLio.kt: the device header's status
// tag), as type aliases of the classes the code uses for them.

/** A device's status as a tag shows it (Unreachable ...): the app's status labels. */
typealias StatusType = app.ui2.StatusLabel
