package app.scenes.data

/** The home's scenes repository (repository.ScenesRepository's class) under the name the scene device selection takes it by. */
typealias ScenesRepository = app.home3.SceneSyncer
