package app.devices5

/**
 * The home's music repository under the name EventDispatcher kinds 13 and 14 (its home and socket handlers) cast
 * their receiver to: HomeStateCollector, which keeps the music the hub last sent (state, music).
 */
typealias MusicRepository = HomeStateCollector
