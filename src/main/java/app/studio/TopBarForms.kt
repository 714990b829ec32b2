package app.studio

import androidx.compose.runtime.Composable
import app.ui2.AppTopBar

/**
 * The default bar (fading, offset) with [navigationIcon] at its start and, when given, a [title]
 * (the region screens, SelectorComposables: `TopBar(navigationIcon = ...)`). The trailing [title]
 * keeps a bare trailing lambda (`TopBar { ... }`) for the bar's own content constructor.
 */
fun TopBar(navigationIcon: @Composable () -> Unit, title: (@Composable () -> Unit)? = null): TopBar =
    TopBar(barContent = { AppTopBar(title = title ?: {}, leftContent = navigationIcon) })
