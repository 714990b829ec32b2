@file:JvmMultifileClass
@file:JvmName("SmartScreens")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.BorderWidths as LayoutConstants
import app.ui2.AppTheme
import app.ui2.smallShape

/**
 * [showColorRow] with its border colour given, under the plain JVM name the compiled restart lambda
 * (app.dashboard.home.SwitchedComposable) calls it by.
 */
@Composable
@JvmName("showColorRow")
fun showColorRowAllArgs(list: List<Int>, colorLong: Color) = showColorRow(list, colorLong)

@Composable
fun showColorRow(list: List<Int>, colorLong: Color = AppTheme.colors().swatchBorder) {
    // The negative spacing makes neighbouring swatches overlap by spacingSmall, so adjacent
    // borders sit on top of each other.
    Row(horizontalArrangement = Arrangement.spacedBy(-Dimens.spacingSmall), content = {
        list.forEach {

            Box(modifier = Modifier
                    .size(28.dp, 20.dp)
                    .border(LayoutConstants.hairline, colorLong, smallShape())
                    .padding(LayoutConstants.hairline)
                    .background(colorResource(it), RectangleShape)
            )
        }
    })
}
