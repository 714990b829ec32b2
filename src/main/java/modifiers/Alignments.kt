/*
 * Holds Compose alignments as static fields (each @JvmField in an object), so the lowered layouts
 * read them directly rather than through getters.
 */
package modifiers

import androidx.compose.ui.Alignment

/** The alignments the lowered layouts place their children by (app.devices.onboarding.ComposeLambdaWrapper). */
object Alignments {
    @JvmField val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val centerVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val start: Alignment.Horizontal = Alignment.Start
    @JvmField val top: Alignment.Vertical = Alignment.Top
    /**
     * Two-axis alignments, the kind a Box places children by.
     */
    @JvmField val center: Alignment = Alignment.Center
    @JvmField val topCenter: Alignment = Alignment.TopCenter
}
