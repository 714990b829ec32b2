@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.measure

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.compose5.modifierMaterializerOf

/** The modifier materializer of a layout node, under the name the hand-lowered layouts import (AppConfigurator). */
internal object Materializers {
    /** Invoking the result composes [modifier] into the node being built (updater, composer, changed). */
    fun materializerOf(modifier: Modifier): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
        modifierMaterializerOf(modifier)
}
