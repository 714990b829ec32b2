/*
 * Draws a clickable card row that shows a percentage as text followed by PercentCard.content, and
 * adds helpers for slicing TextFieldValue text around its selection and for tinting a drawable.
 * showPercentCard compares percent, onClick, total and enabled and skips when none of them
 * changed. Otherwise it picks colors by enabled and builds a modifier chain of fixed height,
 * rounded clip, background, click handler and padding. It then emits a row layout node by hand, in
 * a fixed order: measure policy, create or reuse the node, set policy and locals, key hash,
 * materialized modifier, then the children. A PercentCardRecompose block lets the runtime call it
 * again.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:JvmName("PercentCardUtils")

@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import app.ui.compose.ConditionalAction
import android.graphics.drawable.Drawable
import card.PercentCard
import androidx.core.graphics.drawable.DrawableCompat as DrawableTints
import androidx.compose.ui.graphics.RectangleShape
import m0.c_2 as ComposeGroups
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BasicText
import androidx.compose.ui.node.ComposeUiNode
import runtime.Composer
import androidx.compose.ui.Modifier
import runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import scopes.PercentCardRecompose
import androidx.compose.foundation.shape.RoundedCornerShape
import text.AnnotatedString
import text.TextStyle
import app.ui2.AppTheme
import app.ui2.block
import androidx.compose.ui.res.dimensionResource
import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory as TypesetLocals
import app.tokens.AppTypography as Typesets
import androidx.compose.ui.Alignment
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.compose.runtime.invokeComposableForResult
import ui.Alignments
import ui.ModifierCompanion

fun showPercentCard(percent: Int, total: Int, changed: Int, composer: Composer, onClick: () -> Unit, enabled: Boolean) {
    val impl = composer as Composer
    impl.startRestartGroup(2103066723) // Start restart group
    var realChanged = changed
    // Slots per argument: percent uses bits 1–2, onClick bits 4–5, total bits 7–8 and enabled bits
    // 10–11. Each slot gets its "changed" value only when the composer sees a difference.
    if ((changed and 6) == 0) realChanged = realChanged or (if (impl.changed(percent)) 4 else 2)
    if ((changed and 48) == 0) realChanged = realChanged or (if (impl.changedInstance(onClick)) 32 else 16)
    if ((changed and 384) == 0) realChanged = realChanged or (if (impl.changed(total)) 256 else 128)
    if ((changed and 3072) == 0) realChanged = realChanged or (if (impl.changed(enabled)) 2048 else 1024)
    // 1171 is odd and 1170 is even, so the body is skipped only when all four arguments read
    // "same" and recomposition was not forced.
    if ((realChanged and 1171) == 1170 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val backgroundColor = AppTheme.colors(impl).cardBackground
        
        // Each branch has its own replaceable group key, so switching enabled swaps groups instead
        // of reusing the other branch's slots.
        val textColor = if (enabled) {
            impl.startReplaceableGroup(323599727)
            val c = AppTheme.colors(impl).textEnabled
            impl.endReplaceableGroup()
            c
        } else {
            impl.startReplaceableGroup(323600719)
            val c = AppTheme.colors(impl).textDisabled
            impl.endReplaceableGroup()
            c
        }
        
        val modifierCompanion = Modifier
        // Height and corner radius come from dimension resources read inside the composition.
        var modifier = modifierCompanion.height(invokeComposableForResult(impl) { dimensionResource(2131165388) })
        modifier = modifier.clip(RoundedCornerShape(invokeComposableForResult(impl) { dimensionResource(2131166124) }))
        modifier = modifier.background(backgroundColor, RectangleShape)

        // The click action is remembered until onClick or enabled change
        impl.startReplaceableGroup(323610468)
        // ConditionalAction is rebuilt when the onClick slot reads 32 or the enabled slot reads
        // 2048, both of which mean changed. Otherwise the remembered action keeps its identity
        // across recompositions.
        val invalid = (realChanged and 112) == 32 || (realChanged and 7168) == 2048
        var action = impl.rememberedValue()
        if (invalid || action === Composer.Empty) {
            action = ConditionalAction(enabled, onClick, 10)
            impl.updateRememberedValue(action)
        }
        val clickAction = action as () -> Unit
        impl.endReplaceableGroup()
        
        var derivedModifier = modifier.clickable(onClick = clickAction)
        val paddingEnd = Dimens.cardPaddingEnd
        derivedModifier = derivedModifier.padding(start = Dimens.cardPaddingStart, end = paddingEnd)

        val rowAlignment = Alignment.CenterVertically
        val rowArrangement = Arrangement.Start

        impl.startReplaceableGroup(693286680)
        // The row places children from the start edge and centres them vertically.
        val rowMeasurePolicy = app.ui.compose5.rowMeasurePolicy(rowArrangement, rowAlignment, impl)

        impl.startReplaceableGroup(-1323940314)
        
        val currentCompositeKeyHash = impl.compoundKeyHash
        val localMap = impl.currentCompositionLocalMap
        
        val factory = ComposeUiNode.Constructor
        val materialized = modifierMaterializerOf(derivedModifier)
        impl.startReusableNode()
        
        // On first composition a new ComposeUiNode is created; later passes move to the existing
        // node instead.
        if (impl.inserting) {
            impl.createNode(factory)
        } else {
            impl.useNode()
        }
        
        Updater<ComposeUiNode>(impl).set(rowMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(impl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only when inserting, or when the remembered value differs from
        // the current hash.
        if (impl.inserting || impl.rememberedValue() != currentCompositeKeyHash) {
            com.google.android.gms.internal.measurement.z2_2.n(currentCompositeKeyHash, impl, currentCompositeKeyHash, setCompositeKeyHash)
        }

        com.google.android.gms.internal.measurement.z2_2.o(0, materialized, SkippableUpdater(impl), impl, 2058660585)
        
        val textModifier = modifierCompanion.padding(start = paddingEnd, end = 8.dp)
        // For a percent of 42 the text reads "42%". It is styled with body.medium from the
        // typesets composition local and coloured with the text color chosen above.
        BasicText.text("$percent%", textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((impl.consume(TypesetLocals.localTypesets) as Typesets).body.medium as TextStyle), impl, 0, 0, 65528)
        
        // Shifting the flags left by three and masking with 7280 keeps only the percent and total
        // slots at their new positions. For example, a percent "same" bit of 2 becomes 16 and
        // survives the mask.
        PercentCard.content(percent, total, (realChanged shl 3) and 7280, impl, null, null)
        ComposeGroups.r(impl, false, true, false, false)
    }

    val endScope = impl.endRestartGroup()
    if (endScope != null) {
        // Captures the original arguments and changed, not realChanged.
        endScope.block = PercentCardRecompose(percent, onClick, total, enabled, changed)
    }
}

/**
 * Using min and max makes a reversed selection give the same text: a selection from 5 back to 2
 * returns characters 2 to 4. A collapsed selection returns empty text.
 */
fun getSelectedText(value: TextFieldValue): AnnotatedString {
    val text = value.annotatedString
    val selection = value.selection
    return text.subSequence(selection.min, selection.max)
}

/**
 * The end is clamped to the text length: with length 10, selection end 8 and maxChars 5, the
 * result is characters 8 and 9.
 */
fun getTextAfterSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
    val text = value.annotatedString
    val selection = value.selection
    return text.subSequence(selection.max, Math.min(selection.max + maxChars, value.annotatedString.text.length))
}

/**
 * The start is clamped at 0: with selection start 3 and maxChars 5, the result is characters 0 to
 * 2.
 */
fun getTextBeforeSelection(value: TextFieldValue, maxChars: Int): AnnotatedString {
    val text = value.annotatedString
    val selection = value.selection
    return text.subSequence(Math.max(0, selection.min - maxChars), selection.min)
}

fun setDrawableTint(drawable: Drawable, tint: Int) {
    DrawableTints.setTint(drawable, tint)
}
