package shortcut

/**
 * A click pattern picked for a button of the multi-mode dual shortcut button (ActionDispatcher kind 11: the remote,
 * the pattern, the button): its scene is chosen next.
 */
typealias ClickPatternSelected = app.battery.actions.ToSelectScene
