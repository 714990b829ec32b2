package scaffold

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import app.studio.Buttons
import app.studio.TopBar
import compose2.PanelButton

/**
 * A screen's top bar drawing a compiled composable lambda [content] (taking the bar's BoxScope),
 * as the hand-lowered hub name step builds it; the mask leaves fade and offset at their defaults.
 */
@Suppress("UNCHECKED_CAST")
fun TitleSlot(content: Any, defaults: Int): TopBar =
    TopBar(barContent = { (content as Function3<BoxScope, Composer, Int, Any?>).invoke(this, currentComposer, 0) })

/**
 * A screen's buttons bar in its compiled form: the main [button], [fade], [offsetHomeTabBar] and a
 * [secondaryButton]; the mask's set bits (1 fade, 2 offset, 3 secondary) take the default.
 */
fun ActionSlot(button: PanelButton, fade: Boolean, offsetHomeTabBar: Boolean, secondaryButton: PanelButton?, defaults: Int): Buttons =
    Buttons(
        primaryButton = button,
        fade = if (defaults and 2 != 0) true else fade,
        offsetHomeTabBar = if (defaults and 4 != 0) false else offsetHomeTabBar,
        secondaryButton = if (defaults and 8 != 0) null else secondaryButton,
    )
