package app.home2

/** A list screen's header entry (ComposeScreenContent's setting row): its title and its icon (a drawable resource). */
data class ListEntry(val title: String, val iconRes: Int)
