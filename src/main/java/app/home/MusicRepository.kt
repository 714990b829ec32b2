package app.home

/**
 * The home's music repository (the music the hub last sent) under the package name the device
 * repository facade imports it from: app.music.MusicRepository, the HomeStateCollector.
 */
typealias MusicRepository = app.music.MusicRepository
