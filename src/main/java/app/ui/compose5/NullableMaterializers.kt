@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/**
 * [modifierMaterializerOf] for the hand-lowered layouts that hold their modifier as a nullable value
 * (the air quality metric rows): no modifier composes the plain [Modifier].
 */
internal fun modifierMaterializerOf(modifier: Modifier?): (SkippableUpdater<ComposeUiNode>, Composer, Int) -> Unit =
    modifierMaterializerOf(modifier ?: Modifier)
