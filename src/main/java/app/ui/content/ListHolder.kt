package app.ui.content

/** A list's entries held as one value: what the screen event handler's default list branch shows, one row each. */
class ListHolder(val items: List<*>)
