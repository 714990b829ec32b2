package s0

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

// The shrinker's outline of Modifier.fillMaxWidth() in the compose layout package (its one-argument compiled form:
// the modifier in, the full-width modifier out), as the hand-lowered rows, tab items and card spacers call it
// (app/purifier/ui/InsightsWidgetCard.kt's title row, app/ui/components/ListItemLambda.kt's tab items,
// app/dashboard/ScreenSectionLambda.kt's energy card).

object x_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmStatic
    fun a(modifier: Modifier): Modifier = modifier.fillMaxWidth()
}
