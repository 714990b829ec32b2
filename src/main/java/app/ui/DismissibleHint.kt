/*
 * Draws a rounded hint strip with its text filling the row and a close icon at the end; tapping
 * the icon clears the caller's visibility state before the dismissal work is launched, so the hint
 * hides even while that work suspends.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui2.AppTheme
import com.selravik.system2.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A hint card with a close button (the settings sheets' actions, SettingsContentLambda kind 2). Closing
 * hides it through [visible], the state its caller's animation follows, then runs [onDismiss] in [scope].
 */
@Composable
fun DismissibleHint(
    visible: MutableState<Boolean>,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    text: String = stringResource(R.string.dismissible_hint_text),
) {
    // One colour set from the app theme supplies the strip background and the tints of both text
    // and icon.
    val colors = AppTheme.colors()
    // Padding only at the start; at the end the icon button's own touch area meets the edge.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.surfaceVariant, RoundedCornerShape(Dimens.cornerRadius))
            .padding(start = Dimens.contentPadding),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text the width the icon leaves, so a long hint wraps instead of
        // pushing the close button off the row.
        Text(text = text, color = colors.textPrimary, modifier = Modifier.weight(1f))
        IconButton(onClick = {
            visible.value = false
            scope.launch { onDismiss() }
        }) {
            // The close icon carries its own description, so accessibility services can announce
            // it.
            Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.dismissible_hint_close), tint = colors.textPrimary)
        }
    }
}
