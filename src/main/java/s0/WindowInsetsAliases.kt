@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package s0

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsHolder
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult

/**
 * Compose layout's window insets under the shrunk names the hand-lowered screens read them by (app.ui.ContentLambda:
 * `s0.d_2.e(composer).f`): [e] the current view's insets ([WindowInsetsHolder.Companion.current]) through the caller's
 * composer, whose [Insets.f] are the status bars' insets.
 */
object d_2 {
    @JvmStatic
    fun e(composer: Composer): Insets =
        Insets(invokeComposableForResult(composer) { WindowInsetsHolder.current() }.statusBars)

    /** The insets a screen pads its content by. */
    class Insets(@JvmField val f: WindowInsets)
}
