package app.repository

/** The home's scene repository (app.devices5.SceneRepository), under the name the remote screens use. */
typealias ScenesRepository = app.devices5.SceneRepository
