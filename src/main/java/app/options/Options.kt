package app.options

// The options of the app's pickers, as a tapped option is handed to the picker's callback (app.dashboard.ActionLambda
// kinds 4-7): an option's id and the title it shows.

/** An option of a list picker. */
data class ListOption(val id: String, val title: String)

/** An option of a grid picker. */
data class GridOption(val id: String, val title: String)

/** An option of a menu. */
data class MenuOption(val id: String, val title: String)

/** An option shown as a chip. */
data class ChipOption(val id: String, val title: String)
