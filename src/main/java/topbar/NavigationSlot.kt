package topbar

import androidx.compose.runtime.Composable

/** A top bar's navigation slot (its start): the [content] it draws there, a back or close button. */
class NavigationSlot(val content: @Composable () -> Unit)
