package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/** Group ends that hand-lowered composable values share. */
object ComposeHelpers {

    /**
     * Ends the group the caller opened (a node when [isNode], else a replace group) and returns
     * the [color] the group computed.
     */
    @JvmStatic
    fun endGroupReturningColor(composer: Composer, isNode: Boolean, color: Color): Color {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return color
    }
}
