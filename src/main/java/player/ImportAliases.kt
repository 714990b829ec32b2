package player

// The name the music session screen imports (SessionFragment), as a type alias of the class the code uses for it.

/** The music player's sources view model. */
typealias MusicPlayerViewModel = app.musicplayer.MusicPlayerViewModel
