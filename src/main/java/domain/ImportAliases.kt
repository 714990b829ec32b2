package domain

// Names imported under this package, as type aliases of the classes the code uses for them.

typealias AudioSource = com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
