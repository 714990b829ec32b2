/*
 * Holds two reusable composable lambdas: an empty row-scoped slot and a list item that draws a
 * short rounded separator bar. Because they are vals, each lambda is created once and shared by
 * every caller.
 */
package airquality.ui.state

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.ui2.AppTheme

object SensorCardLambda {

    /**
     * Emits nothing, for RowScope content slots that must be supplied but have nothing to show.
     */
    val SPACER_ITEM: @Composable RowScope.() -> Unit = {}

    /**
     * The bar is 77dp by 3dp and is pushed down by the large top padding. Its corner radius equals
     * its height, which is at least half the height, so both ends are fully round.
     */
    val CARD_ITEM: @Composable LazyItemScope.() -> Unit = {
        val modifier = Modifier.padding(top = Dimens.paddingLarge)
        val barHeight = 3.dp
        Spacer(
            modifier
                .height(barHeight)
                .width(77.dp)
                .clip(RoundedCornerShape(barHeight))
                .background(AppTheme.colors.separator),
        )
    }
}
