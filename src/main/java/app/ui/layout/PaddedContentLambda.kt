package app.ui.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable body that emits a single element with a modifier built from
 * [horizontalPadding] and [verticalPadding]; skips when the composer allows it.
 */
class PaddedContentLambda(
    val horizontalPadding: Float,
    val verticalPadding: Float,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Box(Modifier.padding(horizontal = horizontalPadding.dp, vertical = verticalPadding.dp))
    }
}
