package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tokens.LocalAppTypography
import app.tokens.Spacing
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.Device

// The rows of DeviceUtils2.renderSpeakerList (the speaker list of the manage-speakers screen).

/**
 * The manage-speakers list's header: [title] with [subtitle] below. The list's selection callback
 * is handed in beside them; choosing happens on the rows ([DeviceRow]), so the header selects nothing.
 */
@Composable
fun SectionLayout(title: String, subtitle: String, onDeviceSelected: (Device) -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = Spacing.itemSpacing)) {
        Text(text = title, style = LocalAppTypography.current.title.regular)
        Text(text = subtitle, style = LocalAppTypography.current.body.regular, color = appColors().secondaryText)
    }
}

/**
 * One speaker of the list: its icon, its title and [subtitle], and a radio button that is on while
 * [selected]. A tap on the row chooses its device ([onDeviceSelected]); an item without a device
 * shows but cannot be chosen.
 */
@Composable
fun DeviceRow(item: DevicesItem, selected: Boolean, subtitle: String, onDeviceSelected: (Device) -> Unit) {
    val device = item.device
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = device != null && item.isEnabled) { device?.let(onDeviceSelected) },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Spacing.itemSpacing),
    ) {
        Image(painter = painterResource(item.icon), contentDescription = null, modifier = Modifier.size(40.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(text = item.title, style = LocalAppTypography.current.body.regular)
            Text(text = subtitle, style = LocalAppTypography.current.body.small, color = appColors().secondaryText)
        }
        RadioButton(selected = selected, onClick = null)
    }
}
