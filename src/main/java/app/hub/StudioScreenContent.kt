/*
 * Supplies a column content lambda that places one square, animated blur icon at the column's end
 * edge, with its width taken from a dimension resource.
 */
package app.hub

import com.selravik.system2.R
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.AnimatedBlurBox
import app.ui2.dimenToDp

/**
 * The ColumnScope receiver provides align(Alignment.End), so this lambda must run inside a Column;
 * aspectRatio(1f) makes the height match that width.
 */
internal val StudioScreenContent: @Composable ColumnScope.() -> Unit = {
    AnimatedBlurBox(
        modifier = Modifier
            .align(Alignment.End)
            .width(dimenToDp(R.dimen.hub_studio_icon_size))
            .aspectRatio(1f),
        iconId = R.drawable.ic_14,
        animate = true
    )
}
