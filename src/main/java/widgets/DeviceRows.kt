@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tokens.LocalAppTypography

/** Device rows in the compiled form LambdaDispatcher calls (the device selection's "all devices" list). */
object DeviceRows {
    /** The device's icon and [name], checked while [id] is among [selectedDevices]; a tap hands [id] to [onToggle]. */
    @JvmStatic
    fun SelectableDeviceRow(
        name: String,
        id: String,
        iconRes: Int,
        selectedDevices: Set<*>,
        onToggle: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        Row(Modifier.fillMaxWidth().clickable { onToggle(id) }.padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(painterResource(iconRes), null, Modifier.size(24.dp))
            Text(name, Modifier.weight(1f).padding(horizontal = 8.dp), style = LocalAppTypography.current.body.regular)
            Checkbox(checked = id in selectedDevices, onCheckedChange = { onToggle(id) })
        }
    }
}
