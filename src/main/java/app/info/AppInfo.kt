package app.info

/** The installed app's version information, as the settings view model is handed it. */
typealias AppInfo = config.AppInfo
