package app.ui.compose5

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/**
 * Makes the whole element a tap target that runs [onClick] (a card header that toggles its
 * switch, a screen that opens on any tap). The callback's result, if any, is not used.
 */
fun Modifier.clickableToggle(onClick: () -> Any?): Modifier = clickable { onClick() }
