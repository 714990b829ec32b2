@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

// The layout node's factory and setters, the node value setter and the group closer under the names ComposeLambdaWrapper
// reads them by on the shrunk helper objects it imports (nodes.NodeSetters, composition.CompositionOps,
// groups.GroupHelpers).

/** Creates a layout node (ComposeUiNode.Constructor). */
internal val nodes.NodeSetters.factory: () -> ComposeUiNode get() = ComposeUiNode.Constructor

/** Sets a layout node's measure policy. */
internal val nodes.NodeSetters.setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit get() = ComposeUiNode.SetMeasurePolicy

/** Sets the composition locals a layout node resolves. */
internal val nodes.NodeSetters.setLocalValues: ComposeUiNode.(CompositionLocalMap) -> Unit
    get() = ComposeUiNode.SetResolvedCompositionLocals

/** Sets a layout node's compound key hash. */
internal val nodes.NodeSetters.setCompositeKeyHash: ComposeUiNode.(Int) -> Unit get() = ComposeUiNode.SetCompositeKeyHash

/** Sets [value] on the layout node being composed through [setter] when it changed (Updater.set). */
internal fun <T> composition.CompositionOps.setNodeValue(composer: Composer, setter: ComposeUiNode.(T) -> Unit, value: T) =
    Updater<ComposeUiNode>(composer).set(value, setter)

/** Closes four levels from the innermost out, a node for each true flag (groups.GroupEnds.endGroups). */
internal fun groups.GroupHelpers.endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
    groups.GroupEnds.endGroups(composer, first, second, third, fourth)

/** The shape token [medium][app.tokens.AppShapes.medium] in the compiled form the editors read it (with the composer). */
@Suppress("UNUSED_PARAMETER")
internal fun app.tokens.AppShapes.medium(composer: Composer) = medium

/** The text resolved with the composition's resources (the post code hint's, the input's suggestions). */
@Suppress("UNUSED_PARAMETER")
internal fun ui.text.FormattedStringResource.resolve(composer: Composer, changed: Int): String =
    resolveWithResources(composer.consume(androidx.compose.ui.platform.LocalContext).resources)
