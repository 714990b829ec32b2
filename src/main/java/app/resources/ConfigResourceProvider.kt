package app.resources

/** The app's resources under the name the shortcut button's configuration takes them by. */
typealias ConfigResourceProvider = android.content.res.Resources
