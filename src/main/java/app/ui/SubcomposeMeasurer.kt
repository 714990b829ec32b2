/*
 * Measures a screen in three subcomposed slots: top bar, bottom bar and a lazy list. The bars are
 * composed and measured first because their heights, merged with the insets, become extra padding
 * for the list. The list is then measured with the incoming constraints unchanged. All three lists
 * of placeables go to SettingsScreenBlock in mode 0, which places them in a layout that takes the
 * full maximum width and height.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.max
import kotlin.math.roundToInt
import androidx.compose.foundation.layout.Arrangement
import app.dashboard.asContent
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.ui.Alignment
import androidx.compose.foundation.lazy.grid.GridCells

class SubcomposeMeasurer(
    val topInsetsEnabled: Boolean,
    val density: Density,
    val measureTopBar: Boolean,
    val bottomInsetsEnabled: Boolean,
    val measureBottomBar: Boolean,
    val bottomInsets: PaddingValues,
    val layoutDirection: LayoutDirection,
    val contentPadding: PaddingValues,
    val topInsets: PaddingValues,
    val topBarVisible: Boolean,
    val topBar: @Composable () -> Unit,
    val bottomBarVisible: Boolean,
    val bottomBar: @Composable () -> Unit,
    val content: LazyListScope.() -> Unit,
    val modifier: Modifier,
    val listState: LazyListState,
    val reverseLayout: Boolean,
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: Alignment.Horizontal,
    val flingBehavior: FlingBehavior,
    val userScrollEnabled: Boolean,
    val listCallback: Function1<*, *>,
    val listExtras: dashboard.ui.B_2,
    val listDecoration: GridCells,
    val listSpacing: Arrangement.Horizontal
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {

    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // The top space starts at the top inset in whole pixels, e.g. 24 dp at density 2.5 gives
        // 60 px, or at 0 when insets are off.
        var topBarHeight = if (topInsetsEnabled) {
            with(density) { topInsets.calculateTopPadding().toPx() }.roundToInt()
        } else {
            0
        }
        // Minimum width and height are dropped so a bar can be smaller than the screen while
        // keeping the same maximums.
        val topBarPlaceables = scope.subcompose(
            ScreenSlot.TopBar,
            composableLambdaInstance(-380218947, true, InsetsBarContent(topInsets, topBarVisible, topBar, 1)).asContent()
        ).map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        // With measureTopBar set, the space grows to the tallest bar, so a 140 px bar over a 60 px
        // inset gives 140; without it, bar height is ignored.
        if (measureTopBar) {
            for (placeable in topBarPlaceables) {
                topBarHeight = max(topBarHeight, placeable.height)
            }
        }

        // The same rule applies at the bottom, using the bottom inset.
        var bottomBarHeight = if (bottomInsetsEnabled) {
            with(density) { bottomInsets.calculateBottomPadding().toPx() }.roundToInt()
        } else {
            0
        }
        val bottomBarPlaceables = scope.subcompose(
            ScreenSlot.BottomBar,
            composableLambdaInstance(-1978672051, true, InsetsBarContent(bottomInsets, bottomBarVisible, bottomBar, 0)).asContent()
        ).map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        if (measureBottomBar) {
            for (placeable in bottomBarPlaceables) {
                bottomBarHeight = max(bottomBarHeight, placeable.height)
            }
        }

        // Content padding grows by the bar heights and the side insets
        val leftPadding = bottomInsets.calculateLeftPadding(layoutDirection)
        val topBarDp = with(scope) { topBarHeight.toDp() }
        val rightPadding = bottomInsets.calculateRightPadding(layoutDirection)
        val bottomBarDp = with(scope) { bottomBarHeight.toDp() }
        // Bar heights are converted back to dp and added to the caller's content padding, e.g. 16
        // dp top padding plus a 56 dp bar gives 72 dp.
        val top = contentPadding.calculateTopPadding() + topBarDp
        val bottom = contentPadding.calculateBottomPadding() + bottomBarDp
        // Side insets come from bottomInsets; in left-to-right layouts left maps to start, and in
        // right-to-left the sides swap, so start always gets the inset on its own edge.
        val start = contentPadding.calculateStartPadding(layoutDirection) +
            (if (layoutDirection == LayoutDirection.Ltr) leftPadding else rightPadding)
        val end = contentPadding.calculateEndPadding(layoutDirection) +
            (if (layoutDirection == LayoutDirection.Ltr) rightPadding else leftPadding)
        val listPadding = PaddingValues(start, top, end, bottom)

        val contentPlaceables = scope.subcompose(
            ScreenSlot.Content,
            composableLambdaInstance(
                -1679243449,
                true,
                ScreenListContent(
                    content,
                    modifier,
                    listState,
                    listPadding,
                    reverseLayout,
                    verticalArrangement,
                    horizontalAlignment,
                    flingBehavior,
                    userScrollEnabled,
                    listCallback,
                    listExtras,
                    listDecoration,
                    listSpacing
                )
            ).asContent()
        ).map { it.measure(constraints) }
        // Content height is the tallest content placeable, or 0 if the slot emits none.
        var contentHeight = 0
        for (placeable in contentPlaceables) {
            contentHeight = max(contentHeight, placeable.height)
        }
        // The bottom bar offset is content height minus bar height, and it may be negative when
        // the bar is taller than the content.
        return scope.layout(
            constraints.maxWidth,
            constraints.maxHeight,
            emptyMap(),
            SettingsScreenBlock(contentPlaceables, topBarPlaceables, bottomBarPlaceables, contentHeight - bottomBarHeight, 0)
        )
    }
}
