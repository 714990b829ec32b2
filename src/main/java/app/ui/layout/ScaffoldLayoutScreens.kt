package app.ui.layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout

/** The screen scaffold under the name the testing screen (app.ui2.ScreenComponents) draws it by. */
object ScaffoldLayout {
    /** The [header] bar above a lazy list of [content], with the [footer] buttons under it ([TopBarLayout.TopBarWithInsets]). */
    @Composable
    fun Screen(
        header: TopBar = TopBar(),
        contentPadding: PaddingValues = PaddingValues(0.dp),
        footer: Buttons? = null,
        content: LazyListScope.() -> Unit,
    ) = TopBarLayout.TopBarWithInsets(topBar = header, buttons = footer, contentPadding = contentPadding, content = content)
}
