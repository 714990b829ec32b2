package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonSize
import app.device3.DorviTecState
import app.device3.DorviTecViewModel

/**
 * DorviTecComponents.kt's composables for the callers that reach them as `DorviTecComponents.name(...)` (that file's
 * JVM name is DorviTecComponents, so the object has another name and [DorviTecComponents] is its alias).
 */
object DorviTecComponentsCalls {
    /** The remote's screen for [state] ([DorviTecScreen]): the update components' state content. */
    @Composable
    fun StateBanner(state: DorviTecState, viewModel: DorviTecViewModel) = DorviTecScreen(state, viewModel)

    /**
     * An icon-only button (the web view's back chevron): the [icon] drawable in [style] ([ActionButton]) in a box
     * of [size] (small 32 dp, medium 40 dp, large 48 dp).
     */
    @Composable
    fun ActionButton(icon: Int, contentDescription: String?, modifier: Modifier = Modifier, style: ButtonType, size: ButtonSize, onClick: () -> Unit) =
        Box(modifier.size(when (size) { ButtonSize.Small -> 32.dp; ButtonSize.Medium -> 40.dp; ButtonSize.Large -> 48.dp })) {
            ActionButton(iconId = icon, contentDescription = contentDescription, colorFilter = style, onClick = onClick)
        }
}

typealias DorviTecComponents = DorviTecComponentsCalls
