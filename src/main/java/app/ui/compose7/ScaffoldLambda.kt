/*
 * Builds a full-size column layout node by hand. It opens the column's groups, then creates or
 * reuses the node and sets its measure policy, composition locals and key hash. It then fills the
 * node with a spacer as tall as the top status bar inset, the app scaffold with title, leading
 * icon and actions, and finally the optional content. Every start call must be matched by its end
 * call in reverse order, because the composer tracks groups and nodes as a stack.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose7

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import app.device.ui.DeviceSubtitleContent
import app.ui.compose5.columnMeasurePolicy
import app.layout.InsetsHolder
import app.ui.compose5.modifierMaterializerOf
import app.layout.SpacerLayout
import androidx.compose.ui.node.ComposeUiNode
import app.runtime.ComposableLambdas
import androidx.compose.runtime.Updater
import app.ui.actions.TopBarActionsLambda
import app.ui.icons.ClickableIconLambda
import app.ui2.AlignmentHelper
import app.ui2.Alignments
import app.ui2.AppScaffold
import com.google.android.gms.internal.measurement.z2_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height

/**
 * Column with a spacer of the status bar height, the app bar built from [title], [subtitle]
 * and the actions, followed by the optional [content].
 */
class ScaffoldLambda(
    val content: ((Composer, Int) -> Unit)?,
    val title: String,
    val subtitle: String,
    val leadingAction: () -> Unit,
    val enabled: Boolean,
    val trailingAction: () -> Unit,
    val expanded: Boolean,
    val actionIcon: () -> Unit,
) : (Composer, Int) -> Unit {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the whole
        // column is left as it was.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifierCompanion = Modifier
            val columnModifier = modifierCompanion.fillMaxSize(1.0f)
            composer.startReplaceableGroup(-483455358)
            val measurePolicy =
                columnMeasurePolicy(AlignmentHelper.columnArrangement, Alignments.columnAlignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(columnModifier)
            composer.startReusableNode()
            // On first composition a new node is created; on recomposition the node already at
            // this position is reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The call runs only while inserting, or when the value remembered at this slot
            // differs from compositeKeyHash.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                z2_2.n(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            z2_2.o(0, materializer, SkippableUpdater(composer), composer, 2058660585)
            // toDp treats the inset's top value as pixels, so the spacer height follows the screen
            // density.
            val density = composer.consume(LocalDensity)
            composer.startReplaceableGroup(-675090670)
            val insetsHolder = InsetsHolder.current(composer)
            composer.endReplaceableGroup()
            SpacerLayout.spacer(
                composer,
                modifierCompanion.height(
                    density.toDp(insetsHolder.statusBars.currentInsets().top),
                ),
            )
            // Each slot lambda is registered under a fixed key so it keeps its identity across
            // recompositions; the leading slot is a ClickableIconLambda with mode 8 bound to
            // leadingAction.
            AppScaffold(
                ComposableLambdas.composableLambda(composer, -2143865796, DeviceSubtitleContent(title, subtitle, 1)),
                ComposableLambdas.composableLambda(composer, -1430667877, ClickableIconLambda(leadingAction, 8)),
                ComposableLambdas.composableLambda(
                    composer,
                    -261139886,
                    TopBarActionsLambda(enabled, trailingAction, expanded, actionIcon),
                ),
                composer,
                438,
                0,
            )
            composer.startReplaceableGroup(2120542955)
            // A null content leaves this group empty, but the group is still opened and closed so
            // the group structure stays the same either way.
            content?.invoke(composer, 0)
            // The content group, the column content group, the node and the node group end here.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
