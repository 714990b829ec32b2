package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The screen's main action: a full-width filled [ChipButton] labelled [text]. While [isLoading] it shows
 * a progress indicator instead of the label and takes no clicks; when not [enabled] it is greyed
 * out.
 */
@Composable
fun PrimaryButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    onClick: () -> Unit,
) = ChipButton(text = text, modifier = modifier.fillMaxWidth(), enabled = enabled, isLoading = isLoading) {
    if (!isLoading) onClick()
}
