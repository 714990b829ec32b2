package screen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.studio.Buttons
import app.studio.TopBar
import compose2.PanelButton

/** A screen's bottom bar with the one main [button]. */
fun BottomBarModel(button: PanelButton): Buttons = Buttons(primaryButton = button)

/** A screen's top bar drawing [content], in the compiled form (content, defaults mask 3) some screens build it by. */
fun TopBarModel(content: @Composable BoxScope.() -> Unit, defaults: Int): TopBar = TopBar(content, defaults)
