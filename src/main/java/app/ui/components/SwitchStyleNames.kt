package app.ui.components

/** The app switch's variant under the name the settings rows pick it by (Subtle in rows, Emphasised on its own). */
typealias SwitchStyle = IconStyle
