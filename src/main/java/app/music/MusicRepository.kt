package app.music

/**
 * The home's music repository (the music the hub last sent, as `music`): HomeStateCollector, which
 * SmartHomeFacade holds as its musicRepository; DeviceActionHandler's kind 29 reads its favourites.
 */
typealias MusicRepository = app.devices5.HomeStateCollector
