package sceneedit

/** The scene edit screen's events (app.scene.edit.SceneEditEvent) under the name ZenveVoEventHandler kind 10 casts to. */
typealias SceneEditEvent = app.scene.edit.SceneEditEvent
