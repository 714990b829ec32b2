/*
 * Renders an energy dashboard screen in Compose and measures the window area an activity covers on
 * the display. ErrorScreen gets the dashboard view model and collects its state. It forwards
 * effects to an optional tracker and calls back when the state reports a failure. It then draws
 * EnergyContent with an animated action panel on top. EnergyContent picks widget cards by type out
 * of the state and sends every click to that same view model. getDisplayBounds reads window bounds
 * through reflection and then widens them by the navigation bar and cutout insets that meet the
 * display edges, while packFloats and getCenterOffset work on two floats stored in one Long.
 */
package app.ui.compose5

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.view.Display
import android.view.DisplayCutout
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.energy5.ConsumptionComparisonItem
import app.energy5.EnergyDashboardViewModel
import app.energy5.EnergyHomeState
import app.energy5.GoToTariff
import app.energy5.GoToTips
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R
import app.energy5.MonthlyConsumptionItem
import app.energy5.PoaStateAction
import app.energy5.SpotPriceGraphItem
import app.energy5.SpotPriceRangeItem
import app.purifier.ui.BarLabels
import app.purifier.ui.PurifierModeSelector
import base.ScreenComponent
import com.selravik.system2.domain.model.home.energy.PoaState
import dashboard.EnergyDashboardHeader
import energy.analytics2.PoaFlowTracker
import androidx.compose.ui.util.unpackFloat1 as unpackFirst
import androidx.compose.ui.util.unpackFloat2 as unpackSecond
import androidx.compose.ui.util.packFloats as packOffset
import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import mvi.EffectHandler
import mvi.collectState
import text.EmptyText
import app.tokens.Dimens

abstract class ScreenLayoutUtils : ScreenComponent {
    companion object {
        @JvmStatic
        @Composable
        fun ErrorScreen(showError: () -> Unit, poaFlowTracker: PoaFlowTracker?) {
            // A single view model instance is passed down to EnergyContent and PoaStateAction, so
            // the header, the cards and the action panel all send their clicks to the same object.
            val viewModel: EnergyDashboardViewModel = hiltViewModel()
            // Reading state.value during composition subscribes this function, so each new
            // EnergyHomeState recomposes the screen and the children it passes the snapshot to.
            val state: State<EnergyHomeState> = viewModel.collectState()

            val context = LocalContext.current
            // The effect handler is composed only when a tracker is supplied. The lambda reads
            // state.value when each effect arrives, so the tracker gets the state at that moment
            // and not the state from the first composition.
            poaFlowTracker?.let { tracker ->
                EffectHandler(viewModel) { effect ->
                    tracker.track(effect, context, state.value)
                }
            }

            // connect app to error screen
            if (state.value.somethingWentWrong) {
                // This call runs in the composition body, so it is made again on every
                // recomposition while somethingWentWrong stays true.
                showError()
            }

            // Box draws its later children above earlier ones, so the action panel overlays the
            // bottom of the scrolling content instead of taking space in it.
            Box {
                EnergyContent(
                    state = state.value,
                    viewModel = viewModel
                )
                // The panel shows only when the POA state is active and no loader is shown. An
                // active state with showPoaLoader true keeps it hidden.
                AnimatedVisibility(
                    visible = PoaState.isActive(state.value.poaState) && !state.value.showPoaLoader,
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .align(Alignment.BottomCenter),
                ) {
                    PoaStateAction(
                        state = state.value,
                        viewModel = viewModel
                    )
                }
            }
        }

        /**
         * Returns a rectangle in pixels. The deprecation suppression covers defaultDisplay,
         * getRectSize and getRealSize, which the method uses on every path.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun getDisplayBounds(activity: Activity) : Rect {
            // This rectangle is filled once and then changed in place by the adjustments below, so
            // the order of those steps decides the result.
            val bounds = Rect()
            val cfg = activity.resources.configuration

            // Read the window bounds from the hidden window configuration via reflection:
            // the whole window bounds in multi window mode, the app bounds otherwise.
            // Falls back to the display rect size if the hidden API is not available.
            try {
                // If the field does not exist, NoSuchFieldException takes the fallback path below.
                val clWinConfig = Configuration::class.java.getDeclaredField("windowConfiguration")
                clWinConfig.isAccessible = true

                // The hidden object is read from this activity's current configuration, so the
                // result follows the present orientation and window mode.
                val winConfig = clWinConfig.get(cfg)
                if (activity.isInMultiWindowMode) {
                    val methodGetMaxBounds = winConfig!!::class.java.getDeclaredMethod("getBounds")
                    val rect = methodGetMaxBounds.invoke(winConfig)
                    bounds.set(rect as Rect)
                } else {
                    val mGetBounds = winConfig!!::class.java.getDeclaredMethod("getAppBounds")
                    bounds.set(mGetBounds.invoke(winConfig) as Rect)
                }
            } catch (e: NoSuchFieldException) {
                // Each of the four handlers logs the exception and fills the bounds with the
                // display rectangle size, which starts at the origin 0,0.
                Log.w("P3", e)
                activity.windowManager.defaultDisplay.getRectSize(bounds)
            } catch (e: NoSuchMethodException) {
                Log.w("P3", e)
                activity.windowManager.defaultDisplay.getRectSize(bounds)
            } catch (e: IllegalAccessException) {
                Log.w("P3", e)
                activity.windowManager.defaultDisplay.getRectSize(bounds)
            } catch (e: InvocationTargetException) {
                Log.w("P3", e)
                activity.windowManager.defaultDisplay.getRectSize(bounds)
            }

            // Get the real display size from window manager
            // and extend the window area where it does not reach the display edges
            val display: Display = activity.windowManager.defaultDisplay
            // getRealSize reports the full display, including areas covered by system decorations,
            // so it serves as the outer limit for the extensions below.
            val displaySize = Point()
            display.getRealSize(displaySize)

            // Navigation bar extension applies only outside multi-window mode.
            if (!activity.isInMultiWindowMode) {
                // Extend the bounds by the navigation bar size on the edge where this reaches the display edge
                val resources: Resources = activity.resources
                // getIdentifier returns 0 when the dimension is missing. navBarSize is then 0, and
                // the checks below compare the bounds with the display edges directly.
                val navBarId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
                val navBarSize = if (navBarId > 0) resources.getDimensionPixelSize(navBarId) else 0

                // Only the first matching edge is extended: bottom, then right, then left.
                // Example: display 1080x2400, bounds bottom 2274, bar 126: 2274 + 126 = 2400, so
                // bottom becomes 2400. With bounds.left 126 and no earlier match, left becomes 0.
                if (bounds.bottom  + navBarSize == displaySize.y) {
                    bounds.bottom += navBarSize
                } else if (bounds.right  + navBarSize == displaySize.x) {
                    bounds.right += navBarSize
                } else if (bounds.left == navBarSize) {
                    bounds.left -= navBarSize
                }
            }

            // If the display cutout is not yet contained in our bounds rect we add this area
            // (hidden API via reflection)
            if ((bounds.width() < displaySize.x || bounds.height() < displaySize.y) &&
                !activity.isInMultiWindowMode
            ) {
                // Stays null if any reflective step fails, and the cutout adjustment is then
                // skipped.
                var displayCutout: DisplayCutout? = null
                try {
                    // DisplayInfo is created empty through its no-argument constructor and then
                    // filled by the display below.
                    val clazz : Class<*> = Class.forName("android.view.DisplayInfo")
                    val constructor: Constructor<*> = clazz.getConstructor()
                    constructor.isAccessible = true
                    val mDisplayInfo : Any = constructor.newInstance()

                    // getDeclaredMethod looks only at methods declared on the runtime class of
                    // this Display object, with the DisplayInfo class as the parameter type.
                    val getDisplayInfo: Method = display::class.java.getDeclaredMethod(
                        "getDisplayInfo",
                        mDisplayInfo.javaClass
                    )
                    getDisplayInfo.isAccessible = true

                    // The call fills mDisplayInfo in place, and its displayCutout field is read
                    // right after.
                    getDisplayInfo.invoke(display, mDisplayInfo)

                    val mField: Field = mDisplayInfo.javaClass.getDeclaredField("displayCutout")
                    mField.isAccessible = true
                    val tmp = mField[mDisplayInfo]
                    // Any value that is not a DisplayCutout, null included, leaves displayCutout
                    // null.
                    displayCutout = when (tmp) {
                        is DisplayCutout -> tmp
                        else -> {
                            null
                        }
                    }
                } catch (e : ClassNotFoundException) {
                    Log.w("P3", e)
                } catch (e: NoSuchMethodException) {
                    Log.w("P3", e)
                } catch (e: NoSuchFieldException) {
                    Log.w("P3", e)
                } catch (e: IllegalAccessException) {
                    Log.w("P3", e)
                } catch (e: InvocationTargetException) {
                    // Exceptions thrown inside getDisplayInfo or the constructor arrive wrapped in
                    // this type.
                    Log.w("P3", e) // wrapped runtime exception
                } catch (e: InstantiationException) {
                    Log.w("P3", e)
                }

                // Each edge grows only when its gap to the display edge equals that safe inset
                // exactly. Example: top 80 with safeInsetTop 80 gives top 0. A right edge already
                // at 1080 on a 1080-wide display with inset 0 matches, but adding 0 leaves it
                // unchanged.
                if (displayCutout != null) {
                    if (bounds.left == displayCutout.safeInsetLeft) {
                        bounds.left -= displayCutout.safeInsetLeft
                    }
                    if (displaySize.x - bounds.right == displayCutout.safeInsetRight) {
                        bounds.right += displayCutout.safeInsetRight
                    }
                    if (bounds.top == displayCutout.safeInsetTop) {
                        bounds.top -= displayCutout.safeInsetTop
                    }
                    if (displaySize.y - bounds.bottom == displayCutout.safeInsetBottom) {
                        bounds.bottom += displayCutout.safeInsetBottom
                    }
                }
            }
            // The result can keep gaps wherever an inset did not match exactly.
            return bounds
        }

        /**
         * Holds no state of its own: it draws one EnergyHomeState snapshot and turns clicks into
         * view model calls.
         */
        @JvmStatic
        @Composable
        fun EnergyContent(
            state: EnergyHomeState,
            viewModel: EnergyDashboardViewModel
        ) {
            // Padding comes before verticalScroll, so the padding stays fixed while the content
            // scrolls. spacedBy adds itemSpacing between the children.
            Column(
                modifier = Modifier
                    .fillMaxSize(1f)
                    .padding(
                        start = Dimens.horizontalPadding,
                        top = Dimens.itemSpacing,
                        end = Dimens.horizontalPadding,
                    )
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(
                    Dimens.itemSpacing)
            ) {
                // The get-started and connect callbacks pass the snapshot this composition drew,
                // so the view model gets the state the user saw when clicking.
                EnergyDashboardHeader(
                    modifier = Modifier.fillMaxWidth(1f),
                    state = state.poaState,
                    showGetStarted = state.showGetStarted,
                    isLoading = state.isLoading,
                    isConnected = state.isConnected,
                    showGetStartedDialog = {
                        viewModel.onGetStartedInfoClick(state)
                    },
                    onConnectClick = {
                        viewModel.onConnectClick(state)
                    },
                    onConnectMyClick = {
                        viewModel.onConnectMyClick()
                    },
                )
                // Each widget type is shown at most once, at a fixed place
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .height(IntrinsicSize.Max)
                        .padding(
                            top = Dimens.rowTopPadding
                        ),
                    horizontalArrangement = Arrangement.spacedBy(
                        Dimens.itemSpacing)
                ) {
                    // firstOrNull means each widget type shows at most once. Further items of that
                    // type are ignored, and a missing type leaves the card out. Both row cards
                    // take weight 0.5, so each gets half the width when both are present, and a
                    // single one takes the whole width. IntrinsicSize.Max sets the row height to
                    // its tallest child's intrinsic height.
                    val monthlyConsumption = state.widgets.firstOrNull { it is MonthlyConsumptionItem }
                    if (monthlyConsumption != null) {
                        val modifier = Modifier
                            .weight(0.5f)
                        with(monthlyConsumption as MonthlyConsumptionItem) {
                            // hasForecast is passed as true exactly when estimate is null.
                            MonthlyConsumptionCard(
                                modifier = modifier,
                                isLoading = isLoading,
                                hasForecast = estimate == null,
                                monthlyConsumption = monthlyUsage,
                                estimatedUsage = estimate,
                                lastMonthAmount = forecastNumber,
                                onRefreshClick = onRefreshClick,
                                onDetailsClick = onDetailsClick
                            )
                        }
                    }
                    val spotPriceRange = state.widgets.firstOrNull { it is SpotPriceRangeItem }
                    if (spotPriceRange != null) {
                        val modifier = Modifier
                            .weight(0.5f)
                        with(spotPriceRange as SpotPriceRangeItem) {
                            // hasUsage is passed as true exactly when value is null, which is also
                            // the value given as selectedIndex.
                            SpotPriceRangeCard(
                                period = periodLabel,
                                description = descriptionLabel,
                                min = minLabel,
                                max = maxLabel,
                                selectedIndex = value,
                                min2current = minValue,
                                current2max = maxValue,
                                isLoading = isLoading,
                                hasUsage = value == null,
                                modifier = modifier,
                                onRefreshClick = onRefreshClick,
                                onDetailsClick = onDetailsClick
                            )
                        }
                    }
                }
                // The comparison card sits outside the row and fills the width. Each bar triple
                // becomes one BarLabels, and hasConsumption is true when there are no bars.
                val consumptionComparison = state.widgets.firstOrNull { it is ConsumptionComparisonItem }
                if (consumptionComparison != null) {
                    val modifier = Modifier
                        .fillMaxSize(1f)
                    with(consumptionComparison as ConsumptionComparisonItem) {
                        PurifierModeSelector.ComparisonCard(
                            modeItems = bars.map {
                                BarLabels(it.first, it.second, it.third)
                            },
                            modifier = modifier,
                            secondDescription = estimate,
                            hasConsumption = bars.isEmpty(),
                            isLoading = isLoading,
                            onDetailsClick = onDetailsClick,
                            onRefreshClick = onRefreshClick,
                        )
                    }
                }
                // hasPrices is true exactly when currentPriceLabel equals EmptyText.
                val spotPriceGraph = state.widgets.firstOrNull { it is SpotPriceGraphItem }
                if (spotPriceGraph != null) {
                    val modifier = Modifier
                        .height(IntrinsicSize.Min)
                    with(spotPriceGraph as SpotPriceGraphItem) {
                        SpotPriceGraphCard(
                            period = currentPriceLabel,
                            graphValues = graphValues,
                            currentIndex = currentPriceIndex,
                            min = graphMinValue,
                            max = graphMaxValue,
                            isLoading = isLoading,
                            hasPrices = currentPriceLabel == EmptyText,
                            modifier = modifier,
                            onRefreshClick = onRefreshClick,
                            onDetailsClick = onDetailsClick,
                        )
                    }
                }
                // The energy saving tips and the electricity tariff, below the widgets.
                ActionTextRow(text = stringResource(R.string.energy_dashboard_tips_title), iconRes = null, onClick = { viewModel.sendEvent(GoToTips) })
                // Both rows send plain navigation events to the view model. They always appear
                // after the cards, tips first.
                ActionTextRow(text = stringResource(R.string.energy_dashboard_tariff_title), iconRes = null, onClick = { viewModel.sendEvent(GoToTariff) })
                // Adds fixed trailing space at the end of the scrolling content.
                Spacer(
                    modifier = Modifier.height(Dimens.bottomSpacerHeight)
                )
            }
        }

        // Packs the first value into the high 32 bits and the second into the low 32 bits
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // Example: 1f gives raw bits 0x3F800000, which move to the high half. -1f gives
            // 0xBF800000; as a negative Int its toLong sign-extends to 0xFFFFFFFFBF800000, and the
            // mask cuts it back to 0xBF800000. The result is 0x3F800000BF800000. Without the mask,
            // the sign bits would overwrite the first value.
            return (
                    first.toRawBits()
                            .toLong()
                            .shl(Int.SIZE_BITS)) or (second.toRawBits()
                    .toLong() and 0xffffffffL
                    )
        }

        @JvmStatic
        fun Long.getCenterOffset(): Long {
            // Unpacks the two floats from the receiver, halves each, and packs them again in the
            // same order. Example: a Long holding (200f, 100f) becomes one holding (100f, 50f). As
            // an extension inside the companion, it can be called only where the companion is in
            // scope.
            return packOffset(
                unpackFirst(this) / 2f,
                unpackSecond(this) / 2f
            )
        }
    }
}
