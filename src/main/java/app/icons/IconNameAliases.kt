package app.icons

/** The design system's icon names (RegionScreenContent's accessibility item names the one it draws). */
typealias IconName = app.ui.icons.SkapaIcon
