package app.ui.compose5

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * An icon drawn from the drawable [iconRes] at its own size; with every argument left at its
 * default (the studio's DefaultPreview) it shows the placeholder picture the image requests fall
 * back to.
 */
@Composable
fun Icon(
    @DrawableRes iconRes: Int = 2131231465,
    contentDescription: String? = null,
    modifier: Modifier = Modifier,
) = IconComposable(painterResource(iconRes), contentDescription, modifier)
