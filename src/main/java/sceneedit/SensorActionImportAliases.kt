package sceneedit

// Names the sensor action screen (app.dashboard.control.SensorActionConfigViewModel) imports under this package, as
// type aliases of the classes the code uses for them.

/** Selects a saved scene for editing (invoke with its id) and saves the edited scene (invoke with none). */
typealias SaveSelectedSceneUseCase = repository.EditScenesRepository

/** The hub's scenes (sensorScenes: the scenes a sensor starts). */
typealias SceneLoadUseCase = app.home3.SceneSyncer

/** Starts editing a new scene (invoke with the scene). */
typealias SceneStateInitializer = repository.EditScenesRepository

/** The scene being edited (sceneState). */
typealias SceneStateManager = repository.EditScenesRepository
