/*
 * Builds the energy usage screen in Compose from one EnergyUsageState and sends every user action
 * back to a TortaTixUsageViewModel through method references, so data flows down from the state
 * and events flow up to the view model. The main column stacks, top to bottom: an optional PoA
 * message, the resolution selector, the period chart block, the category card and a fixed info
 * text block. A graph-unavailable layer can cover the chart block and block taps, and a fading PoA
 * banner sits above the column's top. ErrorBannerWrapper applies the app theme around
 * ShortcutSceneContent.
 */
@file:JvmName("TortaTixUsageScreenKt")

package app.ui.compose5

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import com.selravik.system2.domain.model.home.energy.PoaState
import app.energy.usage.TortaTixUsageViewModel
import app.energy.usage.EnergyUsageState
import app.energy6.needsAttention
import app.tokens.BorderWidths
import app.tokens.CornerShapes
import app.tokens.Dimens
import app.ui.text.AppTextStyle
import app.ui2.AppTheme
import app.ui2.PoaStateIndicator
import app.ui2.PoaStateMessage
import app.ui2.appColors
import app.ui2.cardShape
import app.ui2.noRippleClickable
import app.devices.onboarding.ShortcutSceneContent

@Composable
fun TortaTixUsageContent(
    state: EnergyUsageState,
    viewModel: TortaTixUsageViewModel
) {
    // Holds the PoA sub-state read throughout this method: poaState picks the message, badge and
    // indicator, isLoading feeds the indicator, and isBannerVisible drives the top banner.
    val uiPoaState = state.poaState

    // IntrinsicSize.Max gives this Box the column's height, so the banner added last overlays the
    // column's top edge instead of taking its own row.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            // PoA status message, only when the state needs attention
            if (PoaState.needsAttention(uiPoaState.poaState)) {
                // Shown only when needsAttention accepts the state. The chart badge below uses a
                // broader test, any state other than Ok, so a state can show the badge without
                // this message.
                PoaStateMessage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.sectionSpacing)
                        .padding(horizontal = Dimens.screenPadding),
                    poaState = uiPoaState.poaState
                )
            }

            // Resolution selector
            ResolutionSelector(
                modifier = Modifier
                    .padding(top = Dimens.sectionSpacing)
                    .padding(horizontal = Dimens.screenPadding),
                selectedResolution = state.selectedResolution,
                onResolutionSelected = viewModel::selectResolution
            )

            // IntrinsicSize.Max bounds this Box to the chart column's height, so the
            // graph-unavailable layer's fillMaxHeight covers exactly that column and no more.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.sectionSpacing)
                    .height(IntrinsicSize.Max),
                contentAlignment = Alignment.Center
            ) {
                // ShiftNavigation gets its arguments by position: null first, then the current
                // range, whether older and newer ranges exist, the loading flag, and false last.
                Column(modifier = Modifier.fillMaxWidth()) {
                    // Previous / Next period navigation
                    ShiftNavigation(
                        null,
                        state.currentDateRange,
                        state.olderDateRangeAvailable,
                        state.newerDateRangeAvailable,
                        state.isLoading,
                        false,
                        onPrevious = viewModel::previousPeriod,
                        onNext = viewModel::nextPeriod
                    )

                    // Selected point details
                    val activeChart = state.energyChart ?: state.overlayChart
                    // Reads activeChart, which is energyChart when that is non-null and
                    // overlayChart otherwise. The label passed as endTime is resolved from the
                    // selected resolution's totalTextResId.
                    SelectedPointDetails(
                        modifier = null,
                        dateLabel = activeChart.dateLabel,
                        minimumValue = activeChart.minimumValue,
                        maximumValue = activeChart.maximumValue,
                        averageValue = activeChart.averageValue,
                        isLoading = state.isLoading,
                        scrollEnabled = state.isError,
                        startTime = activeChart.totalAmount,
                        endTime = stringResource(state.selectedResolution.totalTextResId)
                    )

                    // Chart area
                    Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                        // overlayChart goes in as the main data and energyChart as the overlay
                        // data, which is the reverse of the order activeChart uses above. Its
                        // average comes from overlayChart, and the unit string comes from the
                        // selected resolution.
                        UsageChart(
                            isLoading = state.isLoading,
                            chartjsData = state.overlayChart,
                            overlays = state.selectedOverlay,
                            overlayschartjsData = state.energyChart,
                            average = state.overlayChart.averageValue,
                            unit = stringResource(state.selectedResolution.unitsResId),
                            onRetry = viewModel::refreshData,
                            onSelect = viewModel::selectEnergyPoint
                        )

                        // PoA warning badge when not Ok and the graph is available
                        if (uiPoaState.poaState != PoaState.Ok && !state.showGraphUnavailable) {
                            // Hidden while the graph-unavailable layer is up, because that layer
                            // covers the chart and shows its own PoA indicator. Example: a non-Ok
                            // state with showGraphUnavailable false shows the badge at the top
                            // end, lifted by one tinySpacing.
                            PoaWarningBadge(
                                modifier = Modifier
                                    .padding(end = Dimens.badgeEndPadding)
                                    .offset(y = Dimens.tinySpacing * -1)
                                    .align(Alignment.TopEnd)
                            )
                        }
                    }

                    // Legend
                    GradientLegend(
                        modifier = Modifier.padding(top = Dimens.screenPadding)
                    )

                    // Overlay selector
                    OverlaySelector(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Dimens.cardPadding)
                            .padding(top = Dimens.cardPadding)
                            .padding(bottom = Dimens.sectionSpacing),
                        selectedResolution = state.selectedResolution,
                        overlays = state.selectedOverlay,
                        onOverlaySelected = viewModel::selectOverlay
                    )
                }

                // Graph unavailable overlay; swallows clicks on the content below
                if (state.showGraphUnavailable) {
                    // Declared after the column in the same Box, so it draws on top. A 0.6 alpha
                    // background dims the chart without hiding it, and the empty noRippleClickable
                    // takes taps so the controls below cannot be used.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight()
                            .background(appColors().background.copy(alpha = 0.6f))
                            .noRippleClickable {}
                            .padding(horizontal = Dimens.screenPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            // A warning label on a surface-coloured chip, padded apart from the
                            // indicator below it.
                            AppTextStyle.Body.LabelWithIcon(
                                text = stringResource(id = 2132019229),
                                modifier = Modifier
                                    .padding(bottom = Dimens.cardPadding)
                                    .background(appColors().surface, CornerShapes.chip)
                                    .padding(horizontal = Dimens.chipHorizontalPadding, vertical = Dimens.tinySpacing),
                                icon = { WarningIcon() }
                            )
                            // isModal is true here. The indicator's action opens the PoA web view
                            // through the view model.
                            PoaStateIndicator(
                                isLoading = uiPoaState.isLoading,
                                isModal = true,
                                poaState = uiPoaState.poaState,
                                onActionClick = viewModel::launchPoaWebView
                            )
                        }
                    }
                }
            }

            // Usage by category card
            if (state.categories.isNotEmpty()) {
                // Shown only when categories is non-empty. clip runs before border and clickable,
                // so the card's outline and touch feedback both follow cardShape, and a tap
                // anywhere on it calls openCategories.
                Column(
                    modifier = Modifier
                        .padding(horizontal = Dimens.screenPadding)
                        .padding(top = Dimens.screenPadding)
                        .fillMaxWidth()
                        .clip(cardShape())
                        .border(BorderWidths.thin, appColors().outline, cardShape())
                        .clickable { viewModel.openCategories() },
                    verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
                ) {
                    UsageScreenContent(categories = state.categories)
                }
            }

            // A fixed text block that does not depend on state: a title, a body line and an info
            // line with an icon, each taken from a string resource.
            Column(
                modifier = Modifier
                    .padding(horizontal = Dimens.screenPadding)
                    .padding(top = Dimens.screenPadding),
                verticalArrangement = Arrangement.spacedBy(Dimens.sectionSpacing)
            ) {
                AppTextStyle.Title.Label(text = stringResource(id = 2132018642))
                AppTextStyle.Body.Label(text = stringResource(id = 2132018641))
                AppTextStyle.Body.LabelWithIcon(
                    text = stringResource(id = 2132018640),
                    icon = { InfoIcon() }
                )
            }

            // Adds fixed empty space after the last block, so the content does not end flush with
            // the bottom edge.
            Spacer(modifier = Modifier.height(Dimens.bottomSpacerHeight))
        }

        // As the Box's last child, the banner is drawn over the column's top-start area. It fades
        // in and out as isBannerVisible changes, and its content receives the whole state and view
        // model.
        AnimatedVisibility(
            visible = uiPoaState.isBannerVisible,
            modifier = Modifier.fillMaxWidth(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            PoaStateBanner(state = state, viewModel = viewModel)
        }
    }
}

/**
 * Wraps ShortcutSceneContent in AppTheme so that it picks up the app's colours and type styles.
 */
@Composable
fun ErrorBannerWrapper(
    onRetry: () -> Unit,
    onDismiss: () -> Unit
) {
    AppTheme {
        // onDismiss is passed as the screen argument and onRetry as onSecondary.
        ShortcutSceneContent(screen = onDismiss, onSecondary = onRetry)
    }
}

/**
 * Returns true only when the two Ints are equal.
 */
private fun isSameValue(first: Int, second: Int): Boolean = first == second

/** The energy usage page as its Java restart lambda calls it (DashboardContentLambda's default kind): [TortaTixUsageContent]. */
@Composable
fun TortaTixUsageScreen(state: EnergyUsageState, viewModel: TortaTixUsageViewModel) = TortaTixUsageContent(state, viewModel)
