package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The profile banner of the energy comparison ([UpdateBanner] with its three chips) under the
 * parameter names the similar-homes list passes: [title], [text] and [buttonText] are the three
 * chip labels in order (a null one is left out), [onClick] opens the profile settings.
 */
@Composable
fun UpdateBanner(title: String?, text: String?, buttonText: String?, modifier: Modifier?, onClick: () -> Unit) =
    UpdateBanner(title, text, buttonText, modifier ?: Modifier, onUpdateClick = onClick)
