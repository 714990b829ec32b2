/*
 * Supplies the fixed header pieces of the doorstep list as lazy-item content, one behaviour per
 * id. Id 0 lays out a full-width column holding a heading, a spacer and a description in the
 * theme's subtle text colour. Ids 1 and 3 each show one body-styled string with bottom padding,
 * and id 2 is a section-height spacer. All texts come from string resources, with styles read from
 * the localTypesets composition local. The companion keeps one shared instance per id, which works
 * because an instance holds nothing but its id.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.doorstep

import app.tokens.Dimens
import app.tokens.SkapaTypesetFactory
import app.ui.compose5.composeText
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import app.ui2.AppTheme
import P5.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.compose5.columnMeasurePolicy
import com.google.android.gms.internal.measurement.z2_2
import layout.Spacers
import app.ui.compose5.modifierMaterializerOf

class DoorstepItemContent(val id: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        lazyItem: LazyItemScope,
        composer: Composer,
        i: Int
    ) {
        when (id) {
            // With i = 16 and a skipping composer the whole column is skipped; with i = 0 or 17
            // the mask gives 0 or 17 and the column is rebuilt.
            0 -> {
                // Skip when the arguments are unchanged and the composer allows skipping
                if ((i and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = Modifier
                    // fillMaxWidth comes first, so the bottom padding sits inside the full-width
                    // bounds rather than adding to them.
                    val modifier = base.fillMaxWidth(1.0f).padding(bottom = Dimens.headerBottomPadding)
                    val composer2 = composer
                    composer2.startReplaceableGroup(-483455358)
                    // Top arrangement and Start alignment stack the three children from the
                    // top-left, with no gaps other than the explicit spacer.
                    val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer2)
                    composer2.startReplaceableGroup(-1323940314)
                    val hash = composer2.compoundKeyHash
                    val localMap = composer2.currentCompositionLocalMap
                    val factory = ComposeUiNode.Constructor
                    val content = modifierMaterializerOf(modifier)
                    composer2.startReusableNode()
                    // Create the layout node on first composition, reuse it afterwards
                    if (composer2.inserting) {
                        composer2.createNode(factory)
                    } else {
                        composer2.useNode()
                    }
                    Updater<ComposeUiNode>(composer2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setHash = ComposeUiNode.SetCompositeKeyHash
                    // z2_2.n gets the key hash only for a new node or when rememberedValue differs
                    // from compoundKeyHash, so on a reused node with an unchanged stored value
                    // that call is skipped.
                    if (composer2.inserting || composer2.rememberedValue() != hash) {
                        z2_2.n(hash, composer2, hash, setHash)
                    }
                    z2_2.o(0, content, SkippableUpdater(composer2), composer2, 2058660585)
                    // Texts are resource ids resolved by stringResource, so changes to wording and
                    // translations belong in the resources.
                    val title = stringResource(composer2, 2132018814)
                    val typesets = SkapaTypesetFactory.localTypesets
                    composeText(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer2.consume(typesets).styles.heading,
                        composer2, 0, 0, 65534
                    )
                    Spacers.spacer(composer2, base.height(Dimens.itemSpacing))
                    val description = stringResource(composer2, 2132018812)
                    val bodyStyles = composer2.consume(typesets).bodyStyles
                    // Unlike the title, this call passes a colour in the third slot and a
                    // different final integer, and it takes its style from bodyStyles.regular
                    // instead of styles.heading.
                    composeText(
                        description, null, AppTheme.colors(composer2).subtleTextColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        bodyStyles.regular,
                        composer2, 0, 0, 65530
                    )
                    m0.c_2.r(composer2, false, true, false, false)
                }
            }
            1 -> {
                if ((i and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding is the only modifier, so the text keeps its own width; only the
                    // resource id differs from the else branch.
                    val modifier = Modifier.padding(bottom = Dimens.itemSpacing)
                    val text = stringResource(composer, 2132017594)
                    val typesets = SkapaTypesetFactory.localTypesets
                    composeText(
                        text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(typesets).styles.body,
                        composer, 0, 0, 65532
                    )
                }
            }
            2 -> {
                if ((i and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Separates sections by Dimens.sectionSpacing and draws nothing else.
                    Spacers.spacer(composer, Modifier.height(Dimens.sectionSpacing))
                }
            }
            else -> {
                if ((i and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = Modifier.padding(bottom = Dimens.itemSpacing)
                    val text = stringResource(composer, 2132017977)
                    val typesets = SkapaTypesetFactory.localTypesets
                    composeText(
                        text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer.consume(typesets).styles.body,
                        composer, 0, 0, 65532
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val TITLE_COLUMN = DoorstepItemContent(0)

        @JvmField
        val FIRST_LABEL = DoorstepItemContent(1)

        @JvmField
        val SPACER = DoorstepItemContent(2)

        @JvmField
        val SECOND_LABEL = DoorstepItemContent(3)
    }
}
