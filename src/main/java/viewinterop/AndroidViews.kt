@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package viewinterop

import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * AndroidView in the lowered form the screens call it: the view [factory] (context to view), the
 * modifier and the [update] run on each recomposition, then the composer and flags.
 */
object AndroidViews {
    @JvmStatic
    fun androidView(
        factory: (Any?) -> Any?, modifier: Modifier?, update: (Any?) -> Any?, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        AndroidView(
            factory = { context -> factory(context) as View },
            modifier = modifier ?: Modifier,
            update = { view -> update(view) },
        )
    }
}
