package app.studio

import compose2.PanelButton

/**
 * [Buttons] in the compiled form hand-lowered screens build the bar by (TriggerScreensKt): the four
 * values, then the defaults mask, whose set bits (1 fade, 2 offsetHomeTabBar, 3 secondaryButton)
 * take the default instead of the value passed.
 */
fun Buttons(primaryButton: PanelButton, fade: Boolean, offsetHomeTabBar: Boolean, secondaryButton: PanelButton?, defaults: Int): Buttons =
    Buttons(
        primaryButton = primaryButton,
        fade = if (defaults and 2 != 0) true else fade,
        offsetHomeTabBar = if (defaults and 4 != 0) false else offsetHomeTabBar,
        secondaryButton = if (defaults and 8 != 0) null else secondaryButton,
    )
