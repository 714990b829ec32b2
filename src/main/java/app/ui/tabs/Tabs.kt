package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** How a tab row marks its selected tab: the primary (emphasised) indicator colour, or the secondary (subtle) one. */
enum class TabVariant {
    Emphasised,
    Subtle,
}

/** One tab of a tab row: its [content] (label, icon ...), drawn in the colour the row gives it, and whether it can be selected. */
class TabItem(
    val enabled: Boolean = true,
    private val content: @Composable () -> Unit,
) {
    /** Draws the tab's content. */
    @Composable
    fun Content() = content()
}

/** Sizes of a tab row. */
object TabDefaults {
    /** The selection indicator under a tab, and the space each tab keeps free for it. */
    val IndicatorHeight: Dp = 2.dp

    /** The fade over the end of a scrolling row that has more tabs past the edge. */
    val FadeSize: Dp = 48.dp
}
