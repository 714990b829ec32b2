package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.components.ItemStyleAlt
import app.ui2.IconTextButton

/** A text button in the secondary (outlined) style, for the action beside a screen's main one. */
@Composable
fun SecondaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    IconTextButton(label = text, modifier = modifier, variant = ItemStyleAlt, onClick = onClick)
