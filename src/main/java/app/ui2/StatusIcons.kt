package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.tokens.Dimens

/**
 * The open/close sensor's state dot in its activity banner (StatusBanner), drawn as the other status dots of
 * the activity screens are: open in the alert colour, closed in the normal one.
 */
object StatusIcons {
    @Composable
    fun Open(modifier: Modifier) = Dot(modifier, AppTheme.colors.indicatorAlert)

    @Composable
    fun Closed(modifier: Modifier) = Dot(modifier, AppTheme.colors.indicatorNormal)

    @Composable
    private fun Dot(modifier: Modifier, color: Color) =
        Box(modifier.padding(end = Dimens.small).size(Dimens.xSmall).clip(CircleShape).background(color))
}
