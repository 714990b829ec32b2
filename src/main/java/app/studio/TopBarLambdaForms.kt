package app.studio

import androidx.compose.runtime.currentComposer
import energy.estimate.SettingsComposeLambda
import app.estimate.ComposeLambda

/** The default bar (fading, offset) drawing a compiled content lambda of the energy screens (the extras step's info bar). */
fun TopBar(content: ComposeLambda): TopBar = TopBar(barContent = { content.invoke(this, currentComposer, 0) })

/**
 * The default bar drawing one of the energy slot pieces (the details pager's bar), in the compiled form with the
 * defaults mask (3: fade and offset left at their defaults).
 */
fun TopBar(content: SettingsComposeLambda, defaults: Int): TopBar = TopBar(barContent = { content.invoke(this, currentComposer, 0) })

/**
 * The default bar drawing a runtime composable lambda (invoked with the bar's box scope), in the compiled form with the
 * defaults mask (3: fade and offset left at their defaults), as the sunset trigger screen builds it
 * (app.ui2.TriggerScreensKt).
 */
fun TopBar(content: androidx.compose.runtime.internal.ComposableLambda, defaults: Int): TopBar =
    TopBar(barContent = { content.invoke(this, currentComposer, 0) })
