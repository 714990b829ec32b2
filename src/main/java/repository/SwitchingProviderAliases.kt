package repository

// Names app/di2/SwitchingProvider.kt imports under this package (first form), as type aliases of the classes the
// graph builds for them; kept outside the compiled set's ImportAliases.kt since the classes are not in that set.

/** The hub repository (app.home3) the graph builds. */
typealias HubRepository = app.home3.HubRepository

/** The scene repository (app.home3) the graph builds. */
internal typealias SceneRepository = app.home3.SceneRepository
