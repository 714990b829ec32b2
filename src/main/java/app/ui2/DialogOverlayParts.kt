package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.tokens.Dimens
import app.tokens.SpacingTokens

/*
 * The pieces the unsaved-changes dialog (ScreenScaffoldExtras' DeleteConfirmationDialogOverlay)
 * is drawn with.
 */

/** A full-screen dialog over the screen holding [content]; a back press or a tap outside calls [onDismissed]. */
@Composable
fun DialogOverlay(onDismissed: () -> Unit, content: @Composable () -> Unit) =
    Dialog(onDismissRequest = onDismissed, properties = DialogProperties(usePlatformDefaultWidth = false)) { content() }

/** A rounded surface in [contentBgColor] holding [content]. */
@Composable
fun SurfaceLayer(modifier: Modifier = Modifier, contentBgColor: Color, content: @Composable () -> Unit) =
    Box(modifier.clip(SpacingTokens.cornerShape).background(contentBgColor)) { content() }

/** The screen's edge inset (Dimens.screenPadding) on every side. */
fun Modifier.screenEdgePadding(): Modifier = padding(Dimens.screenPadding)

/** How raised a dialog's text button is drawn: the standard flat button or an elevated one. */
enum class ButtonElevationStyle(val elevation: Int) {
    StandardButton(0),
    ElevatedButton(2),
}

/** A text button in [containerColor] with [text] in [contentColor], raised by [style]; a tap calls [onClick]. */
@Composable
fun TextActionButton(
    text: String,
    onClick: () -> Unit,
    style: ButtonElevationStyle = ButtonElevationStyle.StandardButton,
    containerColor: Color = AppTheme.colors.accent,
    contentColor: Color = AppTheme.colors.buttonContainerText,
) = Button(
    onClick = onClick,
    colors = ButtonDefaults.buttonColors(containerColor = containerColor, contentColor = contentColor),
    elevation = ButtonDefaults.buttonElevation(defaultElevation = style.elevation.dp),
) { Text(text) }

/** A text button in the error colour for a destructive choice (delete, discard); a tap calls [onClick]. */
@Composable
fun DestructiveTextButton(
    text: String,
    onClick: () -> Unit,
    style: ButtonElevationStyle = ButtonElevationStyle.StandardButton,
) = TextActionButton(text, onClick, style, containerColor = AppTheme.colors.error, contentColor = AppTheme.colors.buttonContainerText)
