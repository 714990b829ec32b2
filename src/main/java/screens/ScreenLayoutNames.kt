package screens

/** The kit's screen scaffold and its header bar under the names these screens import. */
typealias ScreenLayout = app.ui2.ScreenLayout

typealias HeaderSlot = app.studio.TopBar
