@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.compose5.AppScaffold

/**
 * A screen's top bar in the compiled form the hand-lowered screens (app.ui.ContentLambda) call it by: [actions] at
 * its end and [title] (both compiled content lambdas; none when null), in [modifier]; bits 0 and 2 of [defaults]
 * leave the modifier and the title at their defaults (none).
 */
fun ScreenTopBar(
    modifier: Modifier?,
    actions: ComposableLambda?,
    title: ComposableLambda?,
    composer: Composer,
    changed: Int,
    defaults: Int,
) = invokeComposable(composer) {
    Box(if (defaults and 1 != 0 || modifier == null) Modifier else modifier) {
        AppScaffold(
            title = { if (defaults and 4 == 0 && title != null) title.invoke(currentComposer, 0) },
            actions = { actions?.invoke(currentComposer, 0) },
        )
    }
}
