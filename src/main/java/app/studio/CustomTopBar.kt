package app.studio

/**
 * The screen scaffold's top bar under the name the shortcut button trigger screen builds it by
 * (`CustomTopBar { ... }`: the bar drawing that content, SceneComposablesKt.SceneStateContent).
 */
typealias CustomTopBar = TopBar
