/*
 * Maps a ButtonSize to a fixed height and passes the rest straight to ChipButton, filling the
 * available width after the caller's modifier.
 */
package app.ui2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonSize

/** The primary button at a [size]: 40, 48 or 56 dp high, the width of its place. */
@Composable
fun PrimaryButton(
    text: String,
    enabled: Boolean,
    size: ButtonSize,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = ChipButton(
    text = text,
    modifier = modifier.fillMaxWidth().height(
        when (size) {
            // Heights rise 8 dp per size; with no else branch, a new ButtonSize case needs its own
            // height here.
            ButtonSize.Small -> 40.dp
            ButtonSize.Medium -> 48.dp
            ButtonSize.Large -> 56.dp
        },
    ),
    enabled = enabled,
    onClick = onClick,
)
