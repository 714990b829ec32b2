/*
 * Emits one full-width row: a weighted icon-text button showing the label and the checked state,
 * then, when showTerms is set, an action button that opens the terms. The row's layout node is
 * built inline through nested replaceable groups, a reusable node and updaters for the measure
 * policy, composition locals and key hash. Every start call must be matched by an end call in
 * reverse order, or the composition's group structure breaks. Both click callbacks are remembered
 * and rebuilt only when their keys change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.region

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import app.ui2.ChipButtons
import app.ui2.IconTextButton
import app.ui2.DorviTecComponents
import icons.IconStyle
import layout.Arrangement
import layout.RowScopeInstance
import app.ui.compose5.rowMeasurePolicy
import app.ui.compose5.modifierMaterializerOf
import node.ComposeUiNode
import androidx.compose.runtime.Composer
import runtime.SkippableUpdater
import androidx.compose.runtime.State
import runtime.Updater
import app.tokens.Dimens
import ui.Alignment
import androidx.compose.ui.Modifier

class TermsContent(
    private val label: String,
    private val listener: RegionListener,
    private val kind: Int,
    private val showTerms: Boolean,
    private val checkedState: State<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        val composer = p0
        // The low two flag bits equal 2 only when the inputs are marked unchanged: p1 = 2 skips
        // while the composer is skipping, and p1 = 3 always recomposes.
        if ((p1 and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        val modifier = Modifier
        val spacing = Dimens.itemSpacing
        // With two positional values, padding applies horizontalPadding on the sides and
        // itemSpacing on top and bottom.
        val column = modifier.fillMaxWidth(1f).padding(Dimens.horizontalPadding, spacing)
        // Children are separated by itemSpacing and centered horizontally as a group.
        val arrangement = Arrangement.spacedBy(spacing, Alignment.CenterHorizontally)

        // Row container
        composer.startReplaceableGroup(693286680)
        // The row measure policy aligns children to the top.
        val measurePolicy = rowMeasurePolicy(arrangement, Alignment.Top, composer)
        // Layout node
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val factory = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(column)
        // A node already in the slot table is reused on recomposition, and a new one is created
        // only while inserting.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on first insertion or when it differs from the remembered value,
        // so unchanged recompositions skip the update.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setKeyHash)
        }
        // The materializer applies the modifier chain built above to the node.
        materializer.invoke(SkippableUpdater(composer), composer, 0)
        // Row content
        composer.startReplaceableGroup(2058660585)

        val value = checkedState.value
        // The weight lets the chip take all width left after the optional action button.
        val checkBoxModifier = with(RowScopeInstance) { modifier.weight(1f) }

        composer.startReplaceableGroup(8664886)
        val listenerChanged = composer.changed(listener)
        val index = kind
        // Both the listener and the kind act as keys, so a change in either rebuilds the
        // ActionCallback.
        val keysChanged = listenerChanged or composer.changed(index)
        var iconTextButtonCallback = composer.rememberedValue()
        val empty = Composer.Empty
        // Composer.Empty means nothing has been remembered at this slot yet, as on the first
        // composition.
        if (keysChanged || iconTextButtonCallback === empty) {
            iconTextButtonCallback = ActionCallback(index, 0, listener)
            composer.updateRememberedValue(iconTextButtonCallback)
        }
        @Suppress("UNCHECKED_CAST")
        val onClick = iconTextButtonCallback as () -> Unit
        composer.endReplaceableGroup()
        ChipButtons.IconTextButton(
            label,
            checkBoxModifier,
            value,
            null,
            null,
            false,
            null,
            null,
            null,
            onClick,
            composer,
            0,
            504
        )

        composer.startReplaceableGroup(8667502)
        // This wrapper group keeps the slot table shape stable when showTerms flips between
        // compositions.
        if (showTerms) {
            val style = IconStyle
            composer.startReplaceableGroup(8676505)
            val changed = composer.changed(listener)
            var iconModifier = composer.rememberedValue()
            if (changed || iconModifier === empty) {
                // Kind 0 of TermsActionReference calls openTermAndConditions on the listener, and
                // only a changed listener builds a new instance.
                iconModifier = TermsActionReference(
                    0,
                    listener,
                    RegionListener::class.java,
                    "openTermAndConditions",
                    "openTermAndConditions()V",
                    0,
                    0
                )
                composer.updateRememberedValue(iconModifier)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            DorviTecComponents.ActionButton(
                2131232362,
                null,
                null,
                false,
                style,
                null,
                null,
                false,
                iconModifier as () -> Unit,
                composer,
                48,
                236
            )
        }
        // These lines close, in order, the conditional group, the row content group, the node, the
        // layout group and the row group.
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }
}
