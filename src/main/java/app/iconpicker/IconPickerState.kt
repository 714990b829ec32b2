package app.iconpicker

/** The icon picker's state: the picked icon's name (null before any). A new pick is a new state (StateMapper kind 11). */
data class IconPickerState(val selectedIcon: String?)
