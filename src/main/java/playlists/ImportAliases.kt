package playlists

// The name imported under this package (app.ui2.ScreenComposables, the sound remote button's audio source list), as a
// type alias of the class the code uses for it.

/** One audio source (playlist) a sound remote button can play (the compiled callers pass AudioSource2). */
typealias Playlist = app.device.model.AudioSource2
