package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui2.ButtonType

/** The app's text button with its style given as [type] (the overlay contents' form). */
@Composable
internal fun AppButton(text: String, modifier: Modifier = Modifier, type: ButtonType, onClick: () -> Unit) =
    app.ui2.AppButton(text = text, modifier = modifier, style = type, onClick = onClick)
