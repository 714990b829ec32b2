@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

// The composer and its members under the names the lowered composables use
// (app.devices.onboarding.ComposeLambdaWrapper): type aliases of the runtime's classes, and extensions
// forwarding to the real members.

/** The composer a lowered composable body gets. */
typealias ComposerApi = Composer

/** The composer, as the lowered bodies cast it before calling its group members. */
typealias ComposerInstance = Composer

/** The updater a layout node's modifier materializer is handed (SkippableUpdater of a ComposeUiNode). */
internal typealias NodeUpdater = SkippableUpdater<ComposeUiNode>

/** Opens a replaceable group under [key]. */
fun Composer.startGroup(key: Int) = startReplaceableGroup(key)

/** Closes the current group: a node's when [isNode], else a replaceable group. */
fun Composer.endGroup(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** The composition locals in scope at this point of the composition. */
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** Whether the composer may skip this body (nothing it reads changed). */
fun Composer.isSkipping(): Boolean = skipping

/** Skips the rest of this group, keeping what it emitted before (when [isSkipping]). */
fun Composer.skipGroup() = skipToGroupEnd()
