package app.studio

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import screen.Scaffold

/**
 * One entry point per content kind (grid, list or column), all forwarding to the same Scaffold.
 */
object TopBarLayouts {

    /**
     * Screen with a top bar above a lazy grid.
     */
    @Composable
    fun TopBarLayout(
        modifier: Modifier = Modifier,
        topBar: TopBar,
        highlight: DeviceState?,
        config: ApplianceConfig = ApplianceConfig(),
        deviceSource: LazyGridState = rememberLazyGridState(),
        isExpanded: Boolean = false,
        logo: Arrangement.Vertical,
        contentAlignment: Arrangement.Horizontal = Arrangement.Start,
        contentPadding: PaddingValues,
        barColor: Color = MaterialTheme.colorScheme.background,
        actions: GridCells,
        errorState: ErrorState? = null,
        customTopBar: (@Composable BoxScope.() -> Unit)? = null,
        content: LazyGridScope.() -> Unit
    ) {
        // logo is forwarded as verticalArrangement, actions as gridCells and deviceSource as
        // gridState. Unlike the list and column variants, topBar, highlight, logo, contentPadding
        // and actions have no defaults, so every caller must pass them.
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            highlight = highlight,
            config = config,
            contentPadding = contentPadding,
            backgroundColor = barColor,
            verticalArrangement = logo,
            horizontalArrangement = contentAlignment,
            errorState = errorState,
            customTopBar = customTopBar,
            gridContent = content,
            gridState = deviceSource,
            gridCells = actions
        )
    }

    /**
     * Screen with a top bar above a lazy list.
     */
    @Composable
    fun TopBarWithInsets(
        modifier: Modifier = Modifier,
        topBar: TopBar = TopBar(),
        highlight: DeviceState? = null,
        config: ApplianceConfig = ApplianceConfig(),
        lState: LazyListState = rememberLazyListState(),
        isExpanded: Boolean = false,
        logo: Arrangement.Vertical = Arrangement.Top,
        contentAlignment: Alignment.Horizontal = Alignment.Start,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        barColor: Color = MaterialTheme.colorScheme.background,
        errorState: ErrorState? = null,
        customTopBar: (@Composable BoxScope.() -> Unit)? = null,
        content: LazyListScope.() -> Unit
    ) {
        // contentAlignment here is an Alignment.Horizontal passed as horizontalAlignment, while
        // the grid variant takes an Arrangement.Horizontal passed as horizontalArrangement. The
        // default lState is remembered, so it survives recomposition but cannot be read by the
        // caller.
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            highlight = highlight,
            config = config,
            contentPadding = contentPadding,
            backgroundColor = barColor,
            verticalArrangement = logo,
            horizontalAlignment = contentAlignment,
            errorState = errorState,
            customTopBar = customTopBar,
            listContent = content,
            listState = lState
        )
    }

    /**
     * Screen with a top bar above a scrollable column.
     */
    @Composable
    fun TopBarWithContent(
        modifier: Modifier = Modifier,
        deviceSource: ScrollState = rememberScrollState(),
        topBar: TopBar = TopBar(),
        highlight: DeviceState? = null,
        config: ApplianceConfig = ApplianceConfig(),
        align: Alignment = Alignment.TopStart,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        barColor: Color = MaterialTheme.colorScheme.background,
        errorState: ErrorState? = null,
        customTopBar: (@Composable BoxScope.() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // This variant takes one Alignment for columnAlignment and a ScrollState named
        // deviceSource, with no arrangement parameters. Its content is a @Composable ColumnScope
        // lambda, unlike the lazy scope lambdas, so it can call composables directly.
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            highlight = highlight,
            config = config,
            contentPadding = contentPadding,
            backgroundColor = barColor,
            errorState = errorState,
            customTopBar = customTopBar,
            columnContent = content,
            scrollState = deviceSource,
            columnAlignment = align
        )
    }
}
