package results

/** A choice of items by id, as a picker hands it back (StateUpdateLambda's selection branch). */
sealed interface SelectionResult {
    val selected: Set<String>
}

/** The items chosen, and the ones explicitly left out. */
data class ExclusiveSelection(override val selected: Set<String>, val excluded: Set<String>) : SelectionResult

/** The items chosen; none is left out. */
data class PlainSelection(override val selected: Set<String>) : SelectionResult
