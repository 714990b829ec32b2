package app.ui.list

/**
 * A plain list screen's state (app.ui2.ListScreenContent): the screen's [title] and the labels of its rows,
 * in the order shown.
 */
data class ListScreenState(val title: String, val items: List<String>)

/** What the list screen's controls do: the back arrow, and a tap on the row at an index of [ListScreenState.items]. */
class ListScreenActions(val onBack: () -> Unit, val onItemClick: (Int) -> Unit)
