package app.home3

/** The hub's scenes (the scene syncer), under the name the sensor activity use case takes them by (as repository.ScenesRepository). */
typealias ScenesRepository = SceneSyncer
