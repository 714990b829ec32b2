/*
 * Builds the energy comparison card, an update banner and a clickable scrim around the
 * similar-home-group content, and adds lookups that resolve types in Kotlin metadata protobuf
 * messages. ComparisonContent turns one ConsumptionComparison into a heading, an above-or-below
 * sentence and three position-matched chip series for own home, average and best. UpdateBanner
 * shows its image, hint, chips and button only while at least one of its three labels is non-null.
 * The lookup extensions return a type that a message stores either inline or as an id into the
 * shared TypeTable. The nullable lookups return null when neither form is set, and the others
 * throw.
 */
@file:JvmName("ComparisonComposables")

package app.ui.compose5

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import app.R
import app.ui2.ModalScrim
import app.chart.ChartDefaults
import app.energy6.ConsumptionComparison
import app.resource.colorResource
import app.resource.painterResource
import app.resource.stringResource
import app.text.TextTone
import app.text.styles.TextStyles
import app.tokens.AppShapes
import app.tokens.DarkSkapaColors
import app.tokens.Dimens
import app.ui.components.ContentSide
import app.ui.components.ItemSize
import app.ui.components.SizeVariant
import app.ui2.AppTheme
import app.ui2.IconTextButton
import ui.text.IconValue
import ui.text.StringValue
import ui.text.asStudioValue
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlin.math.ln
import kotlin.math.pow

/**
 * Renders the energy consumption comparison card.
 *
 * @param comparison Comparison details between the user's home and others.
 * @param onInformationClicked Triggered when the info icon is selected.
 */
@Composable
fun ComparisonContent(
    comparison: ConsumptionComparison,
    modifier: Modifier,
    onInformationClicked: () -> Unit
) {
    // A zero estimate for the user's home counts as unknown consumption, which hides the heading,
    // the percentage row and the chips.
    val myHome = comparison.myHomeEstimate
    val isUnknownConsumption = myHome == 0

    Box(modifier = modifier) {
        val isEstimate = comparison.isMyHomeAnEstimate
        // The minimum height keeps the card from collapsing to its padding when consumption is
        // unknown, and animateContentSize animates the change when the content appears or
        // disappears.
        var cardModifier = Modifier.fillMaxWidth().heightIn(min = Dimens.cardMinHeight).animateContentSize()
        // Leaves room above the card for the estimate badge
        if (isEstimate) {
            cardModifier = cardModifier.then(Modifier.padding(top = 4.dp))
        }
        Column(
            modifier = cardModifier
                .background(colorResource(2131099790), AppShapes.large)
                .padding(Dimens.spaceM),
            verticalArrangement = Arrangement.spacedBy(Dimens.spaceXs),
        ) {
            if (!isUnknownConsumption) {
                TextTone.Primary.HintText(
                    text = stringResource(R.string.consumption_calculation_title),
                    style = TextStyles.heading
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The percentage is passed as the format argument of whichever string
                    // aboveAverage selects; for example, aboveAverage true with percentage 12
                    // formats 12 into the "above" string.
                    val percentage = comparison.percentage
                    val comparisonAbove = comparison.aboveAverage
                    TextTone.Primary.PlaceholderText(
                        text =
                            if (comparisonAbove) {
                                stringResource(R.string.energy6_comparison_above, percentage)
                            } else {
                                stringResource(R.string.energy6_comparison_below, percentage)
                            },
                        style = TextStyles.bodyEmphasis
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Keying remember on the callback keeps the same click lambda across
                    // recompositions and replaces it only when a new onInformationClicked is
                    // passed.
                    val onInfoClick = remember(onInformationClicked) { { onInformationClicked() } }
                    SectionTitleText(
                        icon = 2131231835.asStudioValue<IconValue>(),
                        contentDescription = null,
                        modifier = Modifier.padding(start = Dimens.spaceXxs).clickable(onClick = onInfoClick),
                        tint = DarkSkapaColors.darkColors.iconSecondary
                    )
                }
            }
            if (!isUnknownConsumption) {
                // The labels, values and text lists are parallel: index 0 is the user's home, 1
                // the average and 2 the best home, and RenderLabelChips pairs them by position, so
                // all three must keep this order.
                val units =
                    listOf(
                        R.string.energy6_comparison_own_home,
                        R.string.energy6_comparison_average,
                        R.string.energy6_comparison_best
                    )
                        .map { it.asStudioValue<StringValue>() }

                // Estimates are converted to Float as chart values, while the text list below
                // keeps the integer form; for example, 320 with unit "kWh" gives the value 320f
                // and the text "320 kWh".
                val values =
                    listOf(
                        comparison.myHomeEstimate.toFloat(),
                        comparison.averageHomeEstimate.toFloat(),
                        comparison.bestHomeEstimate.toFloat()
                    )

                val unit = comparison.unit

                val text =
                    listOf(
                        "${comparison.myHomeEstimate} $unit",
                        "${comparison.averageHomeEstimate} $unit",
                        "${comparison.bestHomeEstimate} $unit"
                    )
                        .map { it.asStudioValue<StringValue>() }

                RenderLabelChips(units, values, text, Modifier.height(ChartDefaults.height))
            }
        }

        // The badge is declared after the Column inside the same Box, so it is drawn over the card
        // at the top end and sits partly in the 4 dp gap above the card.
        if (isEstimate) {
            TextTone.Primary.HintText(
                text = stringResource(R.string.energy6_comparison_hint_estimate_combined),
                modifier = Modifier
                    .padding(horizontal = Dimens.spaceS)
                    .align(Alignment.TopEnd)
                    .background(AppTheme.colors.surfaceVariant, AppShapes.pill)
                    .padding(horizontal = Dimens.spaceXs, vertical = Dimens.spaceXxs),
                style = TextStyles.label
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun UpdateBanner(
    firstColumn: String?,
    secondColumn: String?,
    thirdColumn: String?,
    modifier: Modifier,
    onUpdateClick: () -> Unit
) {
    // Null columns are dropped, so the input "A", null, "C" yields two chips in that order; with
    // all three null, only the empty styled background at its minimum height is shown.
    val labels = listOfNotNull(firstColumn, secondColumn, thirdColumn)
    val isEmpty = labels.isEmpty()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.cardMinHeight)
            .animateContentSize()
            .background(AppTheme.colors.surfaceVariant, AppShapes.large)
            .padding(Dimens.spaceS),
        verticalArrangement = Arrangement.spacedBy(Dimens.spaceS),
    ) {
        if (!isEmpty) {
            ContentImage(
                painter = painterResource(2131230943),
                contentDescription = null,
                modifier = Modifier.padding(vertical = Dimens.spaceM).align(Alignment.CenterHorizontally)
            )
        }

        if (!isEmpty) {
            TextTone.Secondary.PlaceholderText(
                text = stringResource(R.string.skapa_band_update_hint),
                style = TextStyles.bodySmall
            )
        }

        if (!isEmpty) {
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(Dimens.spaceS),
                verticalArrangement = Arrangement.Top
            ) {
                // The chips only display values; each gets a do-nothing click lambda that remember
                // keeps stable across recompositions.
                labels.forEach { value ->
                    app.ui2.ComposeHelpers.LabeledChipDefault(
                        label = value,
                        sizeVariant = SizeVariant.Small,
                        onClick = remember { {} },
                    )
                }
            }
        }

        if (!isEmpty) {
            IconTextButton(
                label = stringResource(R.string.skapa_band_update_action),
                size = ItemSize.Small,
                iconRes = 2131231070,
                iconSide = ContentSide.Trailing,
                onClick = onUpdateClick
            )
        }
    }
}

/**
 * Clickable surface showing the [similarHomeGroup].
 */
@Composable
fun SimilarHomeGroupButton(similarHomeGroup: List<Int>, onClick: () -> Unit) {
    val color: Color = AppTheme.colors.surface
    // The wrapped callback is remembered per onClick, so the scrim keeps the same lambda until a
    // different onClick is passed; the content receives onClick directly.
    val remembered = remember(onClick) { { onClick() } }
    app.ui2.DialogComposables.ModalScrim(
        color = color,
        onClick = remembered,
        content = { SimilarHomeGroupContent(similarHomeGroup = similarHomeGroup, onClick = onClick) },
    )
}

/**
 * Returns the expandedType of the given [metadata.proto.ProtoType],
 * or null if this type has no expanded type.
 */
fun ProtoBuf.TypeAlias.getExpandedType(typeTable: TypeTable): ProtoBuf.Type? {
    // The inline expandedType takes priority; only when it is absent does the lookup fall back to
    // resolving expandedTypeId through the type table.
    if (hasExpandedType()) {
        return expandedType
    }

    if (hasExpandedTypeId()) {
        return typeTable[expandedTypeId]
    }

    return null
}

/**
 * Returns the receiverType of the given [metadata.proto.ProtoFunction],
 * or null if this function has no receiverType.
 */
fun ProtoBuf.Function.getReceiverType(typeTable: TypeTable): ProtoBuf.Type? {
    // The receiver lookup follows the same order as getExpandedType, inline field first and table
    // id second, and returns null for functions with no receiver.
    if (hasReceiverType()) {
        return receiverType
    }

    if (hasReceiverTypeId()) {
        return typeTable[receiverTypeId]
    }

    return null
}

/**
 * Returns the returnType of the given [metadata.proto.ProtoFunction].
 */
fun ProtoBuf.Function.getFunctionReturnType(typeTable: TypeTable): ProtoBuf.Type {
    // Every function is expected to have a return type, so unlike the receiver lookup, finding
    // neither the inline type nor an id throws IllegalStateException instead of returning null.
    if (hasReturnType()) {
        return returnType
    }

    if (hasReturnTypeId()) {
        return typeTable[returnTypeId]
    }

    throw IllegalStateException("No returnType in ProtoBuf.Function")
}

/**
 * Returns the returnType of the given [metadata.proto.ProtoProperty].
 */
fun ProtoBuf.Property.getPropertyReturnType(typeTable: TypeTable): ProtoBuf.Type {
    // Properties resolve their return type the same way as functions, preferring the inline field
    // and throwing when neither the field nor an id is set.
    if (hasReturnType()) {
        return returnType
    }

    if (hasReturnTypeId()) {
        return typeTable[returnTypeId]
    }

    throw IllegalStateException("No returnType in ProtoBuf.Property")
}

/**
 * Returns the type of the given [metadata.proto.ProtoValueParameter].
 */
fun ProtoBuf.ValueParameter.getValueParameterType(typeTable: TypeTable): ProtoBuf.Type {
    // A value parameter's type resolves inline first and through typeId second, and the lookup
    // throws when neither is set, so callers can rely on a non-null result.
    if (hasType()) {
        return type
    }

    if (hasTypeId()) {
        return typeTable[typeId]
    }

    throw IllegalStateException("No type in ProtoBuf.ValueParameter")
}
