@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.compose5.Scaffold

/**
 * One entry point per content kind (grid, list or column), all forwarding to the same Scaffold.
 */
object TopBarLayout {

    /**
     * The layout called as a screen scaffold (settings screen): [topBar] drawn as the bar's content
     * above the lazy list that [content] fills ([TopBarWithInsets]).
     */
    @Composable
    operator fun invoke(topBar: @Composable () -> Unit = {}, content: LazyListScope.() -> Unit) =
        TopBarWithInsets(topBar = TopBar(barContent = { topBar() }), content = content)

    /**
     * Screen with a top bar above a lazy grid.
     */
    @Composable
    fun TopBarLayout(
        modifier: Modifier = Modifier,
        topBar: TopBar,
        buttons: Buttons?,
        config: ScaffoldConfig = ScaffoldConfig(),
        gridState: LazyGridState = rememberLazyGridState(),
        isExpanded: Boolean = false,
        verticalArrangement: Arrangement.Vertical,
        horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
        contentPadding: PaddingValues,
        backgroundColor: Color = MaterialTheme.colorScheme.background,
        columns: GridCells,
        errorState: ErrorState? = null,
        customTopBar: (@Composable BoxScope.() -> Unit)? = null,
        content: LazyGridScope.() -> Unit
    ) {
        // Unlike the list and column variants, topBar, buttons, verticalArrangement,
        // contentPadding and columns have no defaults, so every caller must pass them.
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            buttons = buttons,
            config = config,
            contentPadding = contentPadding,
            containerColor = backgroundColor,
            verticalArrangement = verticalArrangement,
            horizontalArrangement = horizontalArrangement,
            errorState = errorState,
            overlay = customTopBar,
            content = {},
            gridContent = content,
            gridState = gridState,
            gridCells = columns
        )
    }

    /**
     * Screen with a top bar above a lazy list.
     */
    @Composable
    fun TopBarWithInsets(
        modifier: Modifier = Modifier,
        topBar: TopBar = TopBar(),
        buttons: Buttons? = null,
        config: ScaffoldConfig = ScaffoldConfig(),
        listState: LazyListState = rememberLazyListState(),
        isExpanded: Boolean = false,
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        horizontalAlignment: Alignment.Horizontal = Alignment.Start,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        backgroundColor: Color = MaterialTheme.colorScheme.background,
        errorState: ErrorState? = null,
        customTopBar: (@Composable BoxScope.() -> Unit)? = null,
        content: LazyListScope.() -> Unit
    ) {
        // horizontalAlignment here is an Alignment.Horizontal, while the grid variant takes an
        // Arrangement.Horizontal as horizontalArrangement. The default listState is remembered, so it survives recomposition but cannot be read by the
        // caller.
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            buttons = buttons,
            config = config,
            contentPadding = contentPadding,
            containerColor = backgroundColor,
            verticalArrangement = verticalArrangement,
            horizontalAlignment = horizontalAlignment,
            errorState = errorState,
            overlay = customTopBar,
            content = {},
            listContent = content,
            listState = listState
        )
    }

    /**
     * Screen with a top bar above a scrollable column.
     */
    @Composable
    fun TopBarWithContent(
        modifier: Modifier = Modifier,
        scrollState: ScrollState = rememberScrollState(),
        topBar: TopBar = TopBar(),
        buttons: Buttons? = null,
        config: ScaffoldConfig = ScaffoldConfig(),
        contentAlignment: Alignment = Alignment.TopStart,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        backgroundColor: Color = MaterialTheme.colorScheme.background,
        errorState: ErrorState? = null,
        customTopBar: (@Composable BoxScope.() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit
    ) {
        // This variant takes one Alignment for the content and a ScrollState, with no
        // arrangement parameters. Its content is a @Composable ColumnScope
        // lambda, unlike the lazy scope lambdas, so it can call composables directly.
        Scaffold(
            modifier = modifier,
            topBar = topBar,
            buttons = buttons,
            config = config,
            contentPadding = contentPadding,
            containerColor = backgroundColor,
            errorState = errorState,
            overlay = customTopBar,
            content = content,
            scrollState = scrollState,
            contentAlignment = contentAlignment
        )
    }

    /**
     * Screen with a top bar above composable content in a scrolling column, and the [bottomBar]
     * buttons under it ([TopBarWithContent]).
     */
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        topBar: TopBar = TopBar(),
        bottomBar: Buttons? = null,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: @Composable ColumnScope.() -> Unit
    ) = TopBarWithContent(modifier = modifier, topBar = topBar, buttons = bottomBar, contentPadding = contentPadding, content = content)

    /** Screen with a top bar above the lazy list that [listState] scrolls, and the [bottomBar] buttons under it ([TopBarWithInsets]). */
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        topBar: TopBar = TopBar(),
        bottomBar: Buttons? = null,
        listState: LazyListState,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        content: LazyListScope.() -> Unit
    ) = TopBarWithInsets(
        modifier = modifier, topBar = topBar, buttons = bottomBar, listState = listState,
        verticalArrangement = verticalArrangement, contentPadding = contentPadding, content = content
    )

    /** Screen whose top bar draws [topBar], above a lazy list. */
    @Composable
    fun Content(
        topBar: @Composable BoxScope.() -> Unit,
        bottomBar: Buttons? = null,
        content: LazyListScope.() -> Unit
    ) = TopBarWithInsets(topBar = TopBar(barContent = topBar), buttons = bottomBar, content = content)

    /**
     * Screen with a top bar above a lazy list, the [buttons] under it and, while it is shown, the
     * [errorDialog] over it ([TopBarWithInsets]); the form the device group selection uses.
     */
    @Composable
    fun Content(topBar: TopBar, buttons: Buttons?, errorDialog: ErrorState?, content: LazyListScope.() -> Unit) =
        TopBarWithInsets(topBar = topBar, buttons = buttons, errorState = errorDialog, content = content)

    /** Screen with a top bar above composable content in a scrolling column ([Content]). */
    @Composable
    fun Screen(
        modifier: Modifier = Modifier,
        topBar: TopBar = TopBar(),
        bottomBar: Buttons? = null,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: @Composable ColumnScope.() -> Unit
    ) = TopBarWithContent(modifier = modifier, topBar = topBar, buttons = bottomBar, contentPadding = contentPadding, content = content)

    /** Screen with a top bar above a lazy list ([TopBarWithInsets]). */
    @Composable
    fun LazyScreen(
        modifier: Modifier = Modifier,
        topBar: TopBar = TopBar(),
        bottomBar: Buttons? = null,
        listState: LazyListState = rememberLazyListState(),
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: LazyListScope.() -> Unit
    ) = TopBarWithInsets(
        modifier = modifier, topBar = topBar, buttons = bottomBar, listState = listState,
        verticalArrangement = verticalArrangement, contentPadding = contentPadding, content = content
    )

    /**
     * [TopBarWithContent] in the compiled form hand-lowered screens call (ComposeHelpersKt): its
     * eleven values (the background colour packed in a Long, the content a compiled composable
     * lambda), the composer, two changed-flag words and the defaults mask, whose set bits (0
     * modifier ... 9 custom top bar) take the parameter's default instead of the value passed.
     */
    fun Screen(
        modifier: Modifier?, scrollState: ScrollState?, topBar: TopBar?, buttons: Buttons?, config: ScaffoldConfig?,
        contentAlignment: Alignment?, contentPadding: PaddingValues?, backgroundColor: Long, errorState: ErrorState?,
        customTopBar: Function3<BoxScope, Composer, Int, Any?>?, content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val bar = if (given(9)) customTopBar else null
        TopBarWithContent(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            scrollState = if (given(1) && scrollState != null) scrollState else rememberScrollState(),
            topBar = if (given(2) && topBar != null) topBar else TopBar(),
            buttons = if (given(3)) buttons else null,
            config = if (given(4) && config != null) config else ScaffoldConfig(),
            contentAlignment = if (given(5) && contentAlignment != null) contentAlignment else Alignment.TopStart,
            contentPadding = if (given(6) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            backgroundColor = if (given(7)) Color(backgroundColor.toULong()) else MaterialTheme.colorScheme.background,
            errorState = if (given(8)) errorState else null,
            customTopBar = if (bar != null) ({ bar.invoke(this, currentComposer, 6) }) else null,
            content = { content.invoke(this, currentComposer, 6) },
        )
    }

    /** [TopBarWithContent] in its compiled form under its own name (TypefaceFileUtil): the same values as the compiled [Screen]. */
    fun TopBarWithContent(
        modifier: Modifier?, scrollState: ScrollState?, topBar: TopBar?, buttons: Buttons?, config: ScaffoldConfig?,
        contentAlignment: Alignment?, contentPadding: PaddingValues?, backgroundColor: Long, errorState: ErrorState?,
        customTopBar: Function3<BoxScope, Composer, Int, Any?>?, content: Function3<Any?, Composer, Int, Any?>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = Screen(
        modifier, scrollState, topBar, buttons, config, contentAlignment, contentPadding, backgroundColor, errorState,
        customTopBar, content, composer, changed, changed1, defaults,
    )

    /**
     * [TopBarWithInsets] in the compiled form hand-lowered screens call (TriggerScreensKt): its
     * thirteen values (the background colour packed in a Long, the list content a LazyListScope
     * function), the composer, two changed-flag words and the defaults mask, whose set bits (0
     * modifier ... 11 custom top bar) take the parameter's default instead of the value passed.
     */
    @Suppress("UNCHECKED_CAST")
    fun Screen(
        modifier: Modifier?, topBar: TopBar?, buttons: Buttons?, config: ScaffoldConfig?, listState: LazyListState?,
        isExpanded: Boolean, verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        contentPadding: PaddingValues?, backgroundColor: Long, errorState: ErrorState?,
        customTopBar: Function3<BoxScope, Composer, Int, Any?>?, content: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        val bar = if (given(11)) customTopBar else null
        TopBarWithInsets(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            topBar = if (given(1) && topBar != null) topBar else TopBar(),
            buttons = if (given(2)) buttons else null,
            config = if (given(3) && config != null) config else ScaffoldConfig(),
            listState = if (given(4) && listState != null) listState else rememberLazyListState(),
            isExpanded = given(5) && isExpanded,
            verticalArrangement = if (given(6) && verticalArrangement != null) verticalArrangement else Arrangement.Top,
            horizontalAlignment = if (given(7) && horizontalAlignment != null) horizontalAlignment else Alignment.Start,
            contentPadding = if (given(8) && contentPadding != null) contentPadding else PaddingValues(0.dp),
            backgroundColor = if (given(9)) Color(backgroundColor.toULong()) else MaterialTheme.colorScheme.background,
            errorState = if (given(10)) errorState else null,
            customTopBar = if (bar != null) ({ bar.invoke(this, currentComposer, 6) }) else null,
            content = content as LazyListScope.() -> Unit,
        )
    }
}

/** [TopBarLayout] under the name some screens call it by. */
typealias ScreenScaffold = TopBarLayout
