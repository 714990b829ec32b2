package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.injection.ComposeLambda
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

/**
 * The default bar (fading, offset) drawing a compiled content lambda in its box, in the form
 * TypefaceCompatBase.NavigationBar builds it: `TopBar(ComposeLambda(onBack, 21), 3)` (kind 21: the
 * back button; [defaults] 3 leaves fade and offset at their defaults).
 */
fun TopBar(content: ComposeLambda, defaults: Int): TopBar =
    TopBar(barContent = { content.invoke(this, currentComposer, 0) })

/**
 * A screen with the [navigation] bar above a scrollable column drawing [content] (a compiled content
 * lambda such as the onboarding holders' pages, invoked as (scope, composer, changed)) and the
 * [actions] buttons below: TopBarLayout.TopBarWithContent under the names NavigationBar gives them.
 */
@Composable
fun TopBarLayout.TopBarWithContent(navigation: TopBar, actions: Buttons?, content: Function3<Any?, Composer, Int, Any?>) =
    TopBarWithContent(topBar = navigation, buttons = actions) { content.invoke(this, currentComposer, 6) }
