@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/**
 * A bar slot of the screen layout (SubcomposeMeasurer): while [visible], [bar] drawn inside the screen's [insets] on
 * its side, the top inset for [kind] 1 (the top bar), the bottom inset for kind 0 (the bottom bar), so the measured
 * bar covers the inset the layout starts its height from; hidden, nothing is drawn and the inset alone counts.
 */
class InsetsBarContent(
    private val insets: PaddingValues,
    private val visible: Boolean,
    private val bar: @Composable () -> Unit,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        if (visible) {
            val padding = if (kind == 1) {
                Modifier.padding(top = insets.calculateTopPadding())
            } else {
                Modifier.padding(bottom = insets.calculateBottomPadding())
            }
            Box(padding) { bar() }
        }
    }
}
