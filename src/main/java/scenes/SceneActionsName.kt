package scenes

/** The hub scene screen's callbacks (back, cancel, close, confirm ...), under the name the settings content imports. */
typealias SceneActions = app.hub.ui.SceneActions
