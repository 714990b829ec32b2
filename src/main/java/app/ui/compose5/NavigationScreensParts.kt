package app.ui.compose5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.studio.Buttons
import app.studio.ErrorState
import app.studio.ScaffoldConfig
import app.studio.TopBar
import app.studio.TopBarLayout
import app.dashboard.asScopedContent

/** Ends the open group in the compiled form hand-lowered screens call (`end(false)`: a replaceable group, `end(true)`: a node). */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** The [TopBarLayout] object as hand-lowered screens read it (its JVM instance field). */
val TopBarLayout.INSTANCE: TopBarLayout get() = this

/** [TopBarLayout.Screen]'s compiled form under the name the power-of-attorney screen calls it by (the same values). */
fun TopBarLayout.screen(
    modifier: Modifier?, scrollState: ScrollState?, topBar: TopBar?, buttons: Buttons?, config: ScaffoldConfig?,
    contentAlignment: Alignment?, contentPadding: PaddingValues?, backgroundColor: Long, errorState: ErrorState?,
    customTopBar: Function3<BoxScope, Composer, Int, Any?>?, content: Function3<Any?, Composer, Int, Any?>,
    composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = Screen(
    modifier, scrollState, topBar, buttons, config, contentAlignment, contentPadding, backgroundColor, errorState,
    customTopBar, content, composer, changed, changed1, defaults,
)

/**
 * The default top bar drawing a compiled content lambda (invoked with the bar's box scope), in the
 * compiled form hand-lowered screens build it by (defaults 3: fade and offset left at their defaults).
 */
fun TopBar(content: ComposableLambda, defaults: Int): TopBar = TopBar(barContent = content.asScopedContent<BoxScope>())
