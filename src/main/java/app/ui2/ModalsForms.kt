@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

/** Kit's modals under the name the hand-lowered Sonos modal calls them by (app.ui.compose5.SonosModal). */
object Modals {
    /**
     * [ModalScrim] in its compiled form: visible, content padding, shape, content alignment and the
     * packed background colour, the dismiss handler and the compiled [content] body, then the
     * composer, the changed flags and the defaults mask (a set bit of 1, 2, 4, 8 or 16 takes the
     * scrim's default for that value).
     */
    fun ModalScrim(
        visible: Boolean,
        contentPadding: PaddingValues?,
        shape: Shape?,
        contentAlignment: Alignment?,
        backgroundColor: Long,
        onDismiss: Function0<*>,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        val body: @Composable BoxScope.() -> Unit = { content.invoke(currentComposer, 0) }
        val isVisible = if (defaults and 1 != 0) true else visible
        val padding = if (defaults and 2 != 0 || contentPadding == null) PaddingValues() else contentPadding
        val alignment = if (defaults and 8 != 0 || contentAlignment == null) Alignment.BottomCenter else contentAlignment
        val background = if (defaults and 16 != 0) appColors().surface else Color(backgroundColor.toULong())
        if (defaults and 4 != 0 || shape == null) {
            app.ui2.ModalScrim(isVisible, padding, contentAlignment = alignment, backgroundColor = background, onDismiss = { onDismiss() }, content = body)
        } else {
            app.ui2.ModalScrim(isVisible, padding, shape, alignment, background, { onDismiss() }, body)
        }
    }
}

/**
 * The same scrim under the name the air quality metrics sheet calls it by (`ModalScrim.Sheet`,
 * app.ui.compose5.AirQualityComposables.MetricsSheet), in the same compiled form as [Modals.ModalScrim].
 */
object ModalScrim {
    fun Sheet(
        visible: Boolean,
        contentPadding: PaddingValues?,
        shape: Shape?,
        contentAlignment: Alignment?,
        backgroundColor: Long,
        onDismiss: Function0<*>,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = Modals.ModalScrim(visible, contentPadding, shape, contentAlignment, backgroundColor, onDismiss, content, composer, changed, defaults)
}
