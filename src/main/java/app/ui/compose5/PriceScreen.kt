/*
 * Renders an electricity price screen in Compose from a chart state and an energy prices view
 * model. PriceScreenContent takes a ChartState that has already been read and stacks its sections
 * in one column. It builds a single GraphVisuals value that both the graph and the colour key
 * read, so the key matches the drawn series. PriceContent reads the view model's state itself and
 * shows only the graph and key, using visuals supplied by its caller. In both functions, user
 * actions go back only through view model method references for range shifting, tap refresh and
 * cursor selection.
 */
@file:JvmName("PriceScreen")

package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.energy.chart.ChartDefaults
import app.energy.chart.ChartState
import app.energy.chart.EnergyPricesViewModel
import app.energy.chart.GraphVisuals
import app.tokens.Dimens
import app.ui2.TextVariant as ComposeVariants
import app.ui2.AppTheme
import app.ui2.getThemeColor
import app.ui2.stringResource
import java.security.SecureRandom
import java.util.Random

/**
 * Electricity prices screen.
 *
 * Layout (top-to-bottom):
 * 1. Shift navigation (date range with prev/next)
 * 2. Spot price row
 * 3. Energy prices graph
 * 4. Status labels
 * 5. Color key
 * 6. Price summary
 * 7. Info texts
 */
@Composable
fun PriceScreenContent(
    state: ChartState,
    viewModel: EnergyPricesViewModel
) {
    // Built inside the composable, so it is recreated on each recomposition and picks up the
    // current AppTheme and getThemeColor values. Each series is a list of Float-to-colour pairs.
    // The same object is passed to GraphContent and ShowColorGroups, so the colour key always
    // shows exactly the colours the graph was given.
    val graphVisuals = GraphVisuals(
        positive = listOf(
            0f to AppTheme.colors.primaryColor,
            1f to AppTheme.colors.primaryColor
        ),
        negative = listOf(
            0.1926f to getThemeColor(2131099784),
            0.7653f to getThemeColor(2131099785),
            1f to getThemeColor(2131099786)
        ),
        virtual = listOf(
            0f to AppTheme.colors.secondaryColor,
            0.8f to AppTheme.colors.secondaryColor,
            1f to AppTheme.colors.tertiaryColor
        ),
        preliminary = listOf(
            0.1926f to getThemeColor(2131099787),
            0.7653f to getThemeColor(2131099788),
            1f to getThemeColor(2131099789)
        ),
        selection = listOf(
            0f to AppTheme.colors.selectionColor,
            1f to AppTheme.colors.selectionColor
        )
    )

    // Main content
    Column(modifier = Modifier.fillMaxWidth()) {

        // 1. Date shift navigation
        ShiftNavigation(
            null,
            dateTitle = state.dateTitle,
            timeTitle = state.timeTitle,
            startText = state.startText,
            isLeftEnabled = state.olderDateRangeAvailable,
            isRightEnabled = state.newerDateRangeAvailable,
            onLeftClick = viewModel::showOlderDateRange,
            onRightClick = viewModel::showNewerDateRange
        )

        // 2. Spot price row
        SpotPriceRow(
            currentSpotPrice = state.currentSpotPrice,
            clickedSpotPrice = state.clickedSpotPrice,
            peakVisibility = state.peakVisibility,
            isEnabled = state.isEnabled,
            hasError = state.hasError,
            onLeftClick = null
        )

        // 3. Energy prices graph
        GraphContent(
            graph = state.graph,
            isEnabled = state.isEnabled,
            hasError = state.hasError,
            hasLegend = state.hasLegend,
            peakVisibility = state.peakVisibility,
            graphVisuals = graphVisuals,
            dataStart = state.dataStart,
            dataEnd = state.dataEnd,
            currentSpotPrice = state.currentSpotPrice,
            clickedSpotPrice = state.clickedSpotPrice,
            onGraphTapped = viewModel::refreshData,
            onCursorChanged = viewModel::selectSpotPrice
        )

        // 4. Status labels
        StatusLabels(
            statusLabel = state.timeTitle,
            statusDate = state.startText
        )

        // 5. Color key
        ShowColorGroups(
            graphVisuals = graphVisuals,
            modifier = Modifier
                .padding(top = Dimens.horizontalSpacing)
        )

        // 6. Price summary
        PriceSection(
            isEnabled = state.isEnabled,
            showWarning = state.hasError,
            warningText = state.warningText,
            minPrice = state.minPrice,
            maxPrice = state.maxPrice,
            avgPrice = state.avgPrice,
            modifier = Modifier
                .padding(top = Dimens.verticalSpacing)
                .padding(horizontal = Dimens.horizontalSpacing)
        )

        // 7. Info texts
        Column(
            modifier = Modifier
                .padding(horizontal = Dimens.horizontalSpacing)
                .padding(top = Dimens.sectionSpacing),
            verticalArrangement = Arrangement.spacedBy(Dimens.verticalSpacing)
        ) {
            // The three info texts are looked up by string resource id through stringResource at
            // composition time. The enclosing column separates them by Dimens.verticalSpacing
            // through verticalArrangement rather than by per-item padding.
            ComposeVariants.Primary.Label(stringResource(2132020683))
            ComposeVariants.Secondary.Label(stringResource(2132020682))
            // Only this third text carries an icon, the shared ChartDefaults.hintIcon, so it
            // renders as a hint rather than a plain label.
            ComposeVariants.Secondary.Hint(
                stringResource(2132019677),
                icon = ChartDefaults.hintIcon
            )
        }

        // Bottom spacing
        Spacer(
            modifier = Modifier
                .size(Dimens.edgeSpacing)
        )
    }
}

/**
 * The prices graph drawn in given colours (DashboardContentLambda kind 25): the view model's price
 * chart as it changes, its series in [graphVisuals], taps and cursor moves going to the view model,
 * and the colour key of the same [graphVisuals] under it.
 */
@Composable
fun PriceContent(viewModel: EnergyPricesViewModel, graphVisuals: GraphVisuals) {
    // collectAsState subscribes to the view model's state while this composable is in composition.
    // Reading .value makes each new emission recompose the function with the latest chart state,
    // unlike PriceScreenContent, which relies on its caller to pass a fresh state.
    val state = viewModel.state.collectAsState().value
    Column(modifier = Modifier.fillMaxWidth()) {
        // This uses the same argument mapping as the graph in PriceScreenContent. Here the visuals
        // come from the caller instead of the theme-based set built there, so the series colours
        // depend entirely on what is passed in.
        GraphContent(
            graph = state.graph,
            isEnabled = state.isEnabled,
            hasError = state.hasError,
            hasLegend = state.hasLegend,
            peakVisibility = state.peakVisibility,
            graphVisuals = graphVisuals,
            dataStart = state.dataStart,
            dataEnd = state.dataEnd,
            currentSpotPrice = state.currentSpotPrice,
            clickedSpotPrice = state.clickedSpotPrice,
            onGraphTapped = viewModel::refreshData,
            onCursorChanged = viewModel::selectSpotPrice
        )
        // The colour key uses the same graphVisuals object as the graph above, which keeps the key
        // and the series colours in step. Its top padding reuses Dimens.horizontalSpacing,
        // matching the colour key in PriceScreenContent.
        ShowColorGroups(graphVisuals = graphVisuals, modifier = Modifier.padding(top = Dimens.horizontalSpacing))
    }
}

