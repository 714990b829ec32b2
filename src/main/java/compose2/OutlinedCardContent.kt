/*
 * Draws one row inside a column-scoped card: a device icon, a weighted column with a title and
 * optional supporting text, and optional trailing content in a centred Box. It works directly
 * against the Compose runtime, opening groups and layout nodes for the Row, Column and Box and
 * closing each in reverse order. The selected flag drives the icon state and the colour of both
 * texts. Blank supporting text and null content leave their parts out.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package compose2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import app.ui.compose5.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import app.ui.compose5.rememberBoxMeasurePolicy
import app.ui.compose5.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.compose5.modifierMaterializerOf as materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import components.CardContainer
import deviceicon.DeviceIconUiState
import app.tokens.Dimens
import textstyle.FixedTextStyle
import textstyle.SelectionAwareColor
import typography.AppText
import typography.TextLayoutOptions
import app.ui2.AppTheme

/**
 * Every property is read during invoke. textAlign goes to the title's layout options, maxLines
 * goes to the supporting Text, and content, when set, is drawn with a BoxScope receiver.
 */
class OutlinedCardContent(
    val iconRes: Int,
    val selected: Boolean,
    val enabled: Boolean,
    val iconTint: Color,
    val content: ((BoxScope, Composer, Int) -> Unit)?,
    val textAlign: Int,
    val text: String,
    val supportingText: String?,
    val supportingTextColor: Color,
    val maxLines: Int,
    val titleStyle: TextStyle,
    val labelStyle: TextStyle,
    val borderColor: Color,
) : (ColumnScope, Composer, Int) -> Unit {

    /**
     * Skips only when bit 0x10 of changed is set, bit 0x01 is clear and the composer is skipping.
     * Example: changed 16 gives 16 and skips; 17 gives 17 and composes.
     */
    override fun invoke(`$this$OutlinedCardContainer`: ColumnScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Row holding the icon, the texts and the optional trailing content
            val rowModifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight()
            // Gaps of itemSpacing separate the icon, the text column and the trailing Box.
            val rowArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
            composer.startReplaceableGroup(693286680)
            // Children are centred vertically, so the icon and the trailing Box line up with the
            // middle of the text column whatever its height.
            val rowMeasurePolicy = rowMeasurePolicy(rowArrangement, Alignment.CenterVertically, composer)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = composer.compoundKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val nodeFactory = ComposeUiNode.Constructor
            val rowMaterializer = materializerOf(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(rowMeasurePolicy, setMeasurePolicy)
            val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(rowLocalMap, setCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                composer.updateRememberedValue(rowKeyHash)
                composer.apply(rowKeyHash, setCompositeKeyHash)
            }
            rowMaterializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val selected = this.selected
            CardContainer(
                DeviceIconUiState(iconRes, selected, enabled, null, false, false, 230),
                null, 0.0f, null, false, 0L, iconTint, composer, 0, 62,
            )

            // weight is a RowScope member, reached here through RowScopeInstance. Weight 1 gives
            // the text column all the width the icon and trailing Box leave.
            val columnModifier = with(RowScopeInstance) { Modifier.weight(1.0f) }
            composer.startReplaceableGroup(-483455358)
            val columnMeasurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer)
            composer.startReplaceableGroup(-1323940314)
            val columnKeyHash = composer.compoundKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnMaterializer = materializerOf(columnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnMeasurePolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocalMap, setCompositionLocals)
            if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                composer.updateRememberedValue(columnKeyHash)
                composer.apply(columnKeyHash, setCompositeKeyHash)
            }
            columnMaterializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            val layoutOptions = TextLayoutOptions(null, null, 0, textAlign, 447)
            val titleModifier = Modifier.fillMaxWidth(1.0f)
            // The title is drawn with labelStyle, while the supporting text further down uses
            // titleStyle.
            val titleTextStyle = FixedTextStyle(labelStyle, 2)
            // The title colour comes from borderColor together with selected.
            val titleColor = SelectionAwareColor(borderColor, 3, selected)
            AppText.Title(text, titleModifier, titleTextStyle, titleColor, layoutOptions, composer, 196656, 0)
            // This group is opened whether or not supporting text exists, so the slots that follow
            // keep the same position when the text appears or goes away.
            composer.startReplaceableGroup(656682495)
            val supportingText = this.supportingText
            // Null, empty and whitespace-only strings all skip the supporting line.
            if (supportingText != null && !supportingText.isBlank()) {
                composer.startReplaceableGroup(656688370)
                // When selected is true, the theme's deviceHighlight replaces supportingTextColor.
                val color = if (selected) AppTheme.colors(composer).deviceHighlight else supportingTextColor
                composer.endReplaceableGroup()
                // maxLines applies only to this supporting Text.
                Text(
                    supportingText, Modifier.fillMaxWidth(1.0f), color, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, maxLines, 0, null, titleStyle, composer, 48, 0, 57336,
                )
            }
            // Closes the optional-text group, then the Column's content group, node and two
            // groups.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Like the text group above, this group brackets the optional content, so its presence
            // does not shift later slots.
            composer.startReplaceableGroup(-588191805)
            val content = this.content
            if (content != null) {
                composer.startReplaceableGroup(733328855)
                // The Box centres its child, and a plain Modifier leaves the Box sized by that
                // child.
                val boxMeasurePolicy = rememberBoxMeasurePolicy(Alignment.Center, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = composer.compoundKeyHash
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxMaterializer = materializerOf(Modifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxMeasurePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(boxLocalMap, setCompositionLocals)
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.apply(boxKeyHash, setCompositeKeyHash)
                }
                boxMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // content draws inside the Box with BoxScopeInstance as its receiver.
                content(BoxScopeInstance, composer, 6)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            // Closes the content group, then the Row's content group, node and two groups,
            // matching the starts at the top of invoke.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
