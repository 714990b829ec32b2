package app.musicplayer

import app.di2.PlayStoreChecker

// The music session's names for what its click handlers (SessionClickHandler) read.

/** The session's view model, under the name the click handlers type it by. */
typealias AudioSessionViewModel = SessionViewModel

/** Whether a store app can open the speaker app's page (the store check). */
internal fun PlayStoreChecker.canOpenStore(): Boolean = hasPlayStore()
