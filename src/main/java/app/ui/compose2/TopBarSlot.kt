package app.ui.compose2

/** The screen scaffold's top bar (app.studio.TopBar) under the name these screens give it: TopBarSlot(content = { ... }). */
typealias TopBarSlot = app.studio.TopBar
