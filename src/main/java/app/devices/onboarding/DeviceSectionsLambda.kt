/*
 * Renders one of three Compose layouts, chosen by caseIndex, when called with a scope, a Composer
 * and a changed-flags number. Case 0 is a lazy-list item: two heading texts, one StyledTextLine
 * per FaqItem, then a card whose button runs onAction. Case 1 is a scrolling column with a
 * clickable title row and icon, a FlowRow of chips from SolarFeature labels, and several body and
 * rich-text paragraphs. Any other index builds a clickable InfoRow over a divided list of
 * ProductItem rows. Every case casts items to its own element type and first checks whether the
 * Composer may skip the work.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.onboarding

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.LogUtils
import app.device.model.ProductItem
import app.device.ui.ProductThumbnail
import app.device.ui.ProductTitle
import app.energy.SolarFeature
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.tokens.LocalTypesets
import components.StudioIcon
import app.ui.base.rememberStudioScrollState
import app.ui.base.withVerticalScroll
import app.ui.components.ButtonSize
import app.ui.components.SizeVariant
import app.ui.components2.DrawableIcon
import app.ui.components2.HeaderTextOnly
import app.ui.lambdas2.ComposeVariants
import app.ui2.AppTheme
import app.ui.studio.DividerHelper
import app.ui.studio.InfoRow
import app.ui.studio.ListItem
import app.ui.studio.StyledTextLine
import app.ui.studio.TagChip
import app.ui2.annotatedStringResource
import app.ui.studio.buildCard
import app.ui.studio.onItemClick
import androidx.compose.ui.res.stringResource
import app.ui.text.ColorResource
import ui.text.ColorValue
import app.ui.text.DualResource
import app.ui.text.DualValue
import app.ui.text.IconResource
import ui.text.IconValue
import app.ui.text.StudioValue
import app.ui.text.TextResource
import app.ui.text.TextValue
import app.ui.theme.ColorCategory
import kotlin.reflect.KClass
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.statusBarsPadding

/**
 * Every element of items must be of the type the chosen case casts it to (FaqItem, SolarFeature or
 * ProductItem), or the cast throws ClassCastException during composition.
 */
class DeviceSectionsLambda(
    val onAction: () -> Unit,
    val items: List<Any?>,
    val caseIndex: Int
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Takes items before onAction and always selects case 0, the FAQ layout.
     */
    constructor(items: List<Any?>, onAction: () -> Unit) : this(onAction, items, 0)

    @OptIn(ExperimentalLayoutApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Only 0 and 1 have their own branches; every other value, negative ones included, falls
        // to the product-list layout.
        when (caseIndex) {
            0 -> {
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val slotTableRecomposeScopeHash = p3 as Number
                // Nothing changed: skip recomposition.
                if (slotTableRecomposeScopeHash.toInt() and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Built once, outside the Column, and used as the Column's own modifier, so the
                // horizontal padding applies to all the content inside.
                val modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.large)
                invokeComposable(composer) { Column(modifier = modifier) {
                    val heading_textModifier = Modifier.padding(vertical = Dimens.medium)
                    Text(text = stringResource(2132019732), modifier = heading_textModifier, style = LocalTypesets.current.headings.small)
                    val subheading_textModifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = Dimens.small)
                    Text(text = stringResource(2132019730), modifier = subheading_textModifier, color = AppTheme.colors.secondaryText, style = LocalTypesets.current.body.regular)
                    // Each entry gets a line followed by a Spacer, so a Spacer also sits after the
                    // last entry; an empty list leaves only the headings and the card.
                    for (item2 in items) {
                        val faqItem = item2 as FaqItem
                        StyledTextLine(faqItem.iconResId, faqItem.title, faqItem.message, composer, 0)
                        Spacer(Modifier.height(Dimens.medium))
                    }
                    val card_titleRes = stringResource(2132020933)
                    val card_descriptionRes = stringResource(2132020932)
                    val card_buttonTextRes = stringResource(2132019220)
                    // Keyed on onAction, so the card gets a new click lambda only when a different
                    // onAction instance is passed in.
                    val card_onClick = remember(onAction) { { onAction() } }
                    buildCard(null, card_titleRes, card_descriptionRes, card_buttonTextRes, false, false, null, null, null, card_onClick, composer, 0, 497)
                } }
            }
            1 -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val slotTableRecomposeScopeHash = p3 as Number
                // Nothing changed: skip recomposition.
                if (slotTableRecomposeScopeHash.toInt() and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The padding, status-bar inset and vertical scroll all sit on this one Column,
                // and its children are centred and spaced by Dimens.medium.
                invokeComposable(composer) { Column(
                    modifier = Modifier.fillMaxWidth().padding(Dimens.large).statusBarsPadding()
                        .withVerticalScroll(rememberStudioScrollState(0, composer, 1)),
                    verticalArrangement = Arrangement.spacedBy(Dimens.medium),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The whole title row, not just the icon, runs onAction through onItemClick,
                    // with the handler remembered per onAction.
                    val header_onClick = remember(onAction) { { onAction() } }
                    Row(
                        modifier = Modifier.fillMaxWidth().onItemClick(header_onClick),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val sectionTitle_textRes = stringResource(2132020978)
                        ComposeVariants.primary.titleText(sectionTitle_textRes, null, null, null, null, composer, 0, 30)
                        // Wraps the drawable resource as an icon StudioValue.
                        val solarIcon_res: Int = 2131231151
                        val solarIcon_args = arrayOf<Any?>()
                        val solarIcon_value: IconValue
                        // The resource here is a plain Int, so the else branch runs; with
                        // IconValue as the target type, the when below yields an IconResource
                        // holding the same id.
                        if ((solarIcon_res as Any) is StudioValue) {
                            solarIcon_value = solarIcon_res as IconValue
                            LogUtils.warn("This value is already a StudioValue ", solarIcon_res, "STUDIO")
                        } else {
                            val solarIcon_type: KClass<*> = IconValue::class
                            // A target of the base StudioValue type is rejected, because the when
                            // can only build one of its concrete subtypes.
                            if (solarIcon_type == StudioValue::class) {
                                throw IllegalStateException("Unable to create for unknown child type, please specify your StudioValue Type")
                            }
                            val created: Any = when (solarIcon_type) {
                                IconValue::class -> IconResource(2131231151)
                                ColorValue::class -> ColorResource(2131231151)
                                // TextResource gets a zero-length copy of the argument array, so
                                // no format arguments go with the text.
                                TextValue::class -> TextResource(solarIcon_args.copyOf(0), 2131231151)
                                DualValue::class -> DualResource(2131231151, 2131231151)
                                else -> throw IllegalStateException("Nope")
                            }
                            solarIcon_value = created as IconValue
                        }
                        StudioIcon(solarIcon_value, null)
                    }
                    ComposeVariants.secondary.bodyText(stringResource(2132020977), Modifier.fillMaxWidth(), null, null, null, composer, 48, 28)
                    // Chips wrap onto further lines when the row is full, spaced horizontally by
                    // Dimens.medium.
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens.medium)) {
                        for (item2 in items) {
                            val solarItem = item2 as SolarFeature
                            // Each SolarFeature supplies only a string resource id; its text is
                            // resolved here for the chip label.
                            val label_textRes = stringResource(solarItem.labelRes)
                            val label_onClick = remember { {} }
                            TagChip(label_textRes, null, false, SizeVariant.Small, false, null, label_onClick, composer, 1575936, 54)
                        }
                    }
                    // Separates the title, description and chips from the paragraphs below.
                    DividerHelper.divide(composer, 0)
                    ComposeVariants.primary.bodyText(stringResource(2132020973), Modifier.fillMaxWidth(), null, null, null, composer, 48, 28)
                    ComposeVariants.secondary.richText(annotatedStringResource(2132020984), Modifier.fillMaxWidth(), null, null, null, composer, 48, 28)
                    ComposeVariants.secondary.richText(annotatedStringResource(2132020975), Modifier.fillMaxWidth(), null, null, null, composer, 48, 28)
                    ComposeVariants.secondary.richText(annotatedStringResource(2132020980), Modifier.fillMaxWidth(), null, null, null, composer, 48, 28)
                } }
            }
            else -> {
                val scope = p1 as ColumnScope
                val composer = p2 as Composer
                val slotTableRecomposeScopeHash = p3 as Number
                // Nothing changed: skip recomposition.
                if (slotTableRecomposeScopeHash.toInt() and 0x11 == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                invokeComposable(composer) { Column {
                    // Clicking anywhere on the padded InfoRow calls onAction directly, without a
                    // remembered wrapper.
                    val mobileFriendlyContent_modifier = Modifier.clickable(onClick = onAction).padding(Dimens.large)
                    val titleText = stringResource(2132017410)
                    val runtimeTextValue = HeaderTextOnly(titleText)
                    val compose2Variant = ColorCategory.Accessibility
                    val iconValue = DrawableIcon(2131231524)
                    InfoRow(mobileFriendlyContent_modifier, runtimeTextValue, null, ButtonSize.Small, iconValue, null, composer, 3456, 32)
                    // Thin divider drawn between the header row and the first product.
                    Divider(thickness = LayoutConstants.thin, color = AppTheme.colors.dividerColor)
                    for (item2 in items) {
                        val productItem = item2 as ProductItem
                        val size = ButtonSize.Small
                        // Title and thumbnail are passed as lambdas built from the same
                        // ProductItem.
                        ListItem({ ProductTitle(productItem) }, null, null, { ProductThumbnail(productItem) }, null, null, size, 0.0f, false, null, null, composer, 1575942, 6, 950)
                        // Dividers go only between items; the check uses equals, so any item equal
                        // to the last one also gets no divider. An empty list never reaches
                        // items.last().
                        if (item2 != items.last()) {
                            val modifier = Modifier.padding(horizontal = Dimens.large)
                            Divider(modifier = modifier)
                        }
                    }
                } }
            }
        }
    }
}
