@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ui

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import components.bottomSpacing

/** The space closing a scrolling screen, for the hand-lowered sections that pass the composer themselves. */
object BottomSpacing {

    /** An empty box as high as the design's bottom spacing plus the navigation bar ([bottomSpacing]). */
    @JvmStatic
    fun Spacer(composer: Composer, changed: Int) {
        val height = bottomSpacing(composer)
        invokeComposable(composer) { androidx.compose.foundation.layout.Spacer(Modifier.height(height)) }
    }
}
