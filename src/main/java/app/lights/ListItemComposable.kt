package app.lights

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose5.IconComposable
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.res.painterResource

object ListItemComposable {
    @Composable
    operator fun RowScope.invoke() {
        // Decorative icon with no content description, fixed at 24 dp; the remaining parameters
        // are null or the default alpha.
        IconComposable(painterResource(2131231207),
            null,
            Modifier.size(24.dp),
            null,
            null,
            DefaultAlpha,
            null)
    }
}
