package repository

/**
 * The hub's scenes (the list, saving a scene, deleting one) under the name the scene jobs and
 * holders use; the class is app.home3.SceneSyncer.
 */
typealias ScenesRepository = app.home3.SceneSyncer
