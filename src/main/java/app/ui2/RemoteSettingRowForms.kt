package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R
import com.selravik.system2.domain.model.config.PermissionState
import options.CustomSourceOption
import options.SourceOption

/** The tappable header card's content (RemoteComposables.ScreenHeader): the back arrow, which calls [onBack]. */
@Composable
fun ScreenHeaderContent(onBack: () -> Unit) = BackButton(onBack)

/**
 * A source option row's content (RemoteComposables.SettingRow): its [text] and, for a custom option, the value the
 * user gave; the [selected] custom row offers "Edit", which hands the option to [onEditClicked]. The row's own tap
 * (selecting, or the permission step through [permissionState] / [onPermissionBlock]) is the card's, so
 * [onSelected] is not called from here.
 */
@Composable
fun SettingRowContent(
    selected: Boolean,
    option: SourceOption,
    text: String,
    @Suppress("UNUSED_PARAMETER") hasPermission: Boolean,
    onEditClicked: (SourceOption) -> Unit,
    @Suppress("UNUSED_PARAMETER") permissionState: () -> PermissionState,
    @Suppress("UNUSED_PARAMETER") onSelected: (SourceOption) -> Unit,
    @Suppress("UNUSED_PARAMETER") onPermissionBlock: () -> Unit,
) = Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically,
) {
    Column(modifier = Modifier.weight(1f)) {
        Text(text, color = appColors().textPrimary)
        val customValue = (option as? CustomSourceOption)?.value
        if (customValue != null) Text(customValue, color = appColors().textSecondary)
    }
    if (selected && option is CustomSourceOption) {
        TextButton(onClick = { onEditClicked(option) }) { Text(stringResource(R.string.sound_remote_edit)) }
    }
}
