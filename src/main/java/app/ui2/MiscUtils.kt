package app.ui2

import androidx.annotation.DimenRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp

/** Layout sizes read from dimension resources. */
object MiscUtils {
    /** The dimension [id] in dp (DeviceUiKt.DeviceInfoCard rounds its outline by the section header's height). */
    @Composable
    fun anchorYOffset(@DimenRes id: Int): Dp = dimensionResource(id)
}
