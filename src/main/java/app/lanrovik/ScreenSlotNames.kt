@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lanrovik

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import app.dashboard.asContent
import app.dashboard.asScopedContent

/**
 * The screen's top bar (app.ui.compose5.AppScaffold) in the lowered form ScreenSlot calls it by: its title,
 * navigation icon and actions as compiled bodies, drawn through [composer].
 */
internal fun app.ui.compose5.ScreenBars.AppScaffold(
    title: ComposableLambda,
    navigationIcon: ComposableLambda,
    actions: ComposableLambda,
    composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
) = invokeComposable(composer) {
    app.ui.compose5.AppScaffold(title.asContent(), navigationIcon.asContent(), actions.asScopedContent())
}
