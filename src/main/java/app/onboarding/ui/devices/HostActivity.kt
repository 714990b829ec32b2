package app.onboarding.ui.devices

/** The activity that hosts a fragment screen (the same as app.activity.HostActivity). */
typealias HostActivity = app.activity.HostActivity
