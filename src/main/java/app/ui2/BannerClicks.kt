package app.ui2

import androidx.compose.ui.Modifier

/** Makes a banner tappable as one button ([clickableCard]): a tap calls [onClick]. */
fun Modifier.clickableBanner(onClick: () -> Unit): Modifier = clickableCard(onClick)
