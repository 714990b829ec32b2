package app.ui2

/** The activity that hosts the kit's screens (app.activity.HostActivity), under the name these files use. */
typealias HostActivity = app.activity.HostActivity
