package app.scene.options

/**
 * The button a click pattern section is for, under the name the first form of the click pattern sections gives it
 * (SceneComposablesKt.ClickPatternSection's button values; ScreenConfigLambda and the list content hand in a ButtonIndex
 * there).
 */
typealias SceneOptions = app.scene.trigger.ButtonIndex
