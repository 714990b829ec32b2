package app.lights

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose5.IconComposable
import app.ui2.ColorUtils

object ListItemComposable {
    @Composable
    operator fun RowScope.invoke() {
        // Decorative icon with no content description, fixed at 24 dp; the remaining parameters
        // are null or zero.
        IconComposable(ColorUtils.painterResource(2131231207),
            null,
            Modifier.size(24.dp),
            null,
            null,
            0f,
            null)
    }
}
