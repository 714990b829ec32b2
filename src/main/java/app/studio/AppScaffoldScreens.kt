package app.studio

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** The app's screen scaffold under the name the settings and studio screens call it by. */
object AppScaffold {
    /**
     * A screen with its top bar (given as [topBar], or as [header] by the screens that name it so)
     * above composable content in a scrolling column ([TopBarLayout.Screen]).
     */
    @Composable
    fun Screen(topBar: TopBar? = null, header: TopBar? = null, content: @Composable ColumnScope.() -> Unit) =
        TopBarLayout.Screen(topBar = topBar ?: header ?: TopBar(), content = content)
}
