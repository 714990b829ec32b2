package app.ui2

import androidx.compose.ui.Modifier
import designsystem.appClickable as designSystemClickable

/** Makes a banner tappable as one button ([clickableCard]): a tap calls [onClick]. */
fun Modifier.clickableBanner(onClick: () -> Unit): Modifier = clickableCard(onClick)

/** Makes the element tappable while [enabled] ([designsystem.appClickable]): a tap calls [onClick]. */
fun Modifier.appClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    designSystemClickable(enabled, onClick)
