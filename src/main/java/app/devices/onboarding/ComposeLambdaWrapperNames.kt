@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.onboarding

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp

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

/** SizeKt's fillMaxHeight under its shrunk name (the name and label editors' background column). */
internal fun androidx.compose.foundation.layout.c_2.c(modifier: androidx.compose.ui.Modifier, fraction: Float) =
    modifier.fillMaxHeight(fraction)

/** PaddingKt's padding(start, top, end, bottom) with only the bottom given (mask 7: the other sides keep 0). */
@Suppress("UNUSED_PARAMETER")
internal fun androidx.compose.foundation.layout.a_2.o(
    modifier: androidx.compose.ui.Modifier, start: Float, top: Float, end: Float, bottom: androidx.compose.ui.unit.Dp,
    defaults: Int,
) = modifier.padding(start.dp, top.dp, end.dp, bottom)

/** The shape token [medium][app.tokens.AppShapes.medium] in the compiled form the editors read it (with the composer). */
@Suppress("UNUSED_PARAMETER")
internal fun app.tokens.AppShapes.medium(composer: Composer) = medium

/** The text resolved with the composition's resources (the post code hint's, the input's suggestions). */
@Suppress("UNUSED_PARAMETER")
internal fun ui.text.FormattedStringResource.resolve(composer: Composer, changed: Int): String =
    resolveWithResources(composer.consume(androidx.compose.ui.platform.LocalContext).resources)

/** BoxScope's instance under its shrunk field name (b_2.a), as the page column aligns itself in its box. */
internal val androidx.compose.foundation.layout.BoxScopeInstance.a: androidx.compose.foundation.layout.BoxScopeInstance get() = this

/** BoxScope.align under its shrunk name: [modifier] placed at [alignment] in the enclosing box. */
internal fun androidx.compose.foundation.layout.BoxScopeInstance.a(
    modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment,
): androidx.compose.ui.Modifier = with(this) { modifier.align(alignment) }

/** SizeKt's size with the size as a number of dp (DimenResources.dimen's form), as the editors' icon box sizes itself. */
internal fun androidx.compose.foundation.layout.c_2.n(modifier: androidx.compose.ui.Modifier, size: Float) =
    modifier.size(size.dp)
