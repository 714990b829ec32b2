package app.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.IconStatus
import app.ui2.appColors

/**
 * The mark at the corner of a card's icon: a dot in the selection colour while the card is selected, in the disabled
 * colour while it cannot be used; nothing otherwise.
 */
@Composable
fun BoxScope.IconStatusIndicator(status: IconStatus) {
    val colors = appColors()
    val color = when {
        !status.enabled -> colors.disabled
        status.selected -> colors.selectedContent
        else -> return
    }
    Box(Modifier.align(Alignment.TopEnd).size(8.dp).background(color, CircleShape))
}
