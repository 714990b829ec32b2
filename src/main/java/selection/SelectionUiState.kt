package selection

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.persistentSetOf

/** A selection screen's state: the ids chosen and the ids left out (StateUpdateLambda fills both from a result). */
data class SelectionUiState(
    val selected: ImmutableSet<String> = persistentSetOf(),
    val excluded: ImmutableSet<String> = persistentSetOf(),
)
