package app.scene.model

/**
 * A button's press type with the scene it starts (icon, title, action text, the scene's name and id), under the
 * name the first form of the click pattern sections gives it (SceneComposablesKt.ClickPatternSection's pattern
 * maps; the Java caller ScreenConfigLambda and the list content hand in the same Map<ClickPattern, PressType>).
 */
typealias SceneItemState = pressType.PressType
