package app.scenes.cache

/** The scene being edited, as the scene device selection follows it (its loader's groupStore). */
typealias ScenesCache = app.continuations.EditScenesFlowProvider
