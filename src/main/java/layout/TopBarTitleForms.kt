package layout

import androidx.compose.runtime.Composable
import app.studio.TopBar

/**
 * A screen's top bar drawing [content] (its title row), in the compiled form with the defaults mask (3: fade and
 * offset left at their defaults).
 */
@Suppress("UNUSED_PARAMETER")
fun TopBarTitle(content: @Composable () -> Unit, defaults: Int): TopBar = TopBar(barContent = { content() })
