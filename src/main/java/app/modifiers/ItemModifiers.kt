package app.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme

/**
 * A list item that follows [state] (the room's scene row): its current value is announced as the
 * item's state, the item's children are read as one when [mergeDescendants], and it is marked
 * disabled unless [enabled].
 */
fun Modifier.trackState(state: State<*>, mergeDescendants: Boolean, enabled: Boolean): Modifier =
    semantics(mergeDescendants = mergeDescendants) {
        stateDescription = state.value?.toString().orEmpty()
        if (!enabled) disabled()
    }

/** The item's background in the theme's selection colour while [highlighted] ([rounded] corners or square). */
fun Modifier.highlightIf(highlighted: Boolean, rounded: Boolean): Modifier = composed {
    if (highlighted) background(AppTheme.colors().selectedBackground, if (rounded) RoundedCornerShape(8.dp) else RectangleShape) else this
}
