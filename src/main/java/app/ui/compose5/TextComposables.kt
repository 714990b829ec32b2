/*
 * Thin text composables that hand text and modifier to the secondary ComposeVariants styles: a
 * title drawn as a field label, and body text drawn as placeholder text.
 */
@file:JvmName("TextComposables")

package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.lambdas2.ComposeVariants

@Composable
fun TitleText(modifier: Modifier, text: String) {
    ComposeVariants.secondary.textFieldLabel(
        text = text,
        modifier = modifier
    )
}

@Composable
fun BodyText(modifier: Modifier, text: String) {
    ComposeVariants.secondary.placeholderText(
        text = text,
        modifier = modifier
    )
}
