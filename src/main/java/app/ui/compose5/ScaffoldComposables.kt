@file:JvmMultifileClass
@file:JvmName("LightsUiKt")

package app.ui.compose5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold as MaterialScaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.dp
import app.studio.Buttons
import app.studio.ErrorState
import app.studio.ScaffoldConfig
import app.studio.TopBarConfig
import app.tokens.Dimens
import app.ui.panel.PanelButtonRowContent
import app.ui2.AppBottomSheet as BottomSheet
import ui.modifier.bottomBlur
import ui.modifier.gradient

// The screen scaffold that kit's TopBarLayout forwards to, with its button bar, error banner and
// loading container (moved here from LightsUiKt.kt so it builds on its own; same facade).

@Composable
fun Content(buttons: Buttons?) {
    // With no buttons, the bottom bar is left empty.
    if (buttons == null) return
    var modifier: Modifier = Modifier.fillMaxWidth()
    if (buttons.fade) {
        modifier = modifier.bottomBlur()
    }
    if (buttons.offsetHomeTabBar) {
        // The 70dp bottom padding sits outside the standard Dimens padding added below.
        modifier = modifier.then(Modifier.padding(bottom = 70.dp))
    }
    val paddedModifier = modifier.padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
    PanelButtonRowContent(buttons.primaryButton, paddedModifier, buttons.secondaryButton)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Banner(state: ErrorState?) {
    // Custom content is shown in a sheet, a plain error in a dialog
    val visible = state?.customContent != null && state.showError
    // Remembered on every composition, whatever the state, so the call order of composables stays
    // stable.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    BottomSheet(
        visible = visible,
        onDismissRequest = { state?.onDismiss?.invoke() },
        dragHandle = {},
        sheetState = sheetState,
    ) {
        state?.customContent?.invoke()
    }
    // The sheet and the dialog are mutually exclusive, and both need showError.
    val dialogVisible = state != null && state.customContent == null && state.showError
    ErrorDialog(
        visible = dialogVisible,
        onDismiss = { state?.onDismiss?.invoke() },
    )
}

@Composable
fun Scaffold(
    modifier: Modifier,
    topBar: TopBarConfig,
    buttons: Buttons?,
    config: ScaffoldConfig,
    contentPadding: PaddingValues,
    containerColor: Color,
    // not read by this layout
    isRefreshing: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    errorState: ErrorState?,
    content: @Composable ColumnScope.() -> Unit,
    overlay: (@Composable BoxScope.() -> Unit)? = null,
    scrollState: ScrollState? = null,
    contentAlignment: Alignment = Alignment.TopStart,
    listContent: (LazyListScope.() -> Unit)? = null,
    listState: LazyListState? = null,
    gridContent: (LazyGridScope.() -> Unit)? = null,
    gridState: LazyGridState? = null,
    gridCells: GridCells? = null,
) {
    val layoutDirection = LocalLayoutDirection.current
    var scaffoldModifier: Modifier = Modifier.fillMaxSize()
    if (config.statusBarsPadding) {
        scaffoldModifier = scaffoldModifier.then(Modifier.statusBarsPadding())
    }
    if (config.imePadding) {
        scaffoldModifier = scaffoldModifier.then(Modifier.imePadding())
    }
    if (config.navigationBarsPadding) {
        scaffoldModifier = scaffoldModifier.then(Modifier.navigationBarsPadding())
    }
    MaterialScaffold(
        modifier = scaffoldModifier,
        topBar = { Box { with(topBar) { barContent() } } },
        bottomBar = { Content(buttons) },
        containerColor = containerColor,
    ) { innerPadding ->
        val padding = PaddingValues(
            start = innerPadding.calculateStartPadding(layoutDirection) + contentPadding.calculateStartPadding(layoutDirection),
            top = innerPadding.calculateTopPadding() + contentPadding.calculateTopPadding(),
            end = innerPadding.calculateEndPadding(layoutDirection) + contentPadding.calculateEndPadding(layoutDirection),
            bottom = innerPadding.calculateBottomPadding() + contentPadding.calculateBottomPadding(),
        )
        Box(modifier.fillMaxSize().background(containerColor), contentAlignment = contentAlignment) {
            // Grid, list or scrolling column, depending on which content is supplied
            when {
                // A grid needs both gridCells and gridContent; when either is missing, a list or
                // the scrolling column is used instead, and content is ignored whenever a grid or
                // list is chosen.
                gridCells != null && gridContent != null -> LazyVerticalGrid(
                    columns = gridCells,
                    state = gridState ?: rememberLazyGridState(),
                    contentPadding = padding,
                    verticalArrangement = verticalArrangement,
                    horizontalArrangement = horizontalArrangement,
                    content = gridContent,
                )
                listContent != null -> LazyColumn(
                    state = listState ?: rememberLazyListState(),
                    contentPadding = padding,
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment,
                    content = listContent,
                )
                else -> Column(
                    modifier = Modifier.verticalScroll(scrollState ?: rememberScrollState()).padding(padding),
                    verticalArrangement = verticalArrangement,
                    horizontalAlignment = horizontalAlignment,
                ) {
                    content()
                }
            }
            // Composed after the content, so it draws on top of it.
            overlay?.invoke(this)
        }
    }
    // Placed after the scaffold so the sheet and dialog sit above it.
    Banner(errorState)
}

@Composable
fun Container(isLoading: Boolean, content: @Composable BoxScope.() -> Unit) {
    var modifier: Modifier = Modifier.fillMaxWidth()
    if (isLoading) {
        modifier = modifier.gradient()
    }
    Box(modifier) {
        content()
    }
}
