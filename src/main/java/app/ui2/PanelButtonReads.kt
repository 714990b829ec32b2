package app.ui2

import androidx.compose.runtime.Composable
import app.ui.components.ItemStyleDefault
import compose2.PanelButton

/*
 * ButtonItem (ScreenComponents) draws a bar's PanelButton and reads it under these names.
 */

/** The button's label. A PanelButton carries its label already resolved, so it is the text itself. */
val PanelButton.labelRes: String get() = label

/** The label ButtonItem resolves: one that is already text stays as it is. */
@Composable
fun stringResource(label: String): String = label

/** The button's style: its variant, or the default item style when it has none (as AppButton's default). */
val PanelButton.style: ButtonType get() = variant ?: ItemStyleDefault
