/*
 * Draws the devices in one row that scrolls sideways, each as a fixed-size picture over its name.
 * The whole strip is a single tap target, so a tap anywhere gives the same callback and does not
 * say which device was tapped.
 */
package ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.device.model.ProductItem
import app.tokens.Dimens
import app.ui2.productPictureRes

/** The [devices] side by side (each its picture over its name), scrolling sideways; a tap anywhere calls [onClick]. */
@Composable
fun DeviceStrip(modifier: Modifier = Modifier, devices: List<ProductItem>, onClick: () -> Unit) {
    // clickable is applied before horizontalScroll, so the tap covers the visible strip rather
    // than just one item; an empty list leaves a row with no children.
    Row(
        modifier = modifier.clickable(onClick = onClick).horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(Dimens.rowSpacing),
    ) {
        devices.forEach { device ->
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The picture is looked up through productPictureRes from the device's
                // productPicture; with no content description, accessibility reads only the name
                // below it.
                Image(
                    painter = painterResource(productPictureRes(device.productPicture)),
                    contentDescription = null,
                    modifier = Modifier.size(56.dp),
                )
                Text(text = device.name)
            }
        }
    }
}
