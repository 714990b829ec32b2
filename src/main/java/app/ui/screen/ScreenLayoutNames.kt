package app.ui.screen

/** The kit's screen scaffold and its header bar under the names these screens import. */
typealias ScreenLayout = app.ui2.ScreenLayout

typealias ScreenHeader = app.studio.TopBar
