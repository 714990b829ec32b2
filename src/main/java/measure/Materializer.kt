@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package measure

import androidx.compose.ui.Modifier

/** A layout node's modifier materializer (LayoutKt.modifierMaterializerOf), as the lowered layouts build it. */
internal object Materializer {
    fun materialize(modifier: Modifier) = app.ui.compose5.modifierMaterializerOf(modifier)
}
