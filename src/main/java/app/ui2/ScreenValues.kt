package app.ui2

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.tokens.AppShapes

// Small values that screens read while they compose: strings, dimensions, insets, shapes, styles.

/** The string resource [id] in the current language. */
@Composable
fun localizedString(@StringRes id: Int): String = stringResource(id)

/** This dimension resource as Dp. */
@Composable
fun @receiver:DimenRes Int.dimenToDp(): Dp = dimensionResource(this)

/** The height of the system navigation bar at the bottom of the screen (0 where there is none). */
@Composable
fun bottomInset(): Dp = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()

/** The theme's medium rounded shape (cards). */
fun mediumShape(): Shape = AppShapes.medium

/** [style] at the small size ([TextStyles.small]). */
fun smallTextStyle(style: TextStyle): TextStyle = TextStyles.small(style)
