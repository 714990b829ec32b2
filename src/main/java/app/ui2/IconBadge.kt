/*
 * A single composable; the caller's modifier comes before the circle background and padding, so a
 * size it sets bounds the whole badge.
 */
package app.ui2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.tokens.Dimens

/** The drawable [iconRes] tinted [tint] in a round badge filled with [background] (a card's leading icon). */
@Composable
fun IconBadge(@DrawableRes iconRes: Int, tint: Color, background: Color, modifier: Modifier = Modifier) =
    Box(modifier.background(background, CircleShape).padding(Dimens.small), contentAlignment = Alignment.Center) {
        // The icon is fixed at Dimens.iconSize, so the badge is that size plus Dimens.small on
        // each side; with no content description, screen readers skip it.
        Icon(painterResource(iconRes), contentDescription = null, modifier = Modifier.size(Dimens.iconSize), tint = tint)
    }
