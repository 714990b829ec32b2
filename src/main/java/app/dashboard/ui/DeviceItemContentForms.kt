package app.dashboard.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.navigation.args.DeviceIconMapper
import com.selravik.system2.legacy_core.model.Device

/**
 * The source form of a selectable device row, as app.ui2's DeviceList draws it inside its ConstraintLayout ([DeviceItemContent]
 * kind 0 is the same row lowered): the device's icon at the start, its name between, a check box at the end, checked while
 * [keys] hold the device's id; a change hands the device and the resulting selection to [onDeviceSelected].
 */
@Composable
fun ConstraintLayoutScope.DeviceItemContent(device: Device?, keys: Set<String>?, onDeviceSelected: (Device, Set<String>) -> Unit) {
    val shown = device ?: return
    val selection = keys.orEmpty()
    val selected = shown.id in selection
    val (iconRef, nameRef, checkboxRef) = createRefs()
    Image(
        painter = painterResource(DeviceIconMapper.iconForDevice(shown)),
        contentDescription = null,
        modifier = Modifier.padding(end = 12.dp).constrainAs(iconRef) {
            start.linkTo(parent.start)
            centerVerticallyTo(parent)
        },
    )
    Text(
        text = shown.displayName,
        modifier = Modifier.padding(end = 8.dp).constrainAs(nameRef) {
            start.linkTo(iconRef.end)
            end.linkTo(checkboxRef.start)
            centerVerticallyTo(parent)
            width = Dimension.fillToConstraints
        },
    )
    Checkbox(
        checked = selected,
        onCheckedChange = { checked -> onDeviceSelected(shown, if (checked) selection + shown.id else selection - shown.id) },
        modifier = Modifier.constrainAs(checkboxRef) {
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
        },
    )
}
