package app

/** The activity hosting the app's screens, under the name the shortcut dialog host imports (`import app.HostActivity`). */
typealias HostActivity = androidx.activity.ComponentActivity
