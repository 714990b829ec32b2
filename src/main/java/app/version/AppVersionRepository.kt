package app.version

/** The installed app's version information under the name the scene device selection takes it by. */
typealias AppVersionRepository = config.AppInfo
