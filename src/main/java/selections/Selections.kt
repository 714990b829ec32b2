package selections

/** Which of a remote's buttons a screen is set up for: a numbered one, or none yet. */
sealed interface Selection

/** No button chosen. */
data object NoSelection : Selection

/** The button with [index] (0 the first). */
data class IndexedSelection(val index: Int) : Selection
