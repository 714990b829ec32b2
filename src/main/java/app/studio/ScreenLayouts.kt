package app.studio

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** [TopBarLayout]'s two screens under the names and argument names the colour picker screens use. */
object ScreenLayouts {

    /**
     * A top bar above a scrolling column of [content], with the [bottomBar] buttons under it, on
     * [background] (the theme's background when null) ([TopBarLayout.TopBarWithContent]).
     */
    @Composable
    fun TopBarWithContent(
        background: Color? = null,
        topBar: TopBar = TopBar(),
        bottomBar: Buttons? = null,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: @Composable ColumnScope.() -> Unit,
    ) = TopBarLayout.TopBarWithContent(
        topBar = topBar,
        buttons = bottomBar,
        contentPadding = contentPadding,
        backgroundColor = background ?: MaterialTheme.colorScheme.background,
        content = content,
    )

    /** A top bar above a lazy list of [content] ([TopBarLayout.TopBarWithInsets]). */
    @Composable
    fun TopBarWithList(
        topBar: TopBar = TopBar(),
        verticalArrangement: Arrangement.Vertical = Arrangement.Top,
        contentPadding: PaddingValues = PaddingValues(0.dp),
        content: LazyListScope.() -> Unit,
    ) = TopBarLayout.TopBarWithInsets(
        topBar = topBar,
        verticalArrangement = verticalArrangement,
        contentPadding = contentPadding,
        content = content,
    )
}
