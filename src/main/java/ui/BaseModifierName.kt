package ui

import androidx.compose.ui.Modifier

/** The empty modifier (the Modifier companion) under the name the device row's lowered content starts its chains from. */
object BaseModifier {
    @JvmField
    val instance: Modifier = Modifier
}
