@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package blocks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

/** A layout node's materialized modifier content, in the form the hand-lowered layouts compose it. */
internal typealias ComposableBlock = Function3<SkippableUpdater<ComposeUiNode>, Composer, Int, Unit>
