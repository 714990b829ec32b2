package app.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.ui.common.Painters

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

    /** Creates an interaction source and remembers it in the current slot (the m0.c_2 outline). */
    @JvmStatic
    fun newInteractionSource(composer: Composer): MutableInteractionSource = m0.c_2.p(composer)

    /** Ends four groups in turn, a node where the flag is true (the m0.c_2 outline). */
    @JvmStatic
    fun endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        m0.c_2.r(composer, first, second, third, fourth)

    /** The painter of the drawable [id], read through the caller's composer. */
    @JvmStatic
    fun painter(composer: Composer, id: Int): Painter = Painters.painter(composer, id)
}
