package app.resource

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

// Compose's resource reads under the package the energy comparison card imports them from (ComparisonComposables).

/** The string [id]. */
@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int): String = androidx.compose.ui.res.stringResource(id)

/** The string [id] formatted with [formatArgs]. */
@Composable
@ReadOnlyComposable
fun stringResource(@StringRes id: Int, vararg formatArgs: Any): String =
    androidx.compose.ui.res.stringResource(id, *formatArgs)

/** The drawable [id] as a painter. */
@Composable
fun painterResource(@DrawableRes id: Int): Painter = androidx.compose.ui.res.painterResource(id)

/** The colour [id]. */
@Composable
@ReadOnlyComposable
fun colorResource(@ColorRes id: Int): Color = androidx.compose.ui.res.colorResource(id)
