package ui

// A name the first commit imports under this package (StateUpdateLambda kind 11), as a type alias of the class the
// code uses for it, so that import line stands as first written. Kept out of ImportAliases.kt, which is in the
// compiled set while the music player's view model is not.

// Kind 11 reads the music player activity's view model: the player's (SessionViewModel, the activity's viewModels()).
typealias MusicPlayerViewModel = app.musicplayer.SessionViewModel
