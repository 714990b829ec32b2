/*
 * Holds two composable helpers, chosen by the variant field. Variant 0 lays out a full-width,
 * vertically centred row holding an icon and a text that takes the remaining width. Any other
 * variant works as a modifier transform: it adds a clickable with a remembered interaction source
 * and no indication, and returns the new modifier. The companion keeps one shared variant 0
 * instance.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.dashboard.home

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.painterResource
import app.ui.compose5.rowMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.measurement.z2_2
import app.tokens.Dimens
import app.tokens.LocalTypeset
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Updater

/**
 * Variant is the only state, so instances carry no captured values and can be shared freely.
 */
class StudioCardLambda(@JvmField val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(receiver: Any?, composer: Any?, flags: Any?): Any? {
        when (variant) {
            0 -> {
                // Card content: a row with an icon followed by a text
                val cardComposer = composer as Composer
                val changed = (flags as Number).toInt()
                // The row is skipped only when the masked flags equal exactly 16 and the composer
                // is skipping. For example, flags 0x10 skips and 0x11 runs the row.
                if (changed and 0x11 == 16 && (cardComposer as Composer).skipping) {
                    cardComposer.skipToGroupEnd()
                } else {
                    val rowModifier = Modifier.fillMaxWidth(1.0f)
                    val verticalAlignment = Alignment.CenterVertically
                    val impl = cardComposer as Composer
                    impl.startReplaceableGroup(693286680)
                    // Arrangement.Start packs the icon and text from the start edge, and
                    // CenterVertically centres them on the row's cross axis.
                    val measurePolicy = rowMeasurePolicy(Arrangement.Start, verticalAlignment, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val materializer = materializerOf(rowModifier)
                    impl.startReusableNode()
                    // A new ComposeUiNode is created only while the composer is inserting, as on
                    // first composition. Later passes reuse the node already in the tree.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    // Updater.set writes the measure policy and composition locals to the node
                    // only when they differ from the recorded values or the node is new.
                    Updater<ComposeUiNode>(impl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The compound key hash is written only for a new node or when the remembered
                    // hash differs from the current one.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        z2_2.n(keyHash, impl, keyHash, setKeyHash)
                    }
                    z2_2.o(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                    // A null content description gives the icon no accessibility label.
                    invokeComposable(impl) { Icon(painterResource(2131232013), null) }
                    // Weight 1 gives the text all width left after the icon. For example, in a
                    // 300-wide row with a 24-wide icon the text gets 276, and the start padding of
                    // iconTextGap is taken from inside that share.
                    invokeComposable(impl) { Text(modifier =
                        (with(RowScopeInstance) {
                                Modifier.padding(start = Dimens.iconTextGap).weight(
                                1.0f
                            ) }).fillMaxWidth(1.0f),
                        text = impl.consume(LocalContext).getString(2132017545),
                        style = impl.consume(LocalTypeset).text.body,
                    ) }
                    m0.c_2.r(impl, false, true, false, false)
                }
                return Unit
            }
            else -> {
                // Makes the modifier clickable with a remembered interaction source
                val modifier = receiver as Modifier
                val impl = (composer as Composer) as Composer
                val remembered = m0.c_2.n(impl, 1617534600, -1821583054)
                // A stored interaction source is reused across recompositions. Only when the slot
                // is still Composer.Empty is the value from p used instead.
                val interactionSource = (if (remembered === Composer.Empty) m0.c_2.p(impl) else remembered) as MutableInteractionSource
                impl.endReplaceableGroup()
                // With indication null a press shows no visual ripple or highlight. A fresh
                // ComposedClickAction is created on every invocation.
                val clickableModifier = modifier.clickable(interactionSource = interactionSource, indication = null, onClick = ComposedClickAction())
                impl.endReplaceableGroup()
                return clickableModifier
            }
        }
    }

    /**
     * ROW_CONTENT lets every caller reuse one variant 0 instance instead of allocating a new one.
     */
    companion object {
        @JvmField
        val ROW_CONTENT = StudioCardLambda(0)
    }
}
