package app.studio

import androidx.compose.runtime.Composable

/**
 * A screen scaffold's body (app.ui.compose5.NextButtonScreen hands it to TopBarLayout.TopBar): the [content] drawn
 * under the top bar. The second constructor is the compiled form (the content and its defaults mask).
 */
class ScreenContent(val content: @Composable () -> Unit) {
    constructor(content: @Composable () -> Unit, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(content)
}
