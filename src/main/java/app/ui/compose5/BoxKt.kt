@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier

/** Compose foundation's BoxKt statics in the compiled call form the hand-lowered screens of this package use. */
object BoxKt {

    /** An empty [Box] drawn by [modifier] alone (a divider line, a bar). */
    @JvmStatic
    fun a(modifier: Modifier, composer: Composer, changed: Int) {
        invokeComposable(composer) { Box(modifier) }
    }
}
