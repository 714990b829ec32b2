package app.ui2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable

/** Helpers of ComposeHelpers2.kt for callers that reach them as `ComposeHelpers2.name()`. */
object ComposeHelpers2 {

    /** The rounded shape with the medium (R.dimen.sashimi) corners ([app.ui2.mediumPadding]). */
    @Composable
    fun mediumPadding(): RoundedCornerShape = app.ui2.mediumPadding()
}
