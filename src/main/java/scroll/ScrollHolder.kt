package scroll

import kotlinx.coroutines.flow.StateFlow

/** A scroll position as its holder reads it: the current offset. */
fun interface ScrollPosition {
    fun current(): Int
}

/** Something that keeps a list's scroll position (FragmentActionRunner kind 14 reads the current one). */
interface ScrollHolder {
    val state: StateFlow<ScrollPosition>
}
