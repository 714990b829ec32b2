/*
 * Renders outlined card content as a Compose three-argument function whose second argument is the
 * Composer and whose third holds the changed flags. The primary constructor is private, so kind
 * comes only from the two public constructors and is always 0 or 1, picked by argument order. Kind
 * 0 builds a full-width row node by hand with a weighted label and a trailing icon button. Kind 1
 * delegates to MenuSheetRows.menuSheetRow. Both kinds skip all work when the composer allows it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.ui.compose4

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import app.ui.compose5.modifierMaterializerOf
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import m0.c_2 as ComposeGroups
import app.ui.components2.DrawableIcon
import app.ui.components2.TitleContent
import app.ui.helpers.IconButtons
import app.ui.icons.IconCategory
import app.ui.labels.LabelLambda
import app.ui.lambdas2.ComposeVariants
import app.ui.theme.Spacing
import app.ui2.AppTheme
import app.ui2.MenuSheetRows
import com.google.android.gms.internal.measurement.z2_2
import app.ui.compose5.rowMeasurePolicy
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.node.ComposeUiNode

/**
 * Content of an outlined card: kind 0 shows a text row with a trailing icon button,
 * kind 1 shows a menu row with a text title.
 */
class OutlinedCardLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val onClick: Function0<Unit>,
    @JvmField val text: String,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Passing onClick first selects kind 1, the menu row.
     */
    constructor(onClick: Function0<Unit>, text: String) : this(1, onClick, text)

    constructor(text: String, onClick: Function0<Unit>) : this(0, onClick, text)

    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        when (kind) {
        0 -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            // When bit 0x10 is set, bit 0x01 is clear and the composer is skipping, the method
            // returns before any group or node is emitted.
            if ((changed and 0x11) == 16) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
            }
            val modifier = Modifier
            val rowModifier = modifier.fillMaxWidth(1.0f)
            val arrangement = Arrangement.SpaceBetween
            val alignment = Alignment.CenterVertically
            // The two replaceable groups opened here, and the reusable node started below, get no
            // explicit end call in this method before ComposeGroups.r runs after the children.
            composer.startReplaceableGroup(693286680)
            val measurePolicy = rowMeasurePolicy(arrangement, alignment, composer)
            composer.startReplaceableGroup(-1323940314)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val content = modifierMaterializerOf(rowModifier)
            // Inlined row layout node: create or reuse the node, then apply its properties
            composer.startReusableNode()
            // While inserting, the composer has no node for this slot yet and creates one from
            // ComposeUiNode.Constructor; on recomposition it reuses the existing node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The compound key hash is written only on first insertion or when the remembered
            // value differs from the current hash, which avoids rewriting it on every
            // recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                z2_2.n(keyHash, composer, keyHash, setKeyHash)
            }
            z2_2.o(0, content, SkippableUpdater(composer), composer, 2058660585)
            // A weight of 1 lets the label take all the width the icon button leaves over, and
            // ROW_TEXT_COLOR is ComposeLambda kind 5, the textPrimary variant.
            ComposeVariants.DEFAULT.labelText(text, with(RowScopeInstance) { modifier.weight(1.0f) }, null, ComposeLambda.ROW_TEXT_COLOR, null, composer, 0, 20)
            val iconModifier = modifier.padding(start = Spacing.medium)
            val accessibilityIcon = IconCategory.Accessibility
            val background = AppTheme.colors(composer).backgroundPrimary
            IconButtons.iconButton(2131231524, iconModifier, null, AppTheme.colors(composer).iconPrimary, background, 0.0f, onClick, composer, 0, 36)
            ComposeGroups.r(composer, false, true, false, false)
            return Unit
        }
        else -> {
            val composer = p1 as Composer
            val changed = (p2 as Number).toInt()
            if ((changed and 0x11) == 16) {
                if (composer.skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
            }
            // Kind 1 wraps the label in composableLambda with a fixed key and LabelLambda kind 0,
            // and shows the same drawable resource id as the icon button of kind 0.
            MenuSheetRows.menuSheetRow(
                Modifier.height(48.dp),
                TitleContent(composableLambda(composer, -374377448, true, LabelLambda(text, 0)), null), 2131231648, null,
                DrawableIcon(2131231524), onClick, composer, 390, 8)
            return Unit
        }
        }
    }
}
