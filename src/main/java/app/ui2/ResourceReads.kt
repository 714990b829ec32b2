package app.ui2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

// Resource reads under the names kit's screens use (TextFieldUtils, SpeakerUiKt).

/** The string resource [id]. */
@Composable
@ReadOnlyComposable
fun resourceText(@StringRes id: Int): String = stringResource(id)

/** The string resource [id]. */
@Composable
@ReadOnlyComposable
fun resourceString(@StringRes id: Int): String = stringResource(id)

/** The drawable resource [id] as a painter. */
@Composable
fun resourcePainter(@DrawableRes id: Int): Painter = painterResource(id)
