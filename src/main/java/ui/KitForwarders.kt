package ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Names the first commit imports under this package (app.composeui.ControlAnywhereDialog), forwarding to the
// declarations the code uses for them.

/** The string resource [id] (androidx stringResource). */
@Composable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

/** The drawable resource [id] as a painter (androidx painterResource). */
@Composable
fun painterResource(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)

/** The string resource [id] with its markup (app.ui2.annotatedStringResource). */
@Composable
fun annotatedStringResource(@StringRes id: Int): AnnotatedString = app.ui2.annotatedStringResource(id)

/** A round tinted icon (app.ui2.TintedIcon). */
@Composable
fun TintedIcon(
    @DrawableRes drawableRes: Int,
    tint: Color,
    background: Color,
    modifier: Modifier = Modifier,
    size: Dp = 48.dp,
    onClick: (() -> Unit)? = null,
) = app.ui2.TintedIcon(drawableRes, tint, background, modifier, size, onClick)

/** The outlined text button labelled [text] (app.ui2.IconTextButton). */
@Composable
fun IconTextButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    app.ui2.IconTextButton(label = text, modifier = modifier, onClick = onClick)
