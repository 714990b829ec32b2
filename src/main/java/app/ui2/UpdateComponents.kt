/*
 * Builds Jetpack Compose UI pieces for the update and consumption screens, with no state kept
 * between calls apart from the bottom sheet state that Compose remembers. The update card appears
 * only when at least one option string is non-null, and only its button reports clicks back to the
 * caller. ConsumptionContent reorders its arguments and hands off to showStateScaffold, which puts
 * ComposableContent under a top bar. The category bars scale each bar against the largest value,
 * and the dismissible dialog and the DorviTec banner pass their inputs on to helpers in other
 * objects.
 */
package app.ui2

import com.selravik.system2.R
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.consumption.BottomSheetContent
import app.consumption.ConsumptionCategoryModel
import app.consumption.ConsumptionSlots
import app.consumption.ConsumptionState
import app.consumption.ConsumptionTopBar
import app.consumption.SensorConfigEvents
import app.device3.DorviTecState
import app.device3.DorviTecViewModel
import app.studio.TopBarConfig
import app.studio.TopBarLayout
import app.tokens.AppShapes
import app.tokens.Dimens
import app.ui.components.ItemSize
import app.ui.components.SizeVariant
import app.ui.compose5.DialogComponents
import app.ui.lambdas2.ComposeVariants
import app.ui.layout.ContentSide

object UpdateComponents {
    /**
     * [showUpdateOptions] with every argument given, under the JVM name the compiled restart lambda
     * (app.consumption.ComposableAction) calls it by.
     */
    @JvmStatic
    @Composable
    @JvmName("showUpdateOptions")
    fun showUpdateOptionsAllArgs(
        firstOption: String?,
        secondOption: String?,
        thirdOption: String?,
        modifier: Modifier,
        onUpdateClick: () -> Unit
    ) = showUpdateOptions(firstOption, secondOption, thirdOption, modifier, onUpdateClick)

    /**
     * Draws a card listing the given update options as chips, with a button that triggers
     * onUpdateClick.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun showUpdateOptions(
        firstOption: String?,
        secondOption: String?,
        thirdOption: String?,
        modifier: Modifier = Modifier,
        onUpdateClick: () -> Unit
    ) {
        // Drops the nulls but keeps the order and any duplicates, so (null, "A", "A") gives ["A",
        // "A"].
        val options = listOfNotNull(firstOption, secondOption, thirdOption)
        // When all three options are null, nothing is emitted at all, so there is no empty card
        // and no update button.
        if (options.isNotEmpty()) {
            // animateContentSize comes before background and padding, so a change in chip count
            // animates the whole card, and the padding falls inside the coloured shape.
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .heightIn(min = Dimens.XXLarge)
                    .animateContentSize()
                    .background(AppTheme.colors.cardBackground, AppShapes.Large)
                    .padding(Dimens.Medium),
                verticalArrangement = Arrangement.spacedBy(Dimens.Medium)
            ) {
                // This image is decorative: a null contentDescription makes accessibility services
                // skip it.
                Image(
                    painter = painterResource(2131230943),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(vertical = Dimens.Large)
                        .align(Alignment.CenterHorizontally)
                )
                // Fixed heading text; the option names only appear in the chips below.
                ComposeVariants.Heading.labelText(
                    text = stringResource(R.string.updates_available),
                    variant = ConsumptionSlots.HeadingTrailing
                )
                // FlowRow wraps the chips onto further lines once they no longer fit the card
                // width.
                FlowRow(horizontalArrangement = Arrangement.spacedBy(Dimens.Medium)) {
                    // The chips only display the options, since their onClick does nothing;
                    // onUpdateClick is reached only through the button.
                    options.forEach { option ->
                        Chips.TextChip(
                            text = option,
                            size = SizeVariant.Small,
                            onClick = {}
                        )
                    }
                }
                // The icon sits after the text because of ContentSide.Trailing.
                ChipButtons.IconTextButton(
                    text = stringResource(R.string.shared_chip_update),
                    size = ItemSize.Small,
                    icon = 2131231070,
                    contentSide = ContentSide.Trailing,
                    onClick = onUpdateClick
                )
            }
        }
    }

    /**
     * Lays out the consumption screen: a top bar holding ConsumptionTopBar wired to events, above
     * ComposableContent.
     */
    @Composable
    fun showStateScaffold(
        state: ConsumptionState,
        events: SensorConfigEvents
    ) {
        // The content padding adds an XXLarge bottom gap to Medium padding on both horizontal
        // sides.
        TopBarLayout.TopBarWithContent(
            barContent = TopBarConfig({ ConsumptionTopBar(events) }, 3),
            contentPadding = PaddingValues(bottom = Dimens.XXLarge) + PaddingValues(horizontal = Dimens.Medium),
            content = {
                ComposableContent(state = state, events = events)
            }
        )
    }

    /**
     * Draws one row per category: an icon, the name and value over a horizontal bar, and the
     * percentage.
     */
    @Composable
    @JvmStatic
    fun showCategoryBars(categories: List<ConsumptionCategoryModel>) {
        // An empty list gives 0 here, and then no rows are drawn. For values 50 and 200, maxValue
        // is 200.
        val maxValue = categories.maxOfOrNull { it.value } ?: 0
        for (category in categories) {
            category.value
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            categories.forEach { category ->
                val widthFraction = if (maxValue > 0) {
                    category.value.toFloat() / maxValue
                } else 0.0f
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = Dimens.XSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(category.iconResId),
                        contentDescription = null
                    )
                    // weight(1f) gives this column whatever width the icon and the percentage text
                    // leave over.
                    Column(
                        modifier = Modifier
                            .weight(1.0f)
                            .padding(start = Dimens.XSmall, end = Dimens.XSmall)
                    ) {
                        // The value is put into the bytes-unit format string.
                        val valueText = stringResource(R.string.app_value_with_bytes_unit, category.value)
                        val nameText = stringResource(category.nameResId)
                        ComposeVariants.Body.bodyText("$nameText $valueText")
                        // Track in a faded tint, filled proportionally to the largest category
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(Dimens.Small)
                                .padding(top = Dimens.XXSmall)
                                .background(
                                    category.color.toColor().copy(alpha = category.trackAlpha),
                                    AppShapes.ExtraSmall
                                )
                        ) {
                            // The filled part takes widthFraction of the track's width, so 0.25
                            // fills a quarter and 0 shows only the faded track.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth(widthFraction)
                                    .height(Dimens.Small)
                                    .background(category.color.toColor(), AppShapes.ExtraSmall)
                            )
                        }
                    }
                    // The percentage comes straight from the model rather than from widthFraction,
                    // so it can differ from the bar length.
                    ComposeVariants.Body.bodyText("${category.percentage}%")
                }
            }
        }
    }

    /**
     * Shows a modal bottom sheet holding the TOP_BAR content, and it closes through
     * onDismissRequest.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun showDismissibleDialog(onDismissRequest: () -> Unit) {
        // skipPartiallyExpanded = true opens the sheet fully expanded, with no half-height stop.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        // visible is always true here, so the sheet shows for as long as the caller keeps
        // composing this function, and the caller's onDismissRequest decides when to stop.
        DialogComponents.showModalDialog(
            visible = true,
            onDismissRequest = onDismissRequest,
            sheetState = sheetState,
            contentPadding = PaddingValues(top = Dimens.Medium, bottom = Dimens.Medium),
            verticalArrangement = Arrangement.spacedBy(Dimens.XSmall),
            content = BottomSheetContent.TOP_BAR
        )
    }

    /**
     * Passes the DorviTec state and view model to DorviTecComponents.StateBanner without changing
     * them.
     */
    @Composable
    @JvmStatic
    fun showStateContent(state: DorviTecState, viewModel: DorviTecViewModel) {
        DorviTecComponents.StateBanner(state, viewModel)
    }

    /**
     * The consumption screen as the Java restart lambda calls it (DashboardContentLambda kind 9: the
     * events first, then the state): [showStateScaffold].
     */
    @Composable
    @JvmStatic
    fun ConsumptionContent(events: SensorConfigEvents, state: ConsumptionState) = showStateScaffold(state, events)

    /**
     * Fills the content slot of showStateScaffold and is drawn inside that function's content
     * padding.
     */
    @Composable
    private fun ComposableContent(state: ConsumptionState, events: SensorConfigEvents) {
        Column {
            Row {
                Box { }
            }
        }
    }
}
