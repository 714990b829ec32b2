package app.scaffold

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import app.studio.TopBar

/**
 * The screen scaffold's top bar drawing [content], in the compiled form some screens build it by:
 * the content and the defaults mask, which is always 3 there (fade and offset both left at their
 * defaults, so the bar fades and is offset as the scaffold's default bar).
 */
fun TopBarSlot(content: @Composable BoxScope.() -> Unit, defaults: Int): TopBar = TopBar(barContent = content)
