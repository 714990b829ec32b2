package activitylog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme
import com.selravik.system2.R

/** The sensor settings list's fixed items (SensorConfigContent). */
object DeviceSettingsState {
    /** The list's header, above the sensor's activity log and settings rows: its title. */
    val header: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.settings),
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.itemSpacing),
            style = LocalAppTypography.current.heading.small,
            color = AppTheme.colors.textPrimary,
        )
    }
}
