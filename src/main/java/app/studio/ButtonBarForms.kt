package app.studio

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import compose2.PanelButton

/** The bottom bar holding the one [button] (as [MainButtonBar]), under the name the trigger delete screen uses. */
fun ButtonBar(button: PanelButton): Buttons = MainButtonBar(button)

/**
 * A top bar drawing [content], in the compiled form some screens build it by: the content and the defaults mask
 * (3: fade and offset both left at their defaults), as [TopBar]'s constructor of that form.
 */
fun TopBarContent(content: @Composable BoxScope.() -> Unit, defaults: Int): TopBar = TopBar(content, defaults)
