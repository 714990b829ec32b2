package scaffold

import app.studio.Buttons
import compose2.PanelButton

/**
 * The screen's buttons bar ([Buttons]) in the compiled form hand-lowered screens build it by (the
 * power-of-attorney screen): the four values, then the defaults mask (1 fade, 2 offsetHomeTabBar, 3 secondaryButton).
 */
fun ButtonBar(primaryButton: PanelButton, fade: Boolean, offsetHomeTabBar: Boolean, secondaryButton: PanelButton?, defaults: Int): Buttons =
    app.studio.Buttons(primaryButton, fade, offsetHomeTabBar, secondaryButton, defaults)
