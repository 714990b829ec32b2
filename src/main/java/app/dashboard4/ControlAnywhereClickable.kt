/*
 * Builds a modifier that takes clicks with an empty handler and no indication, so taps on the
 * element do nothing visible.
 */
package app.dashboard4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/** Consumes clicks without showing any indication. */
fun Modifier.controlAnywhereClickable(): Modifier = composed {
   // Remembered inside composed so the same interaction source is kept across recompositions of
   // each element using the modifier.
   val interactionSource: MutableInteractionSource = remember {
      MutableInteractionSource()
   }
   clickable(interactionSource, null, onClick = {})
}
